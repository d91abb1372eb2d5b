package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

/**
 * Opens ShowImage with the grid position as a decimal string under "Key" and the shown language
 * uid under "Index", which ShowImage reads back with Integer.parseInt.
 */
final class GridItemClickListener implements View.OnClickListener {
    final ImageGridAdapter adapter;
    final int position;

    GridItemClickListener(ImageGridAdapter imageGridAdapter, int i) {
        this.adapter = imageGridAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent(this.adapter.activity, ShowImage.class);
        i.putExtra("Key", "" + this.position);
        i.putExtra("Index", "" + this.adapter.activity.languageFilter);
        this.adapter.activity.startActivity(i);
    }
}
