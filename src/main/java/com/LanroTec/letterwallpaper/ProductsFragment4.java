/*
 * Builds a page whose wallpaper grid shows only the ScrollableTabsActivity.homeItems entries with
 * uid 12. The filtered entries go into SharedState.imageUrls, which ProductsAdapter2 uses directly
 * as its items, so refiltering followed by notifyDataSetChanged updates the grid. The three tab
 * labels are hidden, which leaves the next button and previewImage as the other controls. Without
 * an active network, only a dismissible dialog is shown and no adapter is set.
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

public final class ProductsFragment4 extends Fragment implements View.OnClickListener {

    // url to get all products list
    private static String productsUrl = "http://wallpapers.example/letterwallpaper/get_all_products.php";
    GridView gridView;
    // products JSONArray
    JSONArray jsonArray = null;
    public static ArrayList products;
    f_2 imageLoader;
    ProductsAdapter2 adapter;
    d_2 displayOptions;
    FrameLayout bottomAdLayout;
    ImageView previewImage;
    TextView englishTab, gujaratiTab, hindiTab;
    Button clickButton;
    AppState jsonParser = new AppState();

    /**
     * This is the position in SharedState.imageUrls of the preview image. The next button advances
     * it only while another entry exists.
     */
    int imageIndex = 0;
    int selectedTab = 0;
    public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";

    @Override
    public final void onCreate(Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = layoutInflater.inflate(R.layout.all_products, viewGroup, false);

        imageLoader = f_2.a();

        imageLoader.a(g_2.a(getActivity()));

        products = new ArrayList();
        // A new empty list replaces whatever another page had stored in SharedState.imageUrls, and
        // filterCategoryTwelve then fills this one.
        SharedState.imageUrls = new ArrayList();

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

        // Views set to GONE receive no taps, so the tab branches of onClick do not run while these
        // labels stay hidden.
        englishTab.setVisibility(View.GONE);
        gujaratiTab.setVisibility(View.GONE);
        hindiTab.setVisibility(View.GONE);
        /*  It checks whether internet is available or not   */
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = connectivityManager.getActiveNetworkInfo() != null;



		/**
         * If Internet is available show the category items
		 * Else display message that Check Internet connection
		 */
        if (isConnected) {
            // The list is filtered first and then handed to the adapter, which keeps the same
            // object rather than a copy.
            filterCategoryTwelve();
            adapter = new ProductsAdapter2(ProductsFragment4.this, getActivity().getApplicationContext(), SharedState.imageUrls);
            gridView.setAdapter(adapter);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage("Check Internet Connection...");
            dialog.setPositiveButton("Ok", new ProductsDialogDismissListener(this));
            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        }

        // These are the same placeholder and flags as in AllProductsFragment3, built with RGB_565
        // at 2 bytes per pixel. ProductsAdapter2 reads this field from the fragment when it binds
        // cells.
        e_2 optionsBuilder = new e_2();
        optionsBuilder.b = R.drawable.image1;
        optionsBuilder.c = R.drawable.image1;
        optionsBuilder.a = R.drawable.image1;
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        displayOptions = optionsBuilder.a(Bitmap.Config.RGB_565).a();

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
     * Clears SharedState.imageUrls and refills it with the homeItems entries whose uid parses to
     * 12, keeping their order. For example, uids "12", "3", "12" give two entries. A missing or
     * non-numeric uid makes Integer.parseInt throw NumberFormatException.
     */
    private static void filterCategoryTwelve() {
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {
            if (Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == 12) {
                SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
            }
        }

    }
    @Override
    public final void onClick(View view1) {
        // This reads whatever list SharedState.imageUrls holds at tap time, and advances only if
        // another entry follows. With two entries, imageIndex moves from 0 to 1 and then stops;
        // after that the tab checks run and none of them match the button.
        if (view1 == clickButton && imageIndex + 1 < SharedState.imageUrls.size()) {
            imageIndex++;
            imageLoader.a(imageBaseUrl + ((HashMap) SharedState.imageUrls.get(imageIndex)).get("name").toString(), previewImage);
        } else if (view1 == englishTab) {
            selectedTab = 0;
            filterCategoryTwelve();
            adapter.notifyDataSetChanged();

        } else if (view1 == hindiTab) {
            selectedTab = 1;
            filterCategoryTwelve();
            adapter.notifyDataSetChanged();

        } else if (view1 == gujaratiTab) {
            selectedTab = 2;
            filterCategoryTwelve();
            adapter.notifyDataSetChanged();

        }
    }
}
