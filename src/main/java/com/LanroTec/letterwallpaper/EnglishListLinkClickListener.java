package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


/**
 * Opens the "url" of bannerList entry 5, which needs at least six entries, in a viewing app.
 */
final class EnglishListLinkClickListener implements View.OnClickListener {
    final Activity_English_List activity;

    EnglishListLinkClickListener(Activity_English_List activity_english_list) {
        this.activity = activity_english_list;
    }

    @Override
    public final void onClick(View v) {
        Intent i = new Intent("android.intent.action.VIEW", Uri.parse(Activity_Home.bannerList.get(5).get("url").toString()));
        this.activity.startActivity(i);
    }
}
