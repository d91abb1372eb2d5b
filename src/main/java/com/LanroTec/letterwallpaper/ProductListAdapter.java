/*
 * Backs the wallpaper GridView of AllProductsFragment3 with the list it was given, which is the
 * same list object the fragment refills on tab taps. Each cell loads fragment.imageBaseUrl plus
 * the entry's "name" into its image. ProductImageLoadListener3 drives the cell's spinner, and
 * ProductClickListener4 opens the full view.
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

public final class ProductListAdapter extends BaseAdapter {
    AllProductsFragment3 fragment;
    ArrayList items;
    LayoutInflater inflater;

    public ProductListAdapter(AllProductsFragment3 fragment, Context context, ArrayList items) {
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

    public final long getItemId(int i) {
        return i;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {

        ProductViewHolder4 holder;
        // New cells are inflated and their views cached in a ProductViewHolder4 stored as the tag,
        // while recycled cells read that tag back. Either way, every getView call starts a fresh
        // load and sets a fresh click listener for the current position.
        if (convertView == null) {
            holder = new ProductViewHolder4(fragment);
            //inflate layout
            convertView = inflater.inflate(R.layout.list_item, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.loading);
            //cache view fields into the holder

            //associate the holder with the view for later lookup
            convertView.setTag(holder);
        } else {
            //view already defined, retrieve view holder
            holder = (ProductViewHolder4) convertView.getTag();
        }
        // An entry without a "name" key makes toString throw NullPointerException.
        f_2.a().a(fragment.imageBaseUrl + ((HashMap) items.get(position)).get("name").toString(), holder.image, fragment.displayOptions,
                new ProductImageLoadListener3(this, holder));

        holder.image.setOnClickListener(new ProductClickListener4(this, position));
        return convertView;
    }

}
