/*
 * Cancel button of the text dialog: it closes the dialog without undoing font or color choices,
 * which were already stored in editorApp when made.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.app.Dialog;
import android.view.View;

final class TextCancelListener implements View.OnClickListener {
    final TextDialogListener owner;
    final Dialog dialog;

    TextCancelListener(TextDialogListener textDialogListener, Dialog dialog) {
        this.owner = textDialogListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
