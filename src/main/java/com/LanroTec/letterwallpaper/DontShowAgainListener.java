/*
 * Click handler for a rating dialog's opt-out button. It stores the "dontshowagain" flag through
 * the given preferences editor, or skips that write when the editor is null, and it dismisses the
 * dialog in both cases.
 */
package com.LanroTec.letterwallpaper;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

final class DontShowAgainListener implements View.OnClickListener {

	DontShowAgainListener(final SharedPreferences.Editor editor, final Dialog rateDialog) {
		this.editor = editor;
		dialog = rateDialog;
	}

	@Override
	public void onClick(final View v) {
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}

	final SharedPreferences.Editor editor;

	final Dialog dialog;

}
