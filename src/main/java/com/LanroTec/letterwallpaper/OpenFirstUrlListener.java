/*
 * Click handler for ScrollableTabsActivity that opens the "url" of the first entry in
 * Activity_Home's shared banner list with an ACTION_VIEW intent. The list must hold at least one
 * entry.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenFirstUrlListener implements android.view.View.OnClickListener {

	OpenFirstUrlListener(final ScrollableTabsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(Activity_Home.bannerList.get(0).get("url").toString()));
		activity.startActivity(browserIntent);
	}

	final ScrollableTabsActivity activity;

}
