/*
 * Button handler for the no-connection alert that WallpaperGridFragment.onCreateView shows;
 * pressing it only dismisses the dialog, and the grid stays without an adapter.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class InternetDialogListener implements DialogInterface.OnClickListener {

    final WallpaperGridFragment fragment;

    InternetDialogListener(WallpaperGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
