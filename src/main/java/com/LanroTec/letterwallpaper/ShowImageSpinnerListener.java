/*
 * Stores the selected spinner position in showImage.app.fontIndex; clearing the selection changes
 * nothing.
 */
package com.LanroTec.letterwallpaper;

import android.view.View;
import android.widget.AdapterView;

final class ShowImageSpinnerListener implements AdapterView.OnItemSelectedListener {
    final ShowImage showImage;

    ShowImageSpinnerListener(ShowImage showImage) {
        this.showImage = showImage;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
    	// The position is stored as it is, with no range check.
    	showImage.app.fontIndex=position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
