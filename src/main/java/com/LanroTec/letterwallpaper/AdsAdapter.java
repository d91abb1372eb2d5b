/*
 * Fills a RecyclerView of ad cells for AllProductsFragment2. The item count is the size of the
 * list given to the constructor, which the fragment passes as its adNames. Each bind reads the app
 * name and image name from the fragment's adAppNames and adNames at the same position. loadAds
 * fills those lists together, so one index matches across them. A bound cell gets a square image
 * size, and then the URL, the image view, the fragment's displayOptions and a new
 * AdsImageLoadListener2 are passed to f_2.a().a.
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

public final class AdsAdapter extends RecyclerView.Adapter {

    private Context context;
    ArrayList items = new ArrayList();

    final AllProductsFragment2 fragment;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gridview_item_ads, null);

        // Each holder keeps the fragment, so its click handler can read adUrls at the holder's
        // adapter position.
        AdsViewHolder2 viewHolder = new AdsViewHolder2(fragment, v);
        return viewHolder;


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AdsViewHolder2 holder = (AdsViewHolder2) viewHolder;
        holder.appName.setText((CharSequence) fragment.adAppNames.get(position));
        // Square side of ScreenSize.width / 5 using integer division. For example, 1080 gives 216.
        int photoImageWidth = ScreenSize.width / 5;
        int photoImageHieght = ScreenSize.width / 5;
        // The existing params object is changed in place, so the cast needs the image's parent to
        // be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.image.getLayoutParams();
        params.width = photoImageWidth;
        params.height = photoImageHieght;
        Logger.log("JSON..URL....seting ....position = " + position + "::...url... = " + fragment.adNames.get(position));
        // Any exception from building the URL or from the call is printed and dropped, so one bad
        // entry stops only this cell's request and not the bind.
        try {
            f_2.a().a(ScrollableTabsActivity1.topNewImageUrl + fragment.adNames.get(position), holder.image,
                    fragment.displayOptions, new AdsImageLoadListener2(this, holder));
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    public AdsAdapter(AllProductsFragment2 fragment, Context context, ArrayList items) {
        this.fragment = fragment;
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        Logger.log("JSON....url lenth = " + items.size());
        return items.size();
    }
}
