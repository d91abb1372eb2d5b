/*
 * Grid screen for catalogue entries whose uid is 5. onCreateView resets the shared
 * SharedState.imageUrls list, records the screen size in SharedState and, when online, fills that
 * list from ScrollableTabsActivity.homeItems and gives it to a ProductAdapter; offline it shows an
 * alert instead. The adapter reads this fragment's displayOptions and IMAGE_BASE_URL for each
 * cell. A tap on the click button steps through the same list into imageView, and the hidden tab
 * views rerun the same filter.
 */
package com.LanroTec.letterwallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public final class ProductTabFragment extends Fragment implements View.OnClickListener {
	private static String PRODUCTS_URL = "http://wallpapers.example/letterwallpaper/get_all_products.php";
	/**
	 * ProductAdapter and onClick append an entry's "name" to this to form its image address.
	 */
	public static String IMAGE_BASE_URL = "http://wallpapers.example/letterwallpaper/image/";
	/**
	 * Static and replaced with an empty list on each onCreateView.
	 */
	public static ArrayList<HashMap<String, String>> products;
	ImageView imageView;
	Button clickButton;
	f_2 imageLoader;
	GridView gridView;
	ProductAdapter adapter;
	TextView englishTab;
	TextView hindiTab;
	TextView gujaratiTab;
	d_2 displayOptions;
	FrameLayout bottomAdLayout;
	AppState jsonParser = new AppState();
	/**
	 * Set by the tab taps, but the filter reads no tab, so every tab gives the same list.
	 */
	int selectedTab = 0;
	JSONArray productsArray = null;
	/**
	 * Index of the entry last loaded into imageView; starts at 0 for each new fragment instance.
	 */
	int position = 0;

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.all_products, container, false);
		imageLoader = f_2.a();
		imageLoader.a(g_2.a(getActivity()));
		products = new ArrayList<HashMap<String, String>>();
		// A new list object each time, so an adapter built earlier keeps the old list while later
		// fills go to this one.
		SharedState.imageUrls = new ArrayList<HashMap<String, String>>();
		SharedState.screenWidth = getResources().getDisplayMetrics().widthPixels;
		SharedState.screenHeight = getResources().getDisplayMetrics().heightPixels;
		gridView = (GridView) view.findViewById(R.id.gridview);
		bottomAdLayout = (FrameLayout) view.findViewById(R.id.Bottom_add);
		englishTab = (TextView) view.findViewById(R.id.english);
		hindiTab = (TextView) view.findViewById(R.id.hindi);
		gujaratiTab = (TextView) view.findViewById(R.id.gujrati);
		englishTab.setOnClickListener(this);
		gujaratiTab.setOnClickListener(this);
		hindiTab.setOnClickListener(this);
		imageView = (ImageView) view.findViewById(R.id.image);
		clickButton = (Button) view.findViewById(R.id.click);
		clickButton.setOnClickListener(this);
		// The three tabs are hidden but keep their click listener.
		englishTab.setVisibility(View.GONE);
		gujaratiTab.setVisibility(View.GONE);
		hindiTab.setVisibility(View.GONE);
		// A non-null active network counts as online; offline, no adapter is created.
		if (((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
			filterProductsByTab();
			// The adapter holds SharedState.imageUrls itself, so later refills by
			// filterProductsByTab reach the grid.
			adapter = new ProductAdapter(this, getActivity().getApplicationContext(), SharedState.imageUrls);
			gridView.setAdapter(adapter);
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("Check Internet Connection...");
			builder.setPositiveButton("Ok", new DismissDialogListener2(this));
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		}

		e_2 optionsBuilder = new e_2();
		optionsBuilder.b = R.drawable.image1;
		optionsBuilder.c = R.drawable.image1;
		optionsBuilder.a = R.drawable.image1;
		optionsBuilder.h = true;
		optionsBuilder.i = true;
		// Built after the adapter is set; the grid asks getView for cells, which read
		// displayOptions, only once it lays out after this method returns. RGB_565 keeps 16 bits
		// per pixel and no alpha.
		displayOptions = optionsBuilder.a(Bitmap.Config.RGB_565).a();
		return view;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public final void onClick(View view) {
		// Example with four entries: taps raise position to 1, 2 and 3, loading each entry, then 3
		// + 1 is not below 4 and taps stop.
		if (view == clickButton && position + 1 < SharedState.imageUrls.size()) {
			// position is advanced before the lookup, so the first tap loads entry 1 of the grid,
			// not entry 0. At the grid's last entry a tap does nothing.
			position += 1;
			f_2 loader = imageLoader;
			String str = IMAGE_BASE_URL + ((HashMap) SharedState.imageUrls.get(position)).get("name").toString();
			loader.a(str, imageView);
		} else if (view == englishTab) {
			selectedTab = 0;
			filterProductsByTab();
			// Tells the grid that the list it holds was refilled.
			adapter.notifyDataSetChanged();
		} else if (view == hindiTab) {
			selectedTab = 1;
			filterProductsByTab();
			adapter.notifyDataSetChanged();
		} else if (view == gujaratiTab) {
			selectedTab = 2;
			filterProductsByTab();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final void onDetach() {
		super.onDetach();
	}

	/**
	 * Rebuilds the shared list in place: cleared first, then every homeItems entry with uid 5
	 * added in catalogue order. homeItems must already be filled by LoadProductsTask, and a
	 * non-numeric uid throws NumberFormatException.
	 */
	private static void filterProductsByTab() {
		SharedState.imageUrls.clear();
		for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {
			int productId = Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid"));
			if (productId == 5) {
				SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
			}
		}
	}

}
