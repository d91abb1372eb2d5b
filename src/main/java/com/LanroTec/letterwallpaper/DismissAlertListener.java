/*
 * Closes the offline alert SecondProductTabFragment shows by dismissing whichever dialog delivered
 * the click; the pressed button is ignored.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class DismissAlertListener implements DialogInterface.OnClickListener {
	final SecondProductTabFragment fragment;

	DismissAlertListener(SecondProductTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
