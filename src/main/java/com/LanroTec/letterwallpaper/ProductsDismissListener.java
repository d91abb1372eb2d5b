package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

/**
 * Only closes the offline dialog. Nothing reloads, so the grid stays empty until the view is
 * created again.
 */
final class ProductsDismissListener implements DialogInterface.OnClickListener {
    final ProductsFragment owner;

    ProductsDismissListener(ProductsFragment paramProductsFragment2) {
        this.owner = paramProductsFragment2;
    }

    @Override
    public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
    }
}
