/*
 * Binds ad entries from the owning AdsFragment into RecyclerView cells. The item count comes from
 * the list given to the constructor, but each cell's title, image path and click target are read
 * by position from the fragment's adsAppNames, adsNames and adsUrls, so those lists must be at
 * least as long as items or get throws. onCreateViewHolder inflates gridview_item_ads into an
 * AdsViewHolder. onBindViewHolder sizes the image and passes it to f_2.a() with an
 * AdsImageListener tied to the same holder.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize;
import com.b.a.b.f_2;

import java.util.ArrayList;

public final class AdsGridAdapter2 extends RecyclerView.Adapter {
    final AdsFragment owner;
    ArrayList items = new ArrayList();
    private Context context;

    public AdsGridAdapter2(AdsFragment paramAdsFragment, Context paramContext, ArrayList paramArrayList) {
        this.owner = paramAdsFragment;
        this.context = paramContext;
        this.items = paramArrayList;
    }

    @Override
    public final int getItemCount() {
        Logger.log("JSON....url lenth = " + this.items.size());
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder paramviewholder, int paramInt) {
        AdsViewHolder localViewHolder = (AdsViewHolder) paramviewholder;
        localViewHolder.title.setText((CharSequence) this.owner.adsAppNames.get(paramInt));
        // The image is a square one fifth of the screen width. For a 1080-pixel width both sides
        // are 216; integer division drops any remainder.
        int i = ScreenSize.width / 5;
        int j = ScreenSize.width / 5;
        // The cast assumes the image's parent in gridview_item_ads is a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) localViewHolder.image.getLayoutParams();
        localLayoutParams.width = i;
        localLayoutParams.height = j;
        Logger.log("JSON..URL....seting ....position = " + paramInt + "::...url... = " + this.owner.adsNames.get(paramInt));
        // The address is the shared base string on ScrollableTabsActivity1 plus this position's
        // adsNames entry. Any exception while starting the request is printed and binding ends
        // without rethrowing.
        try {
            f_2.a().a(ScrollableTabsActivity1.topNewImageUrl + this.owner.adsNames.get(paramInt), localViewHolder.image, this.owner.displayOptions, new AdsImageListener(this, localViewHolder));
            return;
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup) {
        // Inflated with a null parent, so the XML root's layout params are not resolved against
        // the RecyclerView; AdsViewHolder then sizes the card itself.
        return new AdsViewHolder(this.owner, LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.gridview_item_ads, null));
    }
}
