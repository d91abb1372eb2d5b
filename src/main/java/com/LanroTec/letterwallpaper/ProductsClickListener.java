/*
 * Opens ShowImage for a tapped ProductsFragment cell, passing the position as the string extra
 * "Key" and the fixed string "0" as "Index". 0 is also the uid ProductsFragment filters on.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductsClickListener implements View.OnClickListener {
    final ProductsAdapter adapter;
    final int position;

    ProductsClickListener(ProductsAdapter adapter, int paramInt) {
        this.adapter = adapter;
        this.position = paramInt;
    }

    @Override
    public final void onClick(View paramView) {
        Intent localIntent = new Intent(this.adapter.owner.getActivity(), ShowImage.class);
        // Sent as a String, so position 5 arrives as "5".
        localIntent.putExtra("Key", "" + this.position);
        localIntent.putExtra("Index", "0");
        this.adapter.owner.startActivity(localIntent);
        // Runs after startActivity. Enter animation 0 means none, and righttoleft plays on exit.
        this.adapter.owner.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
