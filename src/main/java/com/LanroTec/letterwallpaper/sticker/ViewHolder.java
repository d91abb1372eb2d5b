/*
 * Cached imgSticker view for a StickerAssetAdapter grid cell, stored as the row's tag.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.widget.ImageView;

final class ViewHolder {
	final StickerAssetAdapter owner;

	ViewHolder(StickerAssetAdapter adapter) {
		owner = adapter;
	}

	ImageView imageView;
}
