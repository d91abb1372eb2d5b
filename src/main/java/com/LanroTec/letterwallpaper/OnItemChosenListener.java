/*
 * A callback that receives a chosen item's position; implementers decide the response.
 */
package com.LanroTec.letterwallpaper;

public interface OnItemChosenListener {
    void onItemChosen(int position);
}
