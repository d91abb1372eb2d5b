/*
 * After one second, snapshots the title text view's drawing cache, shows the sticker view, adds
 * the snapshot to it as a sticker and only then dismisses the dialog.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Fires once, about one second after start. It turns the laid-out title text into the watermark
 * and closes the dialog.
 */
final class TextCaptureTimer extends CountDownTimer {
    final TextOkListener owner;

    TextCaptureTimer(TextOkListener textOkListener) {
        // With a 1000 ms span and a 1000 ms interval, onFinish runs once at the end and the ticks
        // do nothing.
        super(1000, 1000);
        this.owner = textOkListener;
    }

    @Override
    public final void onTick(long j) {
    }

    @Override
    public final void onFinish() {
        this.owner.owner.activity.titleText.setDrawingCacheEnabled(true);
        this.owner.owner.activity.titleText.buildDrawingCache();
        MainActivity.stickerView.setVisibility(View.VISIBLE);
        MainActivity.stickerView.setWaterMark(this.owner.owner.activity.titleText.getDrawingCache());
        // The dialog closes only after the watermark is set, so the OK flow finishes here.
        this.owner.dialog.dismiss();
    }
}
