/*
 * List adapter that turns a list of string maps into image rows for Activity_English_List. Each
 * row's image address is the activity's shared base URL followed by the item's "name" value. That
 * address goes to an image loader along with the activity's display options, and a
 * HolderImageLoadListener tied to the row's holder follows the load. Each row also gets a click
 * listener bound to its position.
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

public final class EnglishListAdapter extends BaseAdapter {

	public EnglishListAdapter(final Activity_English_List activity,
			final Context context, final ArrayList<HashMap<String, String>> items) {
		this.activity = activity;
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position serves as the id, so an id changes when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, final View convertView,
			final ViewGroup parent) {
		ImageHolder holder;
		View rowView = convertView;
		// A new row is inflated and its views are cached in an ImageHolder stored as the tag. A
		// recycled row reuses that holder, so the load and the click listener below are issued
		// again on every bind.
		if (rowView == null) {
			holder = new ImageHolder(activity);
			rowView = inflater.inflate(R.layout.list_item, null);
			holder.image = (ImageView) rowView.findViewById(R.id.image);
			holder.progressBar = (ProgressBar) rowView
					.findViewById(R.id.loading);

			rowView.setTag(holder);
		} else {
			holder = (ImageHolder) rowView.getTag();
		}

		// A "name" value that is missing from the item map makes toString throw for that row.
		f_2.a().a(
				Activity_English_List.imageBaseUrl
						+ items.get(position).get("name").toString(),
				holder.image, activity.options,
				new HolderImageLoadListener(this, holder));
		// A new listener is created on each bind, so a recycled row always reports its current
		// position.
		holder.image.setOnClickListener(new EnglishListItemClickListener(this,
				position));
		return rowView;
	}

	private Context context;
	ArrayList<HashMap<String, String>> items;
	final Activity_English_List activity;
	LayoutInflater inflater;
}
