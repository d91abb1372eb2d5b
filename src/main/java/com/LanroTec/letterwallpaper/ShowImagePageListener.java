package com.LanroTec.letterwallpaper;

import android.support.v4.view.ViewPager;

/**
 * Only onPageSelected does anything. The other callbacks are empty.
 */
final class ShowImagePageListener implements ViewPager.OnPageChangeListener {

	ShowImagePageListener(final ShowImage image) {
		this.image = image;
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset) {

	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}

	@Override
	public void onPageSelected(final int position) {
		System.out.println("fdfdfdfdfdffddfd");
		// show an interstitial every sixth page change
		if (image.pageChangeCount == 5) {
			// The count is reset to 0 even when no ad is loaded, so a late ad waits for another
			// full cycle.
			if (image.interstitialAd != null
					&& image.interstitialAd.isLoaded()) {
				image.interstitialAd.show();
			}
			image.pageChangeCount = 0;
		} else {
			// Example: from 0, five calls raise the count to 5. The sixth call finds 5, may show
			// the ad, and resets it to 0.
			image.pageChangeCount++;

		}
	}

	final ShowImage image;

}
