/*
 * Positive-button listener for the offline dialog in AllProductsFragment3. A tap only dismisses
 * the dialog and changes nothing else.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {
    final AllProductsFragment3 owner;

    DialogDismissListener(AllProductsFragment3 main) {
        this.owner = main;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
