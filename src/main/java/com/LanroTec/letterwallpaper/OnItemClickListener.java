/*
 * RecyclerItemClickListener calls onItemSelected with the adapter position of a tapped child.
 */
package com.LanroTec.letterwallpaper;

public interface OnItemClickListener {
    void onItemSelected(int position);
}
