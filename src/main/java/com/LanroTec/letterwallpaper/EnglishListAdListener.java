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
	public void onAdClosed() {
	}

	@Override
	public void onAdFailedToLoad(final int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		if (activity.interstitial != null
				&& activity.interstitial.isLoaded()) {
			activity.interstitial.show();
		}
	}

	final Activity_English_List activity;

}
