/*
 * Grid adapter with one cell per HashMap in items. getView reuses a recycled cell's ViewHolder
 * through its tag, or inflates list_item and tags it with a new holder. It then passes
 * imageBaseUrl plus the entry's "name", the cell's ImageView, the activity's displayOptions and a
 * GridImageLoadListener to f_2.a().a, and attaches a GridItemClickListener that opens ShowImage at
 * that position.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.f_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImageGridAdapter extends BaseAdapter {
    final ProductListActivity activity;
    ArrayList items;
    private Context context;
    LayoutInflater inflater;

    public ImageGridAdapter(ProductListActivity productListActivity, Context c, ArrayList items) {
        this.activity = productListActivity;
        this.context = c;
        this.items = items;
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is simply the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a brand-new cell; otherwise the tag set below already holds its
        // views, so findViewById runs only once per cell.
        if (convertView == null) {
            holder = new ViewHolder(this.activity);
            convertView = this.inflater.inflate(R.layout.list_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.loading);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs on every bind, recycled or not, so a reused cell gets the URL and listener for its
        // new position. An entry with no "name" key makes toString throw a NullPointerException.
        f_2.a().a(ProductListActivity.imageBaseUrl + ((HashMap) this.items.get(position)).get("name").toString(), holder.image, this.activity.displayOptions, new GridImageLoadListener(this, holder));
        // A new click listener per bind keeps the captured position current when a cell is reused
        // for another row.
        holder.image.setOnClickListener(new GridItemClickListener(this, position));
        return convertView;
    }
}
