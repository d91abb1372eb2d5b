/*
 * Binds AllProductsFragment's GridView to a list of HashMap items, one cell per item. For each
 * cell it passes a URL, built from AllProductsFragment.imageBaseUrl and the item's "name", to f_2
 * with the fragment's displayOptions. The list is kept by reference, so the fragment refills it in
 * place and then calls notifyDataSetChanged.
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

public final class ProductGridAdapter2 extends BaseAdapter {
    final AllProductsFragment fragment;
    private Context context;
    ArrayList items;
    LayoutInflater inflater;

    public ProductGridAdapter2(AllProductsFragment fragment, Context context, ArrayList items) {
        this.fragment = fragment;
        this.context = context;
        this.items = items;
        // The string "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Object getItem(int i) {
        return this.items.get(i);
    }

    /**
     * Ids are positions, so they shift whenever the list is refilled.
     */
    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        GridViewHolder holder;
        // New cells get a GridViewHolder tag; recycled cells reuse theirs.
        if (view == null) {
            holder = new GridViewHolder(fragment);
            view = this.inflater.inflate(R.layout.list_item, null);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.progressBar = (ProgressBar) view.findViewById(R.id.loading);
            view.setTag(holder);
        } else {
            holder = (GridViewHolder) view.getTag();
        }
        // Rebinds on every call, so a recycled cell gets the URL for its new position; a missing
        // "name" throws NullPointerException.
        f_2.a().a(AllProductsFragment.imageBaseUrl + ((HashMap) items.get(position)).get("name").toString(), holder.image, fragment.displayOptions, new ProductImageLoadListener(this, holder));
        // A fresh listener on each bind means a tap reports the cell's current position.
        holder.image.setOnClickListener(new ProductImageClickListener(this, position));
        return view;
    }
}
