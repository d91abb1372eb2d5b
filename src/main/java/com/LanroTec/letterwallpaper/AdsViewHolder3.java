/*
 * Holds the views of one ad cell and opens the ad's link when the cell is tapped. The constructor
 * looks up the image, name, spinner and card, starts the spinner and sizes the card from
 * ScreenSize.width, and AdsImageLoadListener3 later shows or hides that spinner. onClick maps the
 * adapter position to fragment.adsUrls and starts a view intent for that URI.
 */
package com.LanroTec.letterwallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public final class AdsViewHolder3 extends RecyclerView.ViewHolder implements View.OnClickListener {
    final AllProductsFragment3 fragment;
    ImageView image;
    TextView appName;
    final CircularProgressView progressView;
    CardView cardView;

    @Override
    public final void onClick(View view) {

        int position = this.getAdapterPosition();
        // adsUrls runs parallel to adsNames, so the adapter position picks the link of the tapped ad.
        String url = (String) this.fragment.adsUrls.get(position);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened activity off the back stack once the user leaves it, and
        // NEW_DOCUMENT with MULTIPLE_TASK launches it as a separate task on each tap.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        );
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public AdsViewHolder3(AllProductsFragment3 fragment, View itemView) {
        super(itemView);
        this.fragment = fragment;
        itemView.setOnClickListener(this);
        this.image = (ImageView) itemView.findViewById(R.id.android_gridview_image_ads);
        this.appName = (TextView) itemView.findViewById(R.id.appname_gridview_ads);
        this.progressView = (CircularProgressView) itemView.findViewById(R.id.progress_view_ads);
        this.cardView = (CardView) itemView.findViewById(R.id.card_view_ads_item);
        this.progressView.startAnimation();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // The two divisors differ, so the card is slightly taller than it is wide. For example,
        // 1080 px gives 308 wide by 322 high after the int casts.
        layoutParams.width = (int) (ScreenSize.width / 3.5);
        layoutParams.height = (int) (ScreenSize.width / 3.35);
    }
}
