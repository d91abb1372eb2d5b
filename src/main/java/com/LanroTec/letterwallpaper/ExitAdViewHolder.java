/*
 * Holds the views of one exit-screen ad cell and sizes the cell's card from the screen width when
 * it is built. On a tap it passes the Activity_Exit.adsUrl entry at the cell's adapter position to
 * openUrl. ExitAdsAdapter creates it and sets its title and image on bind.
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

public final class ExitAdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    CardView card;
    final Activity_Exit exitActivity;
    ImageView image;
    final CircularProgressView progressView;
    TextView title;

    public ExitAdViewHolder(final Activity_Exit exitActivity, View itemView) {
        super(itemView);
        this.exitActivity = exitActivity;
        // The holder is itemView's click listener, so a tap anywhere on the cell reaches onClick.
        itemView.setOnClickListener(this);
        this.image = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
        this.title = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
        this.progressView = (CircularProgressView) itemView.findViewById(R.id.progress_view_ads);
        this.card = (CardView) itemView.findViewById(R.id.card_view_ads_item);
        this.progressView.startAnimation();
        // The card's parent must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout.LayoutParams cardLp = (FrameLayout.LayoutParams) this.card.getLayoutParams();
        // Example: with ScreenSize.width at 1080, the card is 1080 / 3.5 = 308 wide and 1080 /
        // 3.35 = 322 high after truncation to int.
        cardLp.width = (int) (((double) ScreenSize.width) / 3.5d);
        cardLp.height = (int) (((double) ScreenSize.width) / 3.35d);
    }

    @Override
    public final void onClick(View v) {
    	// adsUrl must hold an entry for the index getAdapterPosition() returns; that URL goes to
    	// Activity_Exit.openUrl.
    	int position = getAdapterPosition();
        this.exitActivity.openUrl((String) this.exitActivity.adsUrl.get(position));
    }
}
