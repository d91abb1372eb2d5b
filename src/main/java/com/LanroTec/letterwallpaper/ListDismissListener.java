/*
 * Dialog button handler that dismisses its dialog on any press, whatever button index it receives;
 * it holds an Activity_English_List given at construction.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class ListDismissListener implements android.content.DialogInterface.OnClickListener {

	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}

	final Activity_English_List activity;

	ListDismissListener(Activity_English_List activity_english_list) {
		super();
		activity = activity_english_list;
	}
}
