/*
 * Builds a page with a GridView of thumbnails, a preview image that a button steps through, and
 * three tab labels. When a network is reported, the page also shows a three-column RecyclerView of
 * ad entries. Ads are picked by uid range from ScrollableTabsActivity1.newItems into three
 * parallel lists, while grid entries are picked from ScrollableTabsActivity1.topItems whenever a
 * tab is tapped. The grid's list starts empty and is the same object as SharedState.imageUrls, so
 * filterDefaultItems refills it in place and notifyDataSetChanged redraws. The adapters and view
 * holders read displayOptions and the parallel lists through their fragment reference.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public final class ProductsFragment3 extends Fragment
	 implements View.OnClickListener {

	
	public static ArrayList productList;
	private static String productsUrl = "http://letters.example/letterwallpaper/get_all_products.php";
	AppState jsonParser;
	int selectedTab;
	public static String imageBaseUrl = "http://letters.example/letterwallpaper/image/";
	f_2 imageLoader;
	TextView englishTab;
	TextView hindiTab;
	TextView gujaratiTab;
	Button clickButton;
	ImageView previewImage;
	JSONArray jsonArray;
	int imageIndex;
	d_2 displayOptions;
	GridView gridView;
	ProductGridAdapter4 gridAdapter;
	FrameLayout bottomAdContainer;
	/**
	 * imageNames, appNames and appUrls are filled together in collectAdItems, so one index refers
	 * to the same ad in all three.
	 */
	ArrayList imageNames;
	ArrayList appNames ;
	ArrayList appUrls ;
	
	@Override
	public final void onCreate(Bundle bundle) {
		
		super.onCreate(bundle);
	}
	
	
	/**
	 * The ad lists are created here, not in onCreateView, so they outlive view recreation for as
	 * long as this instance lives.
	 */
	public ProductsFragment3() {
	
		jsonParser = new AppState();
		selectedTab = 0;
		jsonArray = null;
		imageIndex = 0;
		imageNames = new ArrayList();
		appNames = new ArrayList();
		appUrls = new ArrayList();
		
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.all_products1, container, false);
		imageLoader = f_2.a();
   		imageLoader.a(g_2.a(getActivity()));
   		// Both lists are replaced on every view creation; an earlier page's grid keeps its old
   		// list, which SharedState no longer points to.
   		productList = new ArrayList();
   		SharedState.imageUrls = new ArrayList();

   		e_2 builder = new e_2();
   		
   		builder.b = R.drawable.image1;
   		builder.c = R.drawable.image1;
   		builder.a = R.drawable.image1;
   		builder.h = true;
   		builder.i = true;

   		// Built once per view and shared by both adapters; RGB_565 stores each pixel in two bytes
   		// with no alpha.
   		displayOptions = builder
   		.a(Bitmap.Config.RGB_565)
   		.a();
   		
   		SharedState.screenWidth=getResources().getDisplayMetrics().widthPixels;
   		SharedState.screenHeight=getResources().getDisplayMetrics().heightPixels;
   		
   		gridView = (GridView) view.findViewById(R.id.gridview);
   		bottomAdContainer = (FrameLayout) view.findViewById(R.id.Bottom_add);
   		englishTab = (TextView) view.findViewById(R.id.english);
   		hindiTab = (TextView) view.findViewById(R.id.hindi);
   		gujaratiTab = (TextView) view.findViewById(R.id.gujrati);
   		englishTab.setOnClickListener(this);
   		gujaratiTab.setOnClickListener(this);
   		hindiTab.setOnClickListener(this);
   		previewImage = (ImageView) view.findViewById(R.id.image);
   		clickButton = (Button) view.findViewById(R.id.click);
   		clickButton.setOnClickListener(this);
   		gridAdapter = new ProductGridAdapter4(this, getActivity(), SharedState.imageUrls);
   		gridView.setAdapter(gridAdapter);

   		// This only checks that an active network entry exists; it does not test that a request
   		// would succeed.
   		boolean isConnected = ((ConnectivityManager)getActivity().getSystemService(
   				Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
   		if (isConnected) {
   			Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllllkkkkkkkkkkbefero.>>>>>"
   					+ ScrollableTabsActivity1.newItems.size());
   			// Prevents the same ads from being appended again when this instance's view is
   			// recreated, since the lists persist.
   			if( appNames.size() == 0) {
   				collectAdItems();
   			}
   			Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllll.>>>>>"
   					+ appNames.size());
   			 
   			GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

			RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyler_grid_ads);
			recyclerView.setHasFixedSize(true);
			recyclerView.setLayoutManager(gridLayoutManager);
			

			// The adapter counts imageNames, the same list its bind step reads by index along with
			// appNames.
			AdGridAdapter adGridAdapter = new AdGridAdapter(this, getActivity(), imageNames);
			
			recyclerView.setAdapter(adGridAdapter);
   			
   		} else {

   			// With no network the ad grid gets no adapter, and a single-button dialog is shown
   			// instead.
   			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
   			dialogBuilder.setMessage("Check Internet Connection...");
   			dialogBuilder.setPositiveButton("Ok",
   					new AlertDismissListener(this));
   			android.app.AlertDialog alertDialog = dialogBuilder.create();
   			alertDialog.show();
   		}

   		return view;
	}
	
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
	}

	@Override
	public final void onActivityResult(int i, int j, Intent intent) {
		super.onActivityResult(i, j, intent);
	}
	
	/**
	 * Clears the shared grid list and refills it, in order, with the topItems entries whose uid
	 * parses to exactly 1; e.g. uids 1, 5, 1 keep the first and third. A uid that is not a whole
	 * number throws NumberFormatException.
	 */
	private static void filterDefaultItems() {
		SharedState.imageUrls.clear();
		for (int i = 0; i < ScrollableTabsActivity1.topItems.size(); i++) {
			if (Integer.parseInt(((HashMap) ScrollableTabsActivity1.topItems
					.get(i)).get("uid").toString()) == 1)
				SharedState.imageUrls.add(ScrollableTabsActivity1.topItems
						.get(i));
		}

	}

	public void onClick(View view) {
		// The pager builds every page, and each replaces SharedState.imageUrls: use this page's list.
		SharedState.imageUrls = gridAdapter.items;
		if (view == clickButton && imageIndex + 1 < SharedState.imageUrls.size()) {
			// The index is raised before use, so the first click loads the grid's index 1, not 0.
			// At the grid's last index a click does nothing.
			imageIndex++;
			imageLoader.a((new StringBuilder())
					.append(imageBaseUrl)
					.append(((HashMap) SharedState.imageUrls.get(imageIndex)).get("name")
							.toString()).toString(), previewImage);
		} else if (view == englishTab) {
			// Each tab records its index and runs the same filter, so the grid shows the same
			// entries on every tab.
			selectedTab = 0;
			filterDefaultItems();
			gridAdapter.notifyDataSetChanged();
		} else if (view == hindiTab) {
			selectedTab = 1;
			filterDefaultItems();
			gridAdapter.notifyDataSetChanged();
		} else if (view == gujaratiTab) {
			selectedTab = 2;
			filterDefaultItems();
			gridAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Appends entries whose uid is from 100 to 199 inclusive; e.g. 100 and 199 are kept, 99 and
	 * 200 are skipped. Nothing is cleared first, so a second call duplicates every match.
	 */
	private void collectAdItems() {
		for (int i = 0; i < ScrollableTabsActivity1.newItems.size(); i++) {
			if ((Integer.parseInt(((HashMap) ScrollableTabsActivity1.newItems
					.get(i)).get("uid").toString()) >= 100)
					&& (Integer
							.parseInt(((HashMap) ScrollableTabsActivity1.newItems
									.get(i)).get("uid").toString()) < 200)) {
				appNames.add(((HashMap) ScrollableTabsActivity1.newItems.get(i))
						.get("appname"));
				imageNames.add(((HashMap) ScrollableTabsActivity1.newItems
						.get(i)).get("name"));
				appUrls.add(((HashMap) ScrollableTabsActivity1.newItems.get(i))
						.get("url"));
			}
		}
	}

}
