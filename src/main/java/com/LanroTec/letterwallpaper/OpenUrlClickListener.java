/*
 * Opens the "url" value of Activity_Home.bannerList entry 4 with an ACTION_VIEW intent. The list
 * must hold at least five entries, and that entry must have a "url" key, or the click throws.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;


final class OpenUrlClickListener implements View.OnClickListener {

    final Activity_English_List activity;

    OpenUrlClickListener(Activity_English_List activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        Intent i = new Intent("android.intent.action.VIEW",
                Uri.parse(Activity_Home.bannerList.get(4).get("url").toString()));
        this.activity.startActivity(i);
    }
}
