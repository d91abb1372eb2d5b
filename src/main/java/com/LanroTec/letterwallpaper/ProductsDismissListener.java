/*
 * Button handler for ProductsFragment's offline alert. A press closes the dialog and starts no
 * retry, so the grid stays as it was.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class ProductsDismissListener implements DialogInterface.OnClickListener {
    final ProductsFragment owner;

    ProductsDismissListener(ProductsFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
