/*
 * Adds nothing to TextView beyond a constructor that takes only a Context, so it cannot be
 * inflated from XML layouts.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;
import android.widget.TextView;

/**
 * The text ShowImage lays over the pager; ApplyTextListener sets its text, colour and font.
 */
public class OverlayTextView extends TextView {

    public OverlayTextView(Context context) {
        super(context);
    }
}
