/*
 * RecyclerView row holder for StickerCategoryAdapter; it finds the imgSticker ImageView once, so
 * binding can set its image and click listener.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;

public final class StickerViewHolder extends  RecyclerView.ViewHolder
{
  final StickerCategoryAdapter adapter;
  public ImageView imageView;

  public StickerViewHolder(StickerCategoryAdapter adapter, View view)
  {
    super(view);
    this.adapter = adapter;
    this.imageView = ((ImageView)view.findViewById(R.id.imgSticker));
  }
}
