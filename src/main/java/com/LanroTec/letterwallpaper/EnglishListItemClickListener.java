/*
 * One listener per list row, fixed to that row's position. It starts ShowImage with the row
 * position and the activity's Key as extras.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;

final class EnglishListItemClickListener implements View.OnClickListener {
    final EnglishListAdapter parent;
    /**
     * Adapter row index, captured when the listener is created.
     */
    final int position;

    EnglishListItemClickListener(EnglishListAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
    	// The position travels as a String under Key and the activity's Key under Index,
    	// so the receiver reads Key as a String.
        Intent n = new Intent(this.parent.activity, ShowImage.class);
        n.putExtra("Key", ""+this.position);
        n.putExtra("Index", parent.activity.Key);
        // Logs a fixed 1, whatever the position is.
        Logger.log("Index>>>>>>----Engielsh >>>"+1);
        this.parent.activity.startActivity(n);
    }
}
