package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class WallpaperClickListener implements View.OnClickListener {

    final WallpaperGridAdapter adapter;
    final int position;

    WallpaperClickListener(WallpaperGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both extras go in as Strings, so a receiver has to read them with getStringExtra.
        // "Index" here is "10", unlike the "9" or "8" sent by ThumbnailClickListener.
        Intent mIntent = new Intent(this.adapter.fragment.getActivity(), ShowImage.class);
        mIntent.putExtra("Key", this.position + "");
        mIntent.putExtra("Index", "10");
        this.adapter.fragment.startActivity(mIntent);
        // An enter animation of 0 means none, so only the exit animation plays. This call has to
        // follow the start call.
        this.adapter.fragment.getActivity().overridePendingTransition(0, R.anim.righttoleft);
    }
}
