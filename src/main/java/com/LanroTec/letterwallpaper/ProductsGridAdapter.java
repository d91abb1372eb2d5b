/*
 * Feeds ProductsFragment2's GridView from a list of maps whose "name" entry is appended to the
 * fragment's imageBaseUrl. The constructor stores the list reference, so the fragment's
 * filterProducts refills the same object before notifyDataSetChanged. getView reuses a recycled
 * cell's CategoryViewHolder through the view tag, passes the URL to f_2.a().a with a new
 * ProductsImageLoadListener, and sets a new ProductsImageClickListener for that position.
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

public final class ProductsGridAdapter extends BaseAdapter {

    private Context context;
    ArrayList items;
    LayoutInflater inflater;
    final ProductsFragment2 fragment;

    public ProductsGridAdapter(ProductsFragment2 fragment, Context context,
                              ArrayList items) {
        this.fragment = fragment;
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        CategoryViewHolder holder = null;
        String name;

        if (convertView == null) {
            holder = new CategoryViewHolder(fragment);
            convertView = inflater.inflate(R.layout.list_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.loading);
            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        // A map with no "name" entry leaves name null, and the toString call below then throws.
        name = (String) ((HashMap) items.get(position)).get("name");

        f_2.a().a(
                fragment.imageBaseUrl + name.toString(), holder.image,
                fragment.displayOptions, new ProductsImageLoadListener(this, holder));

        // setOnClickListener replaces the listener a reused cell had, so a click always uses the
        // position of the latest bind.
        holder.image.setOnClickListener(new ProductsImageClickListener(this, position));
        return convertView;
    }
}
