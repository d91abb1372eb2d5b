/*
 * Chooses and loads MainActivity2's banner: a first pass checks the products list for uid 3, then
 * every product with the chosen uid sets bannerUrl and requests its image into bannerView.
 */
package com.LanroTec.letterwallpaper;

import com.b.a.b.f_2;

final class ShowBannerRunnable implements Runnable {
	final LoadProductsTask task;

	ShowBannerRunnable(LoadProductsTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		boolean hasProduct = false;
		for (int count = 0; count < MainActivity2.products.size(); count++) {
			int productId = Integer.parseInt(MainActivity2.products.get(count).get("uid"));
			if (productId == 3) {
				hasProduct = true;
			}
		}

		// Example: uids 1, 3, 1 give 3; uids 1, 2 give 1. With no match bannerUrl stays unset.
		int prodId = 1;
		if (hasProduct == true) {
			prodId = 3;
		}

		for (int count = 0; count < MainActivity2.products.size(); count++) {
			int productId = Integer.parseInt(MainActivity2.products.get(count).get("uid"));
			if (productId == prodId) {
				// With several matches, the last one's url is the one kept.
				task.activity.bannerUrl = MainActivity2.products.get(count).get("url").toString();
				f_2.a().a(MainActivity2.imageBaseUrl + MainActivity2.products.get(count).get("name").toString(), task.activity.bannerView,
						task.activity.displayOptions, new BannerImageListener(this));
			}
		}
	}
}
