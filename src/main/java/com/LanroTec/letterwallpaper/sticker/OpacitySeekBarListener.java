/*
 * Keeps the overlay's opacity in step with the overlay seek bar: every progress change, from the
 * user or from code, copies the bar's value into overlayAlpha and applies it to overlayView.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.widget.SeekBar;

final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final MainActivity activity;

    OpacitySeekBarListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        this.activity.overlayAlpha = this.activity.overlaySeekBar.getProgress();
        this.activity.overlayView.setAlpha(this.activity.overlayAlpha);
    }
}
