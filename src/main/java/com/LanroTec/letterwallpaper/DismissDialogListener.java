/*
 * Button listener that dismisses its dialog whichever button index is reported, and holds the
 * ProductListActivity it was built with.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final ProductListActivity activity;

    DismissDialogListener(ProductListActivity pListActivity) {
        this.activity = pListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
