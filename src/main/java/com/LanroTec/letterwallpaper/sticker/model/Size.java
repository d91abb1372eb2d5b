/*
 * Pairs a drawable resource id with a second int; both are set by the constructor and stay
 * publicly writable.
 */
package com.LanroTec.letterwallpaper.sticker.model;

/**
 * One overlay of the frames list: its drawable id, and a second number given with it.
 */
public class Size {
    public int drawableId;
    public int height;

    public Size(int drawableId, int height) {
        this.drawableId = drawableId;
        this.height = height;
    }
}
