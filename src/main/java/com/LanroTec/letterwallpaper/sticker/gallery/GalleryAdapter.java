/*
 * Adapts a list of image file paths for a grid. Each cell is a fixed-height ImageView that crops
 * its image to fill, and the file is decoded again, at reduced size, every time a cell is bound to
 * a position.
 */
package com.LanroTec.letterwallpaper.sticker.gallery;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/**
 * Grid cells of the gallery: each image file decoded at 1/8 of its size.
 */
final class GalleryAdapter extends BaseAdapter {
    final Context context;
    final List<String> imagePaths;

    GalleryAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell arrives as convertView and is reused; only a new cell gets layout params
        // and a scale type.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // Converts 100 dp to pixels: at a density of 2.0 each cell is 200 px tall.
            int size = (int) (100 * context.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Keeps one pixel in eight along each side, so a 4000 x 3000 photo decodes to 500 x 375,
        // about 1/64 of the memory.
        options.inSampleSize = 8;
        imageView.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
        return imageView;
    }
}
