/*
 * Confirms the text dialog: it builds a new TextView from the entered text with the stored color
 * and font at size 60, adds it hidden to mainFrame, and starts a TextCaptureTimer. Blank input
 * shows a snackbar and returns without adding anything.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.app.Dialog;
import android.graphics.Typeface;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class TextOkListener implements View.OnClickListener {
    final TextDialogListener owner;
    final Dialog dialog;

    TextOkListener(TextDialogListener textDialogListener, Dialog dialog) {
        this.owner = textDialogListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.titleText = null;
        this.owner.activity.clickCount++;
        MainActivity.checkClickCount(this.owner.activity);
        this.owner.activity.titleText = new TextView(this.owner.activity);
        // The view is sized to its text.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        this.owner.activity.titleText.setLayoutParams(layoutParams);
        this.owner.activity.titleText.setTextColor(this.owner.activity.editorApp.textColor);
        // fontIndex must be a valid index into fontFiles; an out-of-range value throws here.
        Typeface tf = Typeface.createFromAsset(this.owner.activity.getAssets(), this.owner.activity.fontFiles[this.owner.activity.editorApp.fontIndex]);
        this.owner.activity.titleText.setTypeface(tf);
        this.owner.activity.titleText.setTextSize(60.0f);
        String titleString = this.owner.activity.textInput.getText().toString().trim();
        Log.e("et text", titleString);
        // One space is padded on each side of the trimmed text; for input "  Hi " the view shows "
        // Hi ".
        this.owner.activity.titleText.setText(" " + titleString + " ");
        // The check trims the padded text, so input of only spaces counts as empty, while
        // titleText still points at the new, unattached view.
        if (this.owner.activity.titleText.getText().toString().trim().length() == 0) {
            Snackbar snackbar = Snackbar.make(this.owner.activity.rootLayout, "Please Enter Text");
            snackbar.mView.setBackgroundColor(this.owner.activity.getResources().getColor(R.color.colorPrimary));
            snackbar.show();
            return;
        }
        // Added invisible with its drawing cache off; what happens next is left to
        // TextCaptureTimer, which receives this listener.
        this.owner.activity.titleText.setVisibility(View.INVISIBLE);
        this.owner.activity.titleText.setDrawingCacheEnabled(false);
        this.owner.activity.mainFrame.addView(this.owner.activity.titleText);
        new TextCaptureTimer(this).start();
    }
}
