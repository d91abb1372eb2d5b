/*
 * Feeds the exit screen's RecyclerView. The cell count is the size of the list given to the
 * constructor, and each cell is an ExitAdViewHolder. Binding sets the title, gives the icon a
 * square size and passes the icon URL, the ImageView, the options and a new ExitAdImageListener to
 * f_2.a().a.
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
 * Same grid as HomeAdsAdapter, but rows read adsName, adsIcon and options from
 * exitActivity.
 */
public final class ExitAdsAdapter extends RecyclerView.Adapter {
    final Activity_Exit exitActivity;
    private Context context;
    ArrayList items = new ArrayList();

    public ExitAdsAdapter(Activity_Exit activity_Exit, Context context, ArrayList items) {
        this.exitActivity = activity_Exit;
        this.context = context;
        this.items = items;
    }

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
        return new ExitAdViewHolder(this.exitActivity, itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ExitAdViewHolder ah = (ExitAdViewHolder) holder;
        ah.title.setText((CharSequence) this.exitActivity.adsName.get(pos));
        // The icon is a square one fifth of the screen width on each side, e.g. 1080 / 5 = 216.
        // The ImageView's parent must be a LinearLayout for the cast below.
        int width = ScreenSize.width / 5;
        int height = ScreenSize.width / 5;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ah.image.getLayoutParams();
        lp.width = width;
        lp.height = height;
        Logger.log("JSON..URL....seting ....position = " + pos + "::...url... = " + this.exitActivity.adsIcon.get(pos));
        try {
            // The URL prefix is Activity_Home.imageBaseUrl, even on the exit screen. An exception
            // thrown inside this call is printed, so binding still returns with the title already
            // set.
            f_2.a().a(Activity_Home.imageBaseUrl + this.exitActivity.adsIcon.get(pos), ah.image, this.exitActivity.options, new ExitAdImageListener(this, ah));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
