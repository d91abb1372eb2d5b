package com.LanroTec.letterwallpaper.sticker;

/**
 * Callback that receives the index of the chosen entry.
 */
public interface IndexSelectListener {

    public void onIndexSelected(int index);
}
