/*
 * Feeds AllProductsFragment2's GridView from a list of maps whose "name" entry is appended to the
 * fragment's imageBaseUrl. The constructor stores the list reference, so the fragment's
 * filterProducts can refill it and notifyDataSetChanged redraws the grid. getView reuses a
 * recycled cell's ProductViewHolder2 through the view tag, passes the URL to f_2.a().a with a new
 * ProductImageLoadListener2, and sets a new ProductImageClickListener2 for that position.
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

public final class ProductGridAdapter3 extends BaseAdapter {

    ArrayList items;
    LayoutInflater inflater;
    AllProductsFragment2 fragment;

    public ProductGridAdapter3(AllProductsFragment2 fragment, Context context, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so when the list is refilled an id stays with the slot, not with the
        // item.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder2 holder = null;
        String name;

        if (convertView == null) {
            holder = new ProductViewHolder2(fragment);
            convertView = inflater.inflate(R.layout.list_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.loading);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder2) convertView.getTag();
        }

        // A map with no "name" entry leaves name null, and the toString call below then throws.
        name = (String) ((HashMap) items.get(position)).get("name");

        f_2.a().a(
                fragment.imageBaseUrl + name.toString(), holder.image,
                fragment.displayOptions, new ProductImageLoadListener2(this, holder));

        holder.image.setOnClickListener(new ProductImageClickListener2(this, position));
        return convertView;
    }
}
