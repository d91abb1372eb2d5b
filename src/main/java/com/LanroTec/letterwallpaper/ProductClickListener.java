/*
 * Click handler for one grid cell that opens Activity_English_List for that cell's item. It passes
 * the item's uid as the "Key" extra and "1" as "Index", both as Strings.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;

import java.util.HashMap;

final class ProductClickListener implements View.OnClickListener {

    final ProductGridAdapter adapter;
    final int position;

    ProductClickListener(ProductGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent mIntent = new Intent(this.adapter.fragment.getActivity(), Activity_English_List.class);
        // position was fixed when getView bound this listener; a fresh listener is attached on
        // every bind, so a recycled cell reports its current item.
        String letterId = ((HashMap) this.adapter.items.get(this.position)).get("uid").toString();
        mIntent.putExtra("Key", letterId);
        mIntent.putExtra("Index", "1");
        Logger.log("Index>>>>>>----Engielsh >>>1");
        this.adapter.fragment.startActivity(mIntent);
    }
}
