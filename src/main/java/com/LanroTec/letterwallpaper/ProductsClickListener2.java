/*
 * Opens ShowImage for a tapped cell of ProductsAdapter2, passing the position as "Key" and "12" as
 * "Index", the same number ProductsFragment4 filters uid on. The outgoing activity runs
 * righttoleft, while the incoming one has no animation.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductsClickListener2 implements View.OnClickListener {
    final ProductsAdapter2 adapter;
    final int position;

    ProductsClickListener2(ProductsAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View view) {

        Intent intent = new Intent(adapter.fragment.getActivity(), ShowImage.class);
        intent.putExtra("Key", "" + position);
        intent.putExtra("Index", "12");
        adapter.fragment.startActivity(intent);
        adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
