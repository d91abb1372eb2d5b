/*
 * Spinner adapter that shows each font as an "Add Text" sample. Both the closed view and the
 * drop-down rows come from createRowView, which inflates spinner_row and applies the typeface
 * loaded from the asset path at activity.fontFiles[position].
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;

public final class FontSpinnerAdapter extends ArrayAdapter<String>
{
  final MainActivity activity;

  public FontSpinnerAdapter(MainActivity activity, Context context, String[] items)
  {
    super(context, R.layout.spinner_row, items);
    this.activity = activity;
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent)
  {
    return createRowView(position, parent);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent)
  {
    return createRowView(position, parent);
  }

  /**
   * convertView is ignored, so every call inflates a new row and loads the font again. fontFiles
   * needs at least as many entries as the adapter's items, or the index throws.
   */
  private View createRowView(int position, ViewGroup parent)
  {
    View rowView = this.activity.getLayoutInflater().inflate(R.layout.spinner_row, parent, false);
    TextView textView = (TextView)rowView.findViewById(R.id.textView1);
    textView.setText("Add Text");
    textView.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), this.activity.fontFiles[position]));
    return rowView;
  }
}
