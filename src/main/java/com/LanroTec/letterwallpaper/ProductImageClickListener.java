/*
 * Starts ShowImage for a tapped product cell, passing its grid position as the string extra "Key"
 * and "4" as "Index".
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductImageClickListener implements View.OnClickListener {
    final ProductGridAdapter2 adapter;
    final int position;

    ProductImageClickListener(ProductGridAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), ShowImage.class);
        // The position is sent as text, for example 3 becomes "3", so it arrives as a String.
        intent.putExtra("Key", "" + this.position);
        intent.putExtra("Index", "4");
        adapter.fragment.startActivity(intent);
        // No enter animation; righttoleft plays for the outgoing screen.
        adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
