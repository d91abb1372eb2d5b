/*
 * Handler callback that finishes the given MainActivity when a message with what code 111 arrives
 * and ignores every other message.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.os.Handler;
import android.os.Message;

import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;

final class CloseMessageHandler implements Handler.Callback {
    final MainActivity activity;

    CloseMessageHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 111) {
            Logger.log("CLOSE....get inihaldler");
            this.activity.finish();
        }
        // Returning false means the Handler's own handleMessage still runs too.
        return false;
    }
}
