/*
 * Handler callback for ScrollableTabsActivity1 that matches no message codes. It returns false for
 * every message, which leaves each one to the Handler's own handleMessage.
 */
package com.LanroTec.letterwallpaper;

import android.os.Handler;
import android.os.Message;

final class TabsMessageHandler1 implements Handler.Callback {

	TabsMessageHandler1(final ScrollableTabsActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(final Message msg) {

		switch (msg.what) {

		default:
			break;
		}
		return false;
	}

	final ScrollableTabsActivity1 activity;
}
