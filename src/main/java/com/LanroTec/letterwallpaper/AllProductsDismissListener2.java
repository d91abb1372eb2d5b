/*
 * Button handler for ProductsAllFragment's offline alert. A press only closes the dialog and
 * starts no retry.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class AllProductsDismissListener2 implements DialogInterface.OnClickListener {
    final ProductsAllFragment owner;

    AllProductsDismissListener2(ProductsAllFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
