/*
 * Button handler for the no-connection dialog built in ProductsFragment3; any press only dismisses
 * the dialog, whatever button index arrives.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class AlertDismissListener implements android.content.DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}

	final ProductsFragment3 fragment;

	AlertDismissListener(ProductsFragment3 fragment1) {
		super();
		fragment = fragment1;
	}
}
