/*
 * Positive-button listener for the offline dialog in ProductsFragment4. A tap only dismisses the
 * dialog.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class ProductsDialogDismissListener implements DialogInterface.OnClickListener {
    final ProductsFragment4 fragment;

    ProductsDialogDismissListener(ProductsFragment4 main) {
        this.fragment = main;
    }

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
