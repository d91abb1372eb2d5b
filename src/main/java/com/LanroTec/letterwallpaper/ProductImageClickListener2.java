/*
 * Opens ShowImage for one grid cell of AllProductsFragment2. It passes the cell position as the
 * string extra "Key" (position 4 becomes "4") and the string "0" as "Index".
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductImageClickListener2 implements View.OnClickListener {
    final ProductGridAdapter3 adapter;
    final int position;

    ProductImageClickListener2(ProductGridAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent i_showImage = new Intent(adapter.fragment.getActivity(),
                ShowImage.class);
        i_showImage.putExtra("Key", "" + position);
        i_showImage.putExtra("Index", "0");
        adapter.fragment.startActivity(i_showImage);
        // This call directly follows startActivity, as the platform needs; 0 means no enter
        // animation, and righttoleft is the exit animation.
        adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
