/*
 * Closes the no-connection dialog of ProductsFragment2 when Ok is pressed. Nothing else happens,
 * so the grid keeps no adapter.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class ProductsDialogListener implements
        DialogInterface.OnClickListener {
    final ProductsFragment2 fragment;

    ProductsDialogListener(ProductsFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
