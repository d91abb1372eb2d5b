/*
 * Fills ProductTabFragment's grid from a list of maps, one cell per entry. getView reuses a
 * recycled cell's holder through its tag, requests the image named by the entry's "name" under
 * ProductTabFragment.IMAGE_BASE_URL with the fragment's display options, and attaches a
 * ProductImageListener for the cell's progress bar and a ProductClickListener2 for its position.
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

public final class ProductAdapter extends BaseAdapter {
	final ProductTabFragment fragment;
	LayoutInflater inflater;
	private Context context;
	/**
	 * The fragment passes SharedState.imageUrls, the same list filterProductsByTab clears and
	 * refills, so notifyDataSetChanged shows the new entries.
	 */
	ArrayList items;

	public ProductAdapter(ProductTabFragment fragment, Context c, ArrayList items) {
		super();
		this.fragment = fragment;
		context = c;
		this.items = items;
		inflater = (LayoutInflater) context.getSystemService("layout_inflater");
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Ids are just positions, so they change when the list is refilled.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ProductViewHolder3 holder;
		// Only a new cell is inflated and looked up; a recycled one already carries its holder as
		// the tag.
		if (convertView == null) {
			holder = new ProductViewHolder3(fragment);
			view = inflater.inflate(R.layout.list_item, null);
			holder.image = ((ImageView) view.findViewById(R.id.image));
			holder.progress = ((ProgressBar) view.findViewById(R.id.loading));
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ProductViewHolder3) view.getTag();
		}
		// displayOptions is read at draw time, after the fragment's onCreateView has assigned it.
		f_2.a().a(ProductTabFragment.IMAGE_BASE_URL + ((HashMap) items.get(position)).get("name").toString(), holder.image,
				fragment.displayOptions, new ProductImageListener(this, holder));

		// A fresh listener is set on every bind, so a recycled cell opens its current position,
		// not the one it first showed.
		holder.image.setOnClickListener(new ProductClickListener2(this, position));
		return view;
	}
}
