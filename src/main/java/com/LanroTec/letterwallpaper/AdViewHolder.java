/*
 * Holds the views of one ad cell and opens that ad's link when the cell is tapped. The fragment
 * reference gives access to appUrls, which is filled at the same indices as the names and pictures
 * AdGridAdapter shows, so the adapter position picks the matching link.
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

public final class AdViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    ImageView image;
    TextView appName;
    CardView card;

    final CircularProgressView progressView;
    final ProductsFragment3 fragment;

    public AdViewHolder(ProductsFragment3 fragment, View v) {
        super(v);
        this.fragment = fragment;
        v.setOnClickListener(this);
        image =    (ImageView) v.findViewById(R.id.android_gridview_image_ads);
        appName=(TextView) v.findViewById(R.id.appname_gridview_ads);
        progressView = (CircularProgressView) v.findViewById(R.id.progress_view_ads);
        card=(CardView)v.findViewById(R.id.card_view_ads_item);
        // The spinner animates from creation until an AdLoadListener callback hides it.
        progressView.startAnimation();
        android.widget.FrameLayout.LayoutParams layout=(FrameLayout.LayoutParams) card.getLayoutParams();
        // Card size is derived from ScreenSize.width, e.g. 1080 gives about 308 wide and 322 high;
        // the card's parent must be a FrameLayout for the cast above.
        layout.width=(int) (ScreenSize.width/3.5);
        layout.height=(int) (ScreenSize.width/3.35);
        
    }

    @Override
    public void onClick(View view) {

        final int position = getAdapterPosition();
       
        String url= (String)fragment.appUrls.get(position);
        
        Uri uri = Uri.parse(url);
		 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | 
		                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
		                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
		try {
		    fragment.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		    fragment.startActivity(new Intent(Intent.ACTION_VIEW, 
		               Uri.parse(url)));
		}
    }
}
