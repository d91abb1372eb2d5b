/*
 * Click handler for ScrollableTabsActivity that opens the "url" of the second entry in
 * Activity_Home's shared banner list with an ACTION_VIEW intent. The list must hold at least two
 * entries.
 */
package com.LanroTec.letterwallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class OpenSecondUrlListener implements android.view.View.OnClickListener {

	OpenSecondUrlListener(final ScrollableTabsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View arg0) {
		final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
				.parse(Activity_Home.bannerList.get(1).get("url").toString()));
		activity.startActivity(browserIntent);
	}

	final ScrollableTabsActivity activity;

}
