/*
 * Button handler for the no-connection alert that ProductListFragment.onCreateView shows; pressing
 * it only dismisses the dialog, and the grid stays without an adapter.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class NoInternetDialogHandler implements DialogInterface.OnClickListener {

    final ProductListFragment fragment;

    NoInternetDialogHandler(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
