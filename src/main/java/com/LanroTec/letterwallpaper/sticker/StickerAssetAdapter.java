/*
 * Grid adapter with a fixed 123 cells, each showing the asset image categoryIndex/position.png
 * through Glide. categoryIndex is set to 1 in the constructor. Views are reused through a
 * ViewHolder kept in the row tag, and each cell gets a StickerClickListener for its position.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

final class StickerAssetAdapter extends BaseAdapter {
	LayoutInflater inflater;
	/**
	 * Counts getView calls for the log line, and StickerClickListener sets it to the clicked
	 * position.
	 */
	int viewCounter;
	int count;
	int categoryIndex;
	final MainActivity activity;
	Context context;

	StickerAssetAdapter(MainActivity activity, Context context) {

		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(this.context);

		count = 123;
		categoryIndex = 1;

	}

	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		return count;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// A row is inflated only when there is none to reuse; a reused row already carries its
		// ViewHolder as its tag.
		if (convertView == null) {
			convertView = inflater.inflate(
					R.layout.sticker_category_item_view, parent, false);
			viewHolder = new ViewHolder(this);
			viewHolder.imageView = (ImageView) convertView
					.findViewById(R.id.imgSticker);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		RequestManager requestManager = Glide
				.with(activity);
		// sticker image from the assets folder of the current category
		String s = new StringBuilder().append("file:///android_asset/")
				.append(categoryIndex).append("/").append(position).append(
						".png").toString();
		requestManager.from(String.class).load(s).into(
				viewHolder.imageView);

		// The logged path uses ++viewCounter rather than position.
		Log.e("path", new StringBuilder().append("file:///android_asset/")
				.append(categoryIndex).append("/").append(++viewCounter)
				.append(".png").toString());

		// A new listener is set on every bind, so a reused row clicks with its current position.
		convertView.setOnClickListener(new StickerClickListener(this, position));

		return convertView;
	}
}
