/*
 * On a message whose what is 111, sends a message with what 222 to Activity_Exit.exitHandler and
 * then finishes Activity_Home.
 */
package com.LanroTec.letterwallpaper;

import android.os.Handler;
import android.os.Message;

final class HomeHandlerCallback implements Handler.Callback {
    final Activity_Home homeActivity;

    HomeHandlerCallback(Activity_Home activity_Home) {
        this.homeActivity = activity_Home;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 111) {
            Message messageExit = new Message();
            messageExit.what = 222;
    // exitHandler is a static field read with no null check, so it must be set before a 111
    // message arrives.
    Activity_Exit.exitHandler.sendMessage(messageExit);
            this.homeActivity.finish();
        }
        return false;
    }
}
