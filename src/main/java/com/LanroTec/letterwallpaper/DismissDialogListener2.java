/*
 * Closes ProductTabFragment's offline alert by dismissing the dialog that was clicked, whichever
 * button was pressed.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	final ProductTabFragment fragment;

	DismissDialogListener2(ProductTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
