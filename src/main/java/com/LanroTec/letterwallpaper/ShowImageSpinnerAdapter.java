/*
 * Renders each ShowImage spinner row as the text "WaterMark", drawn in a font loaded from the
 * asset path showImage.fontFiles[position]. The closed spinner and its dropdown use the same row
 * view.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;

public final class ShowImageSpinnerAdapter extends ArrayAdapter<String> {
    final ShowImage showImage;

    public ShowImageSpinnerAdapter(ShowImage showImage, Context context, String[] categories) {
        super(context, R.layout.spinner_row, categories);
        this.showImage = showImage;
    }

    @Override
    public final View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return createItemView(position, prnt);
    }

    @Override
    public final View getView(int pos, View cnvtView, ViewGroup prnt) {
        return createItemView(pos, prnt);
    }

    private View createItemView(int position, ViewGroup parent) {
        // A new row is inflated on every call and the convert view is ignored, so no row view is
        // reused.
        View itemView = this.showImage.getLayoutInflater().inflate(R.layout.spinner_row, parent, false);
        TextView textView1 = (TextView) itemView.findViewById(R.id.textView1);
        textView1.setText("WaterMark");
        // fontFiles must have an entry for every position in categories, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        textView1.setTypeface(Typeface.createFromAsset(this.showImage.getAssets(), this.showImage.fontFiles[position]));
        return itemView;
    }
}
