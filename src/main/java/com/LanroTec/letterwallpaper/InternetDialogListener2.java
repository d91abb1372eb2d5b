/*
 * Closes the no-connection dialog of AllProductsFragment2 when Ok is pressed. Nothing else
 * happens, so the page stays without its ads grid.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class InternetDialogListener2 implements
        DialogInterface.OnClickListener {
    final AllProductsFragment2 fragment;

    InternetDialogListener2(AllProductsFragment2 fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
