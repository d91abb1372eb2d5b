/*
 * Finishes Activity_Exit when a message whose what is 222 arrives.
 */
package com.LanroTec.letterwallpaper;

import android.os.Handler;
import android.os.Message;

final class ExitHandlerCallback implements Handler.Callback {
    final Activity_Exit exitActivity;

    ExitHandlerCallback(Activity_Exit activity_Exit) {
        this.exitActivity = activity_Exit;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 222) {
            this.exitActivity.finish();
        }
        // Returning false lets the Handler run its own handleMessage for every message as well.
        return false;
    }
}
