/*
 * Interstitial ad callbacks for ShowImage. When an ad closes, ShowImage is asked to load a fresh
 * interstitial using the Interstrial string resource. Load and failure events only defer to
 * AdListenerAdapter.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ShowImageAdListener extends AdListenerAdapter {

	ShowImageAdListener(final ShowImage image, final Context context) {
		super(context);
		this.image = image;
	}

	@Override
	public void onAdClosed() {
		image.loadInterstitialAd(image.getResources().getString(
				R.string.Interstrial));
		super.onAdClosed();
	}

	@Override
	public void onAdFailedToLoad(final int errorCode) {
		super.onAdFailedToLoad(errorCode);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
	}

	final ShowImage image;

}
