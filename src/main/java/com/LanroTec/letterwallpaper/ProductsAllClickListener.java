/*
 * Opens ShowImage for a tapped ProductsAllFragment cell, passing the position as the string extra
 * "Key" and the fixed string "6" as "Index". 6 is also the uid that ProductsAllFragment filters
 * on.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductsAllClickListener implements View.OnClickListener {
    final ProductsAllAdapter adapter;
    final int position;

    ProductsAllClickListener(ProductsAllAdapter adapter, int paramInt) {
        this.adapter = adapter;
        this.position = paramInt;
    }

    @Override
    public final void onClick(View paramView) {
        Intent localIntent = new Intent(this.adapter.owner.getActivity(), ShowImage.class);
        // The position is sent as a String, so position 3 travels as "3".
        localIntent.putExtra("Key", "" + this.position);
        localIntent.putExtra("Index", "6");
        this.adapter.owner.startActivity(localIntent);
        // Runs after startActivity. An enter animation of 0 means none, and righttoleft plays on
        // exit.
        this.adapter.owner.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
