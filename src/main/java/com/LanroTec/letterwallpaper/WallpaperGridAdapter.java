/*
 * Supplies WallpaperGridFragment's grid cells from a list of HashMap items. getView reuses a
 * cell's WallpaperViewHolder through the view tag. It then passes f_2.a().a the item's image URL,
 * the cell's image view, the fragment's displayOptions and a WallpaperLoadListener, and attaches a
 * WallpaperClickListener for the position.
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

public final class WallpaperGridAdapter extends BaseAdapter {

    private Context context;
    ArrayList items;
    LayoutInflater inflater;
    final WallpaperGridFragment fragment;

    public WallpaperGridAdapter(WallpaperGridFragment fragment, Context context, ArrayList items) {
        this.fragment = fragment;
        this.context = context;
        // The fragment passes SharedState.imageUrls itself, so filterByCategory's in-place refills
        // show up here after notifyDataSetChanged.
        this.items = items;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        WallpaperViewHolder holder;
        // A null convertView means a new cell: inflate list_item, cache its image and progress
        // views in a holder and keep it as the tag. Later binds of the recycled view read the
        // holder back.
        if (convertView == null) {
            holder = new WallpaperViewHolder(this.fragment);
            convertView = inflater.inflate(R.layout.list_item, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.loading);
            convertView.setTag(holder);
        } else {
            holder = (WallpaperViewHolder) convertView.getTag();
        }
        // The URL is WallpaperGridFragment.imageBaseUrl followed by the item's "name"; a name of
        // c.jpg gives imageBaseUrl + "c.jpg", and a missing name throws NullPointerException.
        f_2.a().a(WallpaperGridFragment.imageBaseUrl + ((HashMap) this.items.get(position)).get("name").toString(),
                holder.imageView, this.fragment.displayOptions, new WallpaperLoadListener(this, holder));
        holder.imageView.setOnClickListener(new WallpaperClickListener(this, position));
        return convertView;
    }
}
