/*
 * Holds one ad cell's views, sizes its card from the screen width, and turns a tap into
 * AdsFragment.openLink with the URL at the holder's current adapter position. Views are looked up
 * once in the constructor, and the progress animation starts there, so it is already running
 * whenever the listener makes it visible.
 */
package com.LanroTec.letterwallpaper;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class AdsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final AdsFragment owner;
    ImageView image;
    TextView title;
    final CircularProgressView progressView;
    CardView cardView;

    public AdsViewHolder(AdsFragment paramAdsFragment, View paramView) {
        super(paramView);
        this.owner = paramAdsFragment;
        // The whole cell view gets the listener, not only the image.
        paramView.setOnClickListener(this);
        this.image = ((ImageView) paramView.findViewById(R.id.android_gridview_image_ads));
        this.title = ((TextView) paramView.findViewById(R.id.appname_gridview_ads));
        this.progressView = ((CircularProgressView) paramView.findViewById(R.id.progress_view_ads));
        this.cardView = ((CardView) paramView.findViewById(R.id.card_view_ads_item));
        this.progressView.startAnimation();
        // The cast assumes the card's parent in the layout is a FrameLayout.
        FrameLayout.LayoutParams localLayoutParams = (FrameLayout.LayoutParams) this.cardView.getLayoutParams();
        // For a 1080-pixel width the card is (int)(1080/3.5)=308 wide and (int)(1080/3.35)=322
        // tall, so it is slightly taller than wide.
        localLayoutParams.width = ((int) (ScreenSize.width / 3.5D));
        localLayoutParams.height = ((int) (ScreenSize.width / 3.35D));
    }

    @Override
    public final void onClick(View paramView) {
        // Position is read at tap time rather than at bind time and indexes adsUrls directly.
        int i = getAdapterPosition();
        AdsFragment.openLink(this.owner, (String) this.owner.adsUrls.get(i));
    }
}
