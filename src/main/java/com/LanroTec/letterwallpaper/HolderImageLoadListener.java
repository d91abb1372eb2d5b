/*
 * Keeps an Activity_English_List row's ProgressBar in step with the four callbacks of its base
 * class com.b.a.b.f.c, calling super before each visibility change. It is built with an
 * EnglishListAdapter and the ImageHolder whose bar it toggles.
 */
package com.LanroTec.letterwallpaper;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Same show-in-b, hide-elsewhere rule as PagerImageLoadListener, applied to holder.progressBar,
 * which must be assigned before the load starts.
 */
final class HolderImageLoadListener extends com.b.a.b.f.c {
    final ImageHolder holder;
    final EnglishListAdapter parent;

    /**
     * Both references are final, so a listener always acts on the holder it was created with.
     */
    HolderImageLoadListener(EnglishListAdapter parent, ImageHolder holder) {
        this.parent = parent;
        this.holder = holder;
    }
    
	@Override
	public final void a(String uri, View view, Bitmap loadedImage) {
		super.a(uri, view, loadedImage);
		        holder.progressBar.setVisibility(View.GONE);
		 
	}

	@Override
	public final void a(String imageUri, View view) {
		super.a(imageUri, view);
		     holder.progressBar.setVisibility(View.GONE); 
	}

	@Override
	public final void b(String imageUri, View view) {
		super.b(imageUri, view);
		     holder.progressBar.setVisibility(View.VISIBLE);   
		 
	}

	@Override
	public final void a(String imageUri, View view, com.b.a.b.a.b_2 failReason) {
		super.a(imageUri, view, failReason);
		 		     holder.progressBar.setVisibility(View.GONE);    
	}
}
