/*
 * Opens ShowImage for a tapped cell, passing the cell's position as the "Key" extra and the
 * owner's uid as "Index", both as Strings.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ThumbnailClickListener implements View.OnClickListener {

    final ThumbnailAdapter adapter;
    final int position;

    ThumbnailClickListener(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent mIntent = new Intent(this.adapter.owner.getActivity(), ShowImage.class);
        mIntent.putExtra("Key", this.position + "");
        mIntent.putExtra("Index", "" + this.adapter.owner.uid);
        this.adapter.owner.startActivity(mIntent);
        // This call must come right after startActivity. Enter animation 0 means none, and the
        // leaving screen plays righttoleft.
        this.adapter.owner.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
