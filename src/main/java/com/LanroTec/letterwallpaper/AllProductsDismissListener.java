/*
 * Closes the no-connection dialog that AllProductsFragment shows when its Ok button is pressed;
 * the button index is ignored.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class AllProductsDismissListener implements DialogInterface.OnClickListener {
    final AllProductsFragment fragment;

    AllProductsDismissListener(AllProductsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
