/*
 * Builds a page with a wallpaper grid, three tab labels, a preview image with a next button and,
 * when a network is active, a three-column grid of ads. The wallpaper grid is backed by the list
 * held in SharedState.imageUrls. That list starts empty and is filled only on a tab tap, with the
 * topItems entries whose uid is 1. The ad lists are filled once from
 * ScrollableTabsActivity1.newItems and are read by position in AdsRecyclerAdapter and
 * AdsViewHolder3.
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

public final class AllProductsFragment3 extends Fragment implements View.OnClickListener {

    // url to get all products list
    private static String productsUrl = "http://wallpapers.example/letterwallpaper/get_all_products.php";
    GridView gridView;
    // products JSONArray
    JSONArray jsonArray = null;
    public static ArrayList products;
    f_2 imageLoader;
    ProductListAdapter adapter;
    d_2 displayOptions;
    FrameLayout bottomAdLayout;
    ImageView previewImage;
    TextView englishTab, gujaratiTab, hindiTab;
    Button clickButton;
    AppState jsonParser = new AppState();

    /**
     * This is the index into SharedState.imageUrls of the image shown in previewImage. Only the
     * next button changes it, and it only ever counts up within this instance.
     */
    int imageIndex = 0;
    /**
     * Set on each tap: 0 for englishTab, 1 for hindiTab, 2 for gujaratiTab.
     */
    int selectedTab = 0;
    public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";
    boolean loaded = false;

    /**
     * These are parallel lists that loadAdItems fills together, so index i in each list refers to
     * the same ad: its image name, its app name and its link.
     */
    ArrayList adsNames = new ArrayList();
    ArrayList adsAppNames = new ArrayList();
    ArrayList adsUrls = new ArrayList();

    @Override
    public final void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        Logger.log("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM1");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.all_products1, viewGroup, false);

        Logger.log("MMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMMM2");
        imageLoader = f_2.a();

        imageLoader.a(g_2.a(getActivity()));

        products = new ArrayList();
        SharedState.imageUrls = new ArrayList();

        // The image1 drawable goes into three builder fields and two flags are turned on. The
        // options are then built with RGB_565, which uses 2 bytes per pixel instead of the 4 of
        // ARGB_8888.
        e_2 builder = new e_2();
        builder.b = R.drawable.image1;
        builder.c = R.drawable.image1;
        builder.a = R.drawable.image1;
        builder.h = true;
        builder.i = true;
        displayOptions = builder.a(Bitmap.Config.RGB_565).a();
        SharedState.screenWidth = getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = getResources().getDisplayMetrics().heightPixels;

        gridView = (GridView) rootView.findViewById(R.id.gridview);
        bottomAdLayout = (FrameLayout) rootView.findViewById(R.id.Bottom_add);

        englishTab = (TextView) rootView.findViewById(R.id.english);
        hindiTab = (TextView) rootView.findViewById(R.id.hindi);
        gujaratiTab = (TextView) rootView.findViewById(R.id.gujrati);
        englishTab.setOnClickListener(this);
        gujaratiTab.setOnClickListener(this);
        hindiTab.setOnClickListener(this);

        previewImage = (ImageView) rootView.findViewById(R.id.image);
        clickButton = (Button) rootView.findViewById(R.id.click);
        clickButton.setOnClickListener(this);
        // The adapter holds the same list object now in SharedState.imageUrls. onClick later
        // refills that list in place, so no new adapter is needed.
        adapter = new ProductListAdapter(this, getActivity(), SharedState.imageUrls);
        gridView.setAdapter(adapter);

        /*  It checks whether internet is available or not   */
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = connectivityManager.getActiveNetworkInfo() != null;
        /**
         * If Internet is available show the ads grid
         * Else display message that Check Internet connection
         */
        if (isConnected) {
            Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllllkkkkkkkkkkbefero.>>>>>" + ScrollableTabsActivity1.newItems.size());

            // This guard stops the ads from being appended twice. These fields survive when the
            // view is rebuilt for the same fragment, so without the guard each rebuild would
            // duplicate every ad.
            if (adsAppNames.size() == 0) {
                loadAdItems();
            }
            Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllll.>>>>>" + adsAppNames.size());

            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);

            final RecyclerView adsGridView = (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);

            adsGridView.setHasFixedSize(true);
            adsGridView.setLayoutManager(gridLayoutManager);
            // adsNames becomes the adapter's items, so the ad count equals the number of newItems
            // entries with a uid from 300 to 399.
            adsGridView.setAdapter(new AdsRecyclerAdapter(this, getActivity(), adsNames));
        } else {
            // When offline, the ad grid gets no adapter, and the dialog's only button just
            // dismisses it.
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage("Check Internet Connection...");
            dialog.setPositiveButton("Ok", new DialogDismissListener(this));
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }


        return rootView;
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
    public final void onActivityResult(int i, int i1, Intent intent) {
        super.onActivityResult(i, i1, intent);
    }

    /**
     * Rebuilds SharedState.imageUrls in place from ScrollableTabsActivity1.topItems, keeping the
     * entries whose uid parses to 1 in their original order. For example, uids "1", "4", "1" give
     * two entries. A missing or non-numeric uid makes Integer.parseInt throw
     * NumberFormatException.
     */
    private static void filterCategoryOne() {
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity1.topItems.size(); i++) {
            if (Integer.parseInt((String) ((HashMap) ScrollableTabsActivity1.topItems.get(i)).get("uid")) == 1) {
                SharedState.imageUrls.add(ScrollableTabsActivity1.topItems.get(i));
            }
        }


    }

    @Override
    public final void onClick(View view1) {
        // The pager builds every page, and each replaces SharedState.imageUrls: use this page's list.
        SharedState.imageUrls = adapter.items;
        // The next button advances only while another image follows, so with three entries
        // imageIndex goes 0, 1, 2 and then stays. When the check fails, the tab tests run, none of
        // them match the button, and nothing happens.
        if (view1 == clickButton && imageIndex + 1 < SharedState.imageUrls.size()) {
            imageIndex++;
            imageLoader.a(imageBaseUrl + ((HashMap) SharedState.imageUrls.get(imageIndex)).get("name").toString(), previewImage);
        } else if (view1 == englishTab) {
            selectedTab = 0;
            filterCategoryOne();
            adapter.notifyDataSetChanged();

        } else if (view1 == hindiTab) {
            selectedTab = 1;
            filterCategoryOne();
            adapter.notifyDataSetChanged();

        } else if (view1 == gujaratiTab) {
            selectedTab = 2;
            filterCategoryOne();
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Appends each newItems entry whose uid is from 300 to 399 inclusive: 300 and 399 pass, while
     * 400 does not. It copies the entry's appname, name and url into the three parallel lists in
     * the same step, which keeps their indexes aligned.
     */
    private void loadAdItems() {
        for (int i = 0; i < ScrollableTabsActivity1.newItems.size(); i++) {
            if (Integer.parseInt((String) ((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("uid")) >= 300
                    && Integer.parseInt((String) ((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("uid")) < 400) {
                adsAppNames.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("appname"));
                adsNames.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("name"));
                adsUrls.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("url"));
            }
        }
    }
}
