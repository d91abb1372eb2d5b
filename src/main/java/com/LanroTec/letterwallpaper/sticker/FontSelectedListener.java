/*
 * Stores the spinner position chosen in the text dialog as editorApp.fontIndex, which
 * TextOkListener uses to index fontFiles; clearing the selection leaves the index unchanged.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.view.View;
import android.widget.AdapterView;

final class FontSelectedListener implements android.widget.AdapterView.OnItemSelectedListener {
    final TextDialogListener owner;

    FontSelectedListener(TextDialogListener textDialogListener) {
        this.owner = textDialogListener;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        this.owner.activity.editorApp.fontIndex = i;
    }
}
