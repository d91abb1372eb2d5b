/*
 * RecyclerView adapter over a list of Size items: each row shows the item's drawableId at 80 by 80
 * pixels through Glide and gets a StickerItemClickListener for its position. While binding, it
 * writes the row's item into activity.selectedOverlay.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.bumptech.glide.Glide;

import java.util.List;

public final class StickerCategoryAdapter extends
		RecyclerView.Adapter {
	final MainActivity activity;
	List items;

	@Override
	public final int getItemCount() {
		return items.size();
	}

	public StickerCategoryAdapter(MainActivity activity, List items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(
			ViewGroup parent) {
		// Rows use the sticker_category_item_view layout, whose imgSticker view StickerViewHolder
		// looks up.
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.sticker_category_item_view, parent, false);
		return new StickerViewHolder(this, view);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		StickerViewHolder viewHolder = (StickerViewHolder) holder;
		// Every bind overwrites selectedOverlay, so it holds the last row bound; the click listener
		// sets it again. Items must all be Size objects or the cast throws.
		activity.selectedOverlay = (com.LanroTec.letterwallpaper.sticker.model.Size) items
				.get(position);
		 Glide.with(activity)
		 .load(Integer.valueOf(activity.selectedOverlay.drawableId)).override(80, 80).into(viewHolder.imageView);
		viewHolder.imageView.setOnClickListener(new StickerItemClickListener(
				this, position));
	}
}
