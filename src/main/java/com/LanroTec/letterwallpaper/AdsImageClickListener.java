/*
 * Opens ShowImage for a tapped ads-grid cell, sending the cell's position as the string extra
 * "Key" and "0" as "Index".
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class AdsImageClickListener implements View.OnClickListener {
    final AdsGridAdapter adapter;
    final int position;

    AdsImageClickListener(AdsGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), ShowImage.class);
        // The position goes as decimal text, for example 7 becomes "7".
        intent.putExtra("Key", "" + this.position);
        intent.putExtra("Index", "0");
        adapter.fragment.startActivity(intent);
        // Called right after startActivity: no enter animation, and righttoleft plays for the
        // screen being left.
        adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
