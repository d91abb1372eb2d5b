/*
 * Feeds the home screen's RecyclerView. The cell count is the size of the constructor's list, and
 * each cell is a HomeAdViewHolder. Binding sets the title, gives the icon a square size and passes
 * the icon URL, the ImageView, homeActivity.options and a new HomeAdImageListener to f_2.a().a.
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

/**
 * The home screen grid; items is the activity's adsIcon, and rows also read its adsName and
 * adsUrl.
 */
public final class HomeAdsAdapter extends RecyclerView.Adapter {
    final Activity_Home homeActivity;
    private Context context;
    ArrayList items = new ArrayList();

    public HomeAdsAdapter(Activity_Home activity_Home, Context context, ArrayList items) {
        this.homeActivity = activity_Home;
        this.context = context;
        this.items = items;
    }

    /**
     * The count comes from items, but binding indexes homeActivity.adsName and adsIcon by the
     * same position, so adsName must be at least as long.
     */
    @Override
    public final int getItemCount() {
        Logger.log("JSON....url lenth = " + this.items.size());
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The layout is inflated with no parent, so the layout_ attributes on the root of
        // gridview_item_ads are not applied.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridview_item_ads, null);
        return new HomeAdViewHolder(this.homeActivity, itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        HomeAdViewHolder ah = (HomeAdViewHolder) holder;
        ah.title.setText((CharSequence) this.homeActivity.adsName.get(pos));
        // The icon is a square one fifth of the screen width on each side, e.g. 1080 / 5 = 216.
        // The ImageView's parent must be a LinearLayout for the cast below.
        int width = ScreenSize.width / 5;
        int height = ScreenSize.width / 5;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ah.image.getLayoutParams();
        lp.width = width;
        lp.height = height;
        Logger.log("JSON..URL....seting ....position = " + pos + "::...url... = " + this.homeActivity.adsIcon.get(pos));
        try {
            // An exception thrown inside this call is printed, so binding still returns with the
            // title already set and no listener attached.
            f_2.a().a(Activity_Home.imageBaseUrl + this.homeActivity.adsIcon.get(pos), ah.image, this.homeActivity.options, new HomeAdImageListener(this, ah));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
