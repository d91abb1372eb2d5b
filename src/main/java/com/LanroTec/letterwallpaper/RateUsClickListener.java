/*
 * ProductListActivity's rating-button handler. Unlike RateButtonListener, it leaves
 * ScreenSize.rateVariable untouched.
 */
package com.LanroTec.letterwallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page and closes the rating dialog.
 */
final class RateUsClickListener implements View.OnClickListener {

	RateUsClickListener(final ProductListActivity activity, final Dialog rateDialog) {
		this.activity = activity;
		dialog = rateDialog;
	}

	@Override
	public void onClick(final View v) {
		// The store URI is built from the running app's package name, so it follows the installed
		// package.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
		dialog.dismiss();
	}

	final ProductListActivity activity;

	final Dialog dialog;

}
