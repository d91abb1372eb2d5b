package com.LanroTec.letterwallpaper;

import android.content.Context;

/**
 * Shows the activity's interstitial as soon as a load finishes, but only if the activity's
 * interstitial is set and reports itself loaded.
 */
final class EnglishListAdListener extends AdListenerAdapter {

	EnglishListAdListener(final Activity_English_List activity,
			final Context context) {
		super(context);
		this.activity = activity;
	}

	/**
	 * Closing does nothing here, so no new ad is requested after the interstitial is dismissed.
	 */
	@Override
	public void b() {
	}

	@Override
	public void a(final int errorCode) {
		super.a(errorCode);
	}

	@Override
	public void a() {
		super.a();
		if (activity.interstitial != null
				&& activity.interstitial.a()) {
			activity.interstitial.b();
		}
	}

	final Activity_English_List activity;

}
