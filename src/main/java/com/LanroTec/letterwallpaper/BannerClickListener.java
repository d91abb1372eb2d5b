/*
 * Opens the banner's link: a tap sends an ACTION_VIEW intent for MainActivity2.bannerUrl, which
 * ShowBannerRunnable sets and this listener reads only at tap time.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class BannerClickListener implements View.OnClickListener {
	final MainActivity2 activity;

	BannerClickListener(MainActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.bannerUrl));
		activity.startActivity(intent);

	}
}
