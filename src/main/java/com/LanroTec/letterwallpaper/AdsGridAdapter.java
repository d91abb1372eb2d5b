/*
 * Feeds AdsFragment's GridView from a list of HashMap items, one cell per item. For each cell it
 * passes a URL, built from AdsFragment.imageBaseUrl and the item's "name", to f_2 along with the
 * fragment's displayOptions. The list is held by reference, so the fragment refills it in place
 * and calls notifyDataSetChanged instead of supplying a new list.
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

public final class AdsGridAdapter extends BaseAdapter {
    ArrayList items;
    LayoutInflater inflater;
    AdsFragment fragment;

    public AdsGridAdapter(AdsFragment fragment, Context context, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int i) {
        return items.get(i);
    }

    /**
     * The position doubles as the id, so ids shift whenever the list is refilled.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        ImageProgressHolder holder;
        // A fresh view gets its image and progress bar cached in an ImageProgressHolder tag; a
        // recycled view reuses that holder and skips the findViewById calls.
        if (view == null) {
            holder = new ImageProgressHolder(fragment);
            view = inflater.inflate(R.layout.list_item, null);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.progress = (ProgressBar) view.findViewById(R.id.loading);
            view.setTag(holder);
        } else {
            holder = (ImageProgressHolder) view.getTag();
        }
        // This runs on every bind, recycled or not, with a new AdsImageLoadListener tied to this
        // row's holder; a missing "name" throws NullPointerException.
        f_2.a().a(AdsFragment.imageBaseUrl + ((HashMap) items.get(position)).get("name").toString(), holder.image, fragment.displayOptions, new AdsImageLoadListener(this, holder));
        // The new listener replaces the one set for the view's previous position, so a recycled
        // cell opens the position it now shows.
        holder.image.setOnClickListener(new AdsImageClickListener(this, position));
        return view;
    }
}
