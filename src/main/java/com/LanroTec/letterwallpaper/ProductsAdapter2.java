/*
 * Backs the GridView of ProductsFragment4 with the list it was given, which is
 * SharedState.imageUrls after filterCategoryTwelve has filled it. Each cell loads
 * fragment.imageBaseUrl plus the entry's "name". ProductsImageLoadListener2 toggles the cell's
 * loadingBar, and ProductsClickListener2 opens the full view for that position.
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

public final class ProductsAdapter2 extends BaseAdapter {
    final ProductsFragment4 fragment;
    ArrayList items;
    private Context context;
    LayoutInflater inflater;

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
        ThumbnailHolder holder;
        // A new cell caches its views in a ThumbnailHolder tag, and a recycled cell reads that tag
        // back. Either way, a fresh load and a fresh click listener are bound to the current
        // position.
        if (convertView == null) {
            holder = new ThumbnailHolder(fragment);
            //inflate layout
            convertView = inflater.inflate(R.layout.list_item, null);
            holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
            holder.loadingBar = (ProgressBar) convertView.findViewById(R.id.loading);
            //cache view fields into the holder

            //associate the holder with the view for later lookup
            convertView.setTag(holder);
        } else {
            //view already defined, retrieve view holder
            holder = (ThumbnailHolder)convertView.getTag();
        }
        f_2.a().a(fragment.imageBaseUrl + ((HashMap) items.get(position)).get("name").toString(), holder.thumbnail, fragment.displayOptions,
                new ProductsImageLoadListener2(this, holder));

        holder.thumbnail.setOnClickListener(new ProductsClickListener2(this, position));


        return convertView;
    }


    public ProductsAdapter2(ProductsFragment4 fragment, Context c, ArrayList data) {
        this.fragment = fragment;
        context = c;
        items = data;
        // The fragment passes the application context, and the inflater is taken from it once here
        // for all cells.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

}
