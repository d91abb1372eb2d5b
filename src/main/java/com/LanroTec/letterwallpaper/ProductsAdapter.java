/*
 * Feeds the ProductsFragment grid from the list it was given. In that fragment this list is
 * SharedState.imageUrls itself, so refilling the list and calling notifyDataSetChanged updates the
 * grid without a new adapter. Each entry is a HashMap whose "name" value is appended to
 * ProductsFragment.imageBaseUrl to form the image address. getView reuses the holder kept in a
 * recycled view's tag, passes the address to f_2.a() with the fragment's displayOptions and a new
 * ProductsImageListener, and attaches a ProductsClickListener for the position.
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

public final class ProductsAdapter extends BaseAdapter {
    ArrayList items;
    LayoutInflater inflater;
    private Context context;
    final ProductsFragment owner;

    public ProductsAdapter(ProductsFragment paramProductsFragment, Context paramContext, ArrayList paramArrayList) {
        this.owner = paramProductsFragment;
        this.context = paramContext;
        this.items = paramArrayList;
        // The inflater is fetched once from the context and reused for every new cell.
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
        // The position doubles as the id, so ids change whenever the list is refilled.
        return paramInt;
    }

    @Override
    public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ProductsViewHolder localViewHolder;
        // A view is inflated only when there is none to recycle; the holder goes into the tag so
        // later calls skip findViewById.
        if (paramView == null) {
            localViewHolder = new ProductsViewHolder(this.owner);
            paramView = this.inflater.inflate(R.layout.list_item, null);
            localViewHolder.image = ((ImageView) paramView.findViewById(R.id.image));
            localViewHolder.progress = ((ProgressBar) paramView.findViewById(R.id.loading));
            paramView.setTag(localViewHolder);
        } else {
            localViewHolder = (ProductsViewHolder) paramView.getTag();
        }
        // If an entry has no "name" key, get returns null and toString throws
        // NullPointerException.
        String str = ProductsFragment.imageBaseUrl + ((HashMap) this.items.get(paramInt)).get("name").toString();
        f_2 localImageLoader = f_2.a();
        ImageView localImageView = localViewHolder.image;
        d_2 localDisplayImageOptions = this.owner.displayOptions;
        // A new listener is made on each call, but it is tied to the holder, which every position
        // reusing this view shares.
        ProductsImageListener localImageListener = new ProductsImageListener(this, localViewHolder);
        localImageLoader.a(str, localImageView, localDisplayImageOptions, localImageListener);
        // The click listener is replaced on each bind so that it carries this call's position, not
        // the one the view first showed.
        localViewHolder.image.setOnClickListener(new ProductsClickListener(this, paramInt));
        return paramView;
    }
}
