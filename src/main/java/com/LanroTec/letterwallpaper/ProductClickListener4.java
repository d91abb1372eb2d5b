/*
 * Opens ShowImage for the wallpaper tapped in ProductListAdapter's grid, passing its position as
 * the string extra "Key" and "0" as "Index". The current activity leaves with the righttoleft
 * animation, while the new one appears with no animation, since 0 means no enter animation.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductClickListener4 implements View.OnClickListener {
    final ProductListAdapter adapter;
    final int position;

    ProductClickListener4(ProductListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {

        Intent intent = new Intent(adapter.fragment.getActivity(), ShowImage.class);
        intent.putExtra("Key", "" + position);
        intent.putExtra("Index", "0");
        adapter.fragment.startActivity(intent);
        adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
