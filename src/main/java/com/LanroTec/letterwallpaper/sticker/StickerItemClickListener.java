package com.LanroTec.letterwallpaper.sticker;

import android.view.View;

import com.LanroTec.letterwallpaper.sticker.model.Size;
import com.bumptech.glide.Glide;

final class StickerItemClickListener
  implements View.OnClickListener
{
  final StickerCategoryAdapter adapter;
  final int position;

  StickerItemClickListener(StickerCategoryAdapter adapter, int position)
  {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view)
  {
    // The item is read again here because binding may have overwritten selectedOverlay. The overlay
    // is made visible and loaded before refreshOverlay runs.
    this.adapter.activity.selectedOverlay = ((Size)this.adapter.items.get(this.position));
    this.adapter.activity.overlayView.setVisibility(View.VISIBLE);
    Glide.with(this.adapter.activity).load(Integer.valueOf(this.adapter.activity.selectedOverlay.drawableId)).into(this.adapter.activity.overlayView);
    MainActivity.refreshOverlay(this.adapter.activity);
  }
}
