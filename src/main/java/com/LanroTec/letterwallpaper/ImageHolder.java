/*
 * Holds one Activity_English_List row's image and progress bar. HolderImageLoadListener reads
 * progressBar.
 */
package com.LanroTec.letterwallpaper;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ImageHolder {
    final Activity_English_List activity;
    ImageView image;
    ProgressBar progressBar;
    
    public ImageHolder(Activity_English_List activity) {
    	
        this.activity = activity;
    }
}
