/*
 * IntentService runs onHandleIntent on its worker thread. Each run swaps in a new list from
 * ProductLoader.loadProducts, which is empty when the fetch fails.
 */
package com.LanroTec.letterwallpaper;

import android.app.IntentService;
import android.content.Intent;

/**
 * Started by ServiceStarterReceiver on the daily alarm: reloads the catalogue into
 * ProductListActivity.allProducts on its worker thread, then stops itself.
 */
public class SyncService extends IntentService {

	public SyncService() {
		super("SyncService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		ProductListActivity.allProducts = ProductLoader.loadProducts(new AppState());
	}
}
