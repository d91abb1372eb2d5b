/*
 * Closes the no-connection dialog that AdsFragment shows when its Ok button is pressed; the button
 * index is ignored.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class AdsDismissListener implements DialogInterface.OnClickListener {
    final AdsFragment fragment;

    AdsDismissListener(AdsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
