/*
 * Feeds the ProductsAllFragment grid from the list it was given. In that fragment this list is
 * SharedState.imageUrls itself, so filterProducts plus notifyDataSetChanged refreshes the grid
 * without a new adapter. Each entry is a HashMap whose "name" value is appended to
 * ProductsAllFragment.imageBaseUrl. getView reuses the ProductsAllViewHolder kept in a recycled
 * view's tag, hands the address, view, displayOptions and a new ProductsAllImageListener to
 * f_2.a(), and sets a ProductsAllClickListener for the position.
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
import com.b.a.b.d_2;
import com.b.a.b.f_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ProductsAllAdapter extends BaseAdapter {
    ArrayList items;
    LayoutInflater inflater;
    private Context context;
    final ProductsAllFragment owner;

    public ProductsAllAdapter(ProductsAllFragment fragment, Context paramContext, ArrayList paramArrayList) {
        this.owner = fragment;
        this.context = paramContext;
        this.items = paramArrayList;
        // The inflater is looked up once here rather than on every getView call.
        this.inflater = ((LayoutInflater) this.context.getSystemService("layout_inflater"));
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int paramInt) {
        return this.items.get(paramInt);
    }

    @Override
    public final long getItemId(int paramInt) {
        // Ids equal positions, so they do not stay with an entry when the list is refilled.
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ProductsAllViewHolder localViewHolder;
        // Inflation and findViewById happen only for a fresh view; a recycled view brings its
        // holder back through the tag.
        if (paramView == null) {
            localViewHolder = new ProductsAllViewHolder(this.owner);
            paramView = this.inflater.inflate(R.layout.list_item, null);
            localViewHolder.image = ((ImageView) paramView.findViewById(R.id.image));
            localViewHolder.progress = ((ProgressBar) paramView.findViewById(R.id.loading));
            paramView.setTag(localViewHolder);
        } else {
            localViewHolder = (ProductsAllViewHolder) paramView.getTag();
        }
        // If an entry lacks "name", the lookup returns null and toString throws
        // NullPointerException.
        String str = ProductsAllFragment.imageBaseUrl + ((HashMap) this.items.get(paramInt)).get("name").toString();
        f_2 localImageLoader = f_2.a();
        ImageView localImageView = localViewHolder.image;
        d_2 localDisplayImageOptions = this.owner.displayOptions;
        // The listener captures the holder, which every position later bound to this recycled view
        // shares.
        ProductsAllImageListener localImageListener = new ProductsAllImageListener(this, localViewHolder);
        localImageLoader.a(str, localImageView, localDisplayImageOptions, localImageListener);
        // The click listener is set on every bind so that it holds this call's position.
        localViewHolder.image.setOnClickListener(new ProductsAllClickListener(this, paramInt));
        return paramView;
    }
}
