package com.LanroTec.letterwallpaper.sticker.model;

/**
 * One overlay of the frames list: width holds its drawable id, height a second number given with
 * it.
 */
public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
