/*
 * Click handler that only dismisses the dialog it was given and changes no other state.
 */
package com.LanroTec.letterwallpaper;

import android.app.Dialog;
import android.view.View;

final class DismissDialogListener3 implements View.OnClickListener {

	DismissDialogListener3(final Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.dismiss();
	}

	final Dialog dialog;

}
