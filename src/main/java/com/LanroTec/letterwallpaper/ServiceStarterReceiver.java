package com.LanroTec.letterwallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Starts SyncService for every broadcast delivered here, without checking the intent's action.
 */
public class ServiceStarterReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Launch the specified service when this message is received
		Intent startServiceIntent = new Intent(context, SyncService.class);
		context.startService(startServiceIntent);
	}

}
