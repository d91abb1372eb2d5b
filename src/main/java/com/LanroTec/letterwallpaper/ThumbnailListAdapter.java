/*
 * Backs an adapter view of SecondProductTabFragment with maps whose "name" entry is appended to
 * SecondProductTabFragment.IMAGE_BASE_URL to form each picture URL. It follows the same steps as
 * ProductGridAdapter4 but uses WallpaperHolder, WallpaperLoadListener2 and
 * WallpaperClickListener2, and takes displayOptions from its fragment.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.f_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ThumbnailListAdapter extends BaseAdapter {

	private Context context;
	LayoutInflater inflater;
	ArrayList items;
	final SecondProductTabFragment fragment;
    
    
    public ThumbnailListAdapter(SecondProductTabFragment fragment, Context context, ArrayList newList) {
        super();
        this.fragment = fragment;
        this.context = context;
        this.items = newList;
        inflater = (LayoutInflater) context
       		    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
    }
    
    @Override
    public int getCount() {
        return items.size();
    }
    
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        
        WallpaperHolder holder;
        
        // View lookups happen once per inflated row; recycled rows get their WallpaperHolder back
        // from the tag.
        if(view == null) {
            holder = new WallpaperHolder(fragment);
            view = inflater.inflate(R.layout.list_item, null);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.loading = (ProgressBar) view.findViewById(R.id.loading);
            view.setTag(holder);
        } else {
            holder = (WallpaperHolder) view.getTag();
        }
        
        // A map without a "name" key makes toString throw. The load and the click listener are
        // renewed on every bind, so a recycled row follows the position it now shows.
        f_2.a().a(SecondProductTabFragment.IMAGE_BASE_URL+((HashMap) items.get(position)).get("name").toString(), holder.image, fragment.displayOptions, new WallpaperLoadListener2(this, holder));
        holder.image.setOnClickListener(new WallpaperClickListener2(this, position));
        return view;
    }
    
}
