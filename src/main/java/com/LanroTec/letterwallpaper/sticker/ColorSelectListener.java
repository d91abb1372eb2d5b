/*
 * Passed to MainActivity.showColorPicker, which hands it to the dialog's OK listener.
 */
package com.LanroTec.letterwallpaper.sticker;

/**
 * Callback that receives the chosen colour.
 */
public interface ColorSelectListener {

    public void onColorSelected(int color);
}
