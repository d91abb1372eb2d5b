/*
 * Fills the ad grid of AllProductsFragment3, where each row shows an app name and a square image
 * loaded from ScrollableTabsActivity1.topNewImageUrl plus the ad's name, and AdsViewHolder3
 * handles taps. The row count comes from items, but the text and image name are read by the same
 * position from the fragment's adsAppNames and adsNames, so those lists must be at least as long
 * as items. The fragment passes adsNames itself as items.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize;
import com.b.a.b.f_2;

import java.util.ArrayList;

public final class AdsRecyclerAdapter extends RecyclerView.Adapter {
    final AllProductsFragment3 fragment;
    ArrayList items = new ArrayList();
    private Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads, null);
        AdsViewHolder3 holder = new AdsViewHolder3(fragment, view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        AdsViewHolder3 holder = (AdsViewHolder3) holder1;
        holder.appName.setText((CharSequence) fragment.adsAppNames.get(position));
        // The image becomes a square one fifth of the screen width. For example, a 1080-pixel-wide
        // screen gives a 216 by 216 image.
        int width = ScreenSize.width / 5;
        int height = ScreenSize.width / 5;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;

        Logger.log("JSON..URL...." + "seting " + "....position = " + position + "::...url... = " + fragment.adsNames.get(position));

        // A failure to start the load is printed rather than thrown, so one bad entry does not
        // abort the bind.
        try {
            f_2.a().a(ScrollableTabsActivity1.topNewImageUrl + fragment.adsNames.get(position),
                    holder.image, fragment.displayOptions,
                    new AdsImageLoadListener3(this, holder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdsRecyclerAdapter(AllProductsFragment3 fragment, Context context, ArrayList data) {
        this.fragment = fragment;
        this.context = context;
        this.items = data;
    }

    @Override
    public final int getItemCount() {
        Logger.log("JSON....url lenth = " + items.size());
        return items.size();
    }
}
