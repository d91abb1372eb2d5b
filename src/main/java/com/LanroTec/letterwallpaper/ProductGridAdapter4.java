/*
 * Backs the fragment's GridView with a list of maps, each needing a "name" entry that is appended
 * to ProductsFragment3.imageBaseUrl to build its picture URL. The list object is shared:
 * ProductsFragment3 passes SharedState.imageUrls, later refills that same list in place, and then
 * calls notifyDataSetChanged.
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

public final class ProductGridAdapter4 extends BaseAdapter {

	
	LayoutInflater inflater;
	ArrayList items;
	ProductsFragment3 fragment;

	public ProductGridAdapter4(ProductsFragment3 fragment, Context context, ArrayList items) {
		this.fragment = fragment;
		this.items = items;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		ProductHolder holder;
		// A holder is built only when a row is first inflated; recycled rows reuse it through the
		// tag, so the view lookups run once per row view.
		if (view == null) {
			holder = new ProductHolder(fragment);
			view = inflater.inflate(R.layout.list_item, null);
			holder.image = ((ImageView) view.findViewById(R.id.image));
			holder.loading = ((ProgressBar) view.findViewById(R.id.loading));
			view.setTag(holder);
		} else {
			holder = ((ProductHolder) view.getTag());
		}
		f_2
				.a()
				.a(
						(new StringBuilder())
								.append(ProductsFragment3.imageBaseUrl)
								.append(((HashMap) items
										.get(position)).get("name").toString()).toString(), holder.image, fragment.displayOptions, new ProductLoadListener2(
						this, holder));
		// A new listener is attached on every bind, so a recycled row opens the position it now
		// shows, not the one it was inflated for.
		holder.image.setOnClickListener(new ProductClickListener3(this,
				position));
		return view;
	}

}
