package com.LanroTec.letterwallpaper;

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

/*
 * View holder for one cell of the ads grid; opens the ad's link when clicked.
*/
public final class AdsViewHolder2 extends RecyclerView.ViewHolder implements View.OnClickListener {
    // Declare View variables
    ImageView image;
    TextView appName;
    CardView card;
    final AllProductsFragment2 fragment;

    final CircularProgressView progressView;

    /**
     * The listener is on the whole cell view, so a tap anywhere on the card opens the ad.
     */
    public AdsViewHolder2(AllProductsFragment2 fragment, View v) {
        super(v);
        this.fragment = fragment;
        v.setOnClickListener(this);
        image = (ImageView) v.findViewById(R.id.android_gridview_image_ads);
        appName = (TextView) v.findViewById(R.id.appname_gridview_ads);
        progressView = (CircularProgressView) v.findViewById(R.id.progress_view_ads);
        card = (CardView) v.findViewById(R.id.card_view_ads_item);
        progressView.startAnimation();
        // The card is sized from ScreenSize.width and made slightly taller than wide. For example,
        // 1080 gives 308 by 322, since 308.57 and 322.39 are truncated. The cast assumes a
        // FrameLayout parent.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getLayoutParams();
        layoutParams.width = (int) (ScreenSize.width / 3.5);
        layoutParams.height = (int) (ScreenSize.width / 3.35);

    }

    @Override
    public void onClick(View v) {
        final int pos = getAdapterPosition();
        // The position indexes adUrls, which loadAds keeps aligned with the adNames shown in the
        // cell.
        String url = (String) fragment.adUrls.get(pos);
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the opened page off the back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens a separate task on each tap.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        // On ActivityNotFoundException it retries with a plain ACTION_VIEW intent without the
        // flags. A failure of that retry is not caught.
        try {
            fragment.startActivity(intent);
        } catch (android.content.ActivityNotFoundException anfe) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
