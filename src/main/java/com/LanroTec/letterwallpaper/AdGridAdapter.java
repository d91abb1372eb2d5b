/*
 * Feeds a RecyclerView with one cell per ad entry. Each cell's label comes from fragment.appNames,
 * and its picture URL is ScrollableTabsActivity1.topNewImageUrl plus fragment.imageNames at the
 * same index. Each bind hands the cell's ImageView and an AdLoadListener to f_2.a().a, so the
 * holder's spinner follows that listener, while taps are handled in AdViewHolder.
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

public final class AdGridAdapter extends RecyclerView.Adapter
{
    /**
     * The item count comes from this list, and ProductsFragment3 passes its own imageNames here,
     * so the count always matches the parallel lists read during binding.
     */
    ArrayList items = new ArrayList();
    private Context context;
    final ProductsFragment3 fragment;

    @Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gridview_item_ads, null);
       AdViewHolder mh = new AdViewHolder(fragment,v);
       return mh;
    }

    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
       AdViewHolder mainHolder = (AdViewHolder) holder;
        mainHolder.appName.setText((String)fragment.appNames.get(i));

        
        // Square thumbnail a fifth of ScreenSize.width per side, e.g. 1080 gives 216 by 216; the
        // cast below requires the image's parent to be a LinearLayout.
        int w = ScreenSize.width / 5;
        int h = ScreenSize.width / 5;
        
        LinearLayout.LayoutParams p=(LinearLayout.LayoutParams) mainHolder.image.getLayoutParams();
        
         p.width=w;
         p.height=h;

        Logger.log("JSON..URL....seting ....position = "+i+"::...url... = "+fragment.imageNames.get(i));
         try {
        	 f_2.a().a(ScrollableTabsActivity1.topNewImageUrl+fragment.imageNames.get(i), mainHolder.image, fragment.displayOptions, new AdLoadListener(this,mainHolder));
         }catch (Exception e){
             e.printStackTrace();

         }
    }

    @Override
	public int getItemCount() {
    	
    	Logger.log("JSON....url lenth = "+items.size());
        return items.size();
        
    }

   

    public AdGridAdapter(ProductsFragment3 fragment, Context context, ArrayList items) {
    	this.fragment = fragment;
        this.context=context;
        this.items = items;
    }


}
