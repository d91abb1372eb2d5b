/*
 * Supplies ViewPager pages. Each page inflates viewpageimage and adds itself at index 0 of the
 * pager. It asks f_2.a().a to fill its ImageView from ProductListActivity.imageBaseUrl plus the
 * item's "name" value. The display options are built once in the constructor: three builder fields
 * get R.drawable.image1 and two flags are set true. The key returned for a page is the page view
 * itself, so isViewFromObject matches by identity.
 */
package com.LanroTec.letterwallpaper;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;

import java.util.ArrayList;
import java.util.HashMap;

public final class ImagePagerAdapter extends PagerAdapter {
    Activity activity;
    ArrayList<HashMap<String, String>> items;
    d_2 displayOptions;
    f_2 imageLoader;

    public ImagePagerAdapter(Activity activity2, ArrayList<HashMap<String, String>> items2) {
        this.items = items2;
        System.out.println("adapte is---");
        this.activity = activity2;
       this.imageLoader= f_2.a();
        e_2 displayImageOptionsBuilder = new e_2();
        displayImageOptionsBuilder.b = R.drawable.image1;
        displayImageOptionsBuilder.c = R.drawable.image1;
        displayImageOptionsBuilder.a = R.drawable.image1;
        displayImageOptionsBuilder.h = true;
        displayImageOptionsBuilder.i = true;
      this.displayOptions = displayImageOptionsBuilder.a();
   
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(View view, int position) {
        // instantiateItem and destroyItem use the View-based PagerAdapter overloads, so the
        // container is cast to ViewPager and any other container type fails the cast.
        FrameLayout imageLayout = (FrameLayout) ((LayoutInflater) view.getContext().getSystemService("layout_inflater")).inflate(R.layout.viewpageimage, null);
        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
        
         // Each item needs a "name" key; if the key is missing, string concatenation produces a
         // URL ending in "null".
         String imageUri=ProductListActivity.imageBaseUrl+this.items.get(position).get("name");
			f_2.a().a(imageUri, imageView,this.displayOptions,new PagerImageLoadListener(this, spinner));
        ((ViewPager) view).addView(imageLayout, 0);
        return imageLayout;
    }

    @Override
    public final void destroyItem(View container, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }
}
