/*
 * Sets up a screen that lists the entries of ScrollableTabsActivity.homeItems whose "uid" equals
 * the numeric "Key" extra. onCreate first resets the static lists and caches the screen size in
 * SharedState. If a network is active it then loads banners 4 and 5 from Activity_Home.bannerList,
 * starts loading an interstitial, filters the items into SharedState.imageUrls and binds that same
 * list to the grid adapter. Offline, only an alert is shown. onClick then reads
 * SharedState.imageUrls through productIndex, and the tab clicks refresh the adapter.
 */
package com.LanroTec.letterwallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Shows the items whose "uid" matches the "Key" extra as a grid, plus two banner images and a
 * button that steps through the grid.
 */
public class Activity_English_List extends Activity implements View.OnClickListener {
    String Key;
    GridView gridView;
    public static ArrayList<HashMap<String, String>> productList;
    private static String productsUrl = "http://vendor.example/letterwallpaper/get_all_products.php";
    public static String imageBaseUrl = "http://vendor.example/letterwallpaper/image/";
    EnglishListAdapter gridAdapter;
    ImageView wallpaperView;
    Button nextButton;
    f_2 imageLoader;

    TextView englishTab, hindiTab, gujaratiTab;

    /**
     * 0, 1 or 2 for the English, Hindi and Gujarati tabs, set in onClick before the adapter is
     * refreshed.
     */
    int selectedTab = 0;
    d_2 options;
    ImageView topBanner, bottomBanner;
    InterstitialAd interstitial;
    FrameLayout bottomAdContainer;
    AppState jsonParser = new AppState();
    JSONArray productsArray = null;
    /**
     * Index into SharedState.imageUrls of the entry shown in wallpaperView; it starts at 0 and
     * only moves forward.
     */
    int productIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_products);
        imageLoader = f_2.a();
        imageLoader.a(g_2.a(this));
        // Each onCreate replaces both static lists, so a new instance drops whatever an earlier
        // one had filtered.
        productList = new ArrayList<HashMap<String, String>>();
        SharedState.imageUrls = new ArrayList<HashMap<String, String>>();
        // Screen size in pixels, stored in SharedState for code that reads it from there.
        SharedState.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        bottomAdContainer = (FrameLayout) findViewById(R.id.Bottom_add);
        englishTab = (TextView) findViewById(R.id.english);
        hindiTab = (TextView) findViewById(R.id.hindi);
        gujaratiTab = (TextView) findViewById(R.id.gujrati);
        englishTab.setOnClickListener(this);
        gujaratiTab.setOnClickListener(this);
        hindiTab.setOnClickListener(this);
        wallpaperView = (ImageView) findViewById(R.id.image);
        nextButton = (Button) findViewById(R.id.click);
        nextButton.setOnClickListener(this);
        // All three tabs start GONE, which hides them and removes them from the layout.
        englishTab.setVisibility(View.GONE);
        gujaratiTab.setVisibility(View.GONE);
        hindiTab.setVisibility(View.GONE);
        gridView = (GridView) findViewById(R.id.gridview);

        topBanner = (ImageView) findViewById(R.id.bannr2);
        bottomBanner = (ImageView) findViewById(R.id.bannr1);

        topBanner.setOnClickListener(new EnglishListLinkClickListener(Activity_English_List.this));
        bottomBanner.setOnClickListener(new OpenUrlClickListener(this));
        Bundle extra = getIntent().getExtras();
        boolean connected;
        // Built before the banners load below, which use them.
        com.b.a.b.e_2 optionsBuilder = new com.b.a.b.e_2();
        optionsBuilder.b = R.drawable.image1;
        optionsBuilder.c = R.drawable.image1;
        optionsBuilder.a = R.drawable.image1;
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, so the banners use less
        // memory but have no alpha.
        options = optionsBuilder.a(Bitmap.Config.RGB_565).a();

        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A non-null active network is counted as online.
        if (conMgr.getActiveNetworkInfo() != null) {
            connected = true;
        } else {
            connected = false;
        }

        if (connected == true) {

            // The banners load once bannerList holds six entries, because indexes 4 and 5 are
            // read here; until then they stay empty.
            if (Activity_Home.bannerList.size() > 5) {
                imageLoader.a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(4).get("name").toString(),
                        bottomBanner, options, new EnglishListBottomBannerListener(this));
                imageLoader.a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(5).get("name").toString(),
                        topBanner, options, new EnglishListTopBannerListener(this));
            }

            System.out.println("kkkkkkkkkkkkkkkkkkkk");
            // The ad unit id comes from a string resource, not from code.
            String interstitialId = getResources().getString(R.string.Interstrial);
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(interstitialId);
            interstitial.loadAd(new AdRequest.Builder().build());
            interstitial.setAdListener(new EnglishListAdListener(this, Activity_English_List.this));

            // Without extras no adapter is set, and the grid stays empty.
            if (extra != null) {
                Key = extra.getString("Key");

                // Key must be a decimal integer string; anything else makes parseInt throw
                // NumberFormatException here.
                filterProductsByUid(Integer.parseInt(Key));
                // The adapter gets the same list filterProductsByUid just filled, so the filtering
                // has to run first.
                gridAdapter = new EnglishListAdapter(this, getApplicationContext(),
                        SharedState.imageUrls);
                gridView.setAdapter(gridAdapter);
            }
        } else {
            // Offline path: no banners, ad or grid are set up, only this dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage("Check Internet Connection...");
            builder.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears SharedState.imageUrls, then scans homeItems in order and keeps each entry whose "uid"
     * parses to uid. For example, uids "1", "2", "1" with uid 1 keep entries 0 and 2. A missing or
     * non-numeric uid throws NumberFormatException.
     */
    private static void filterProductsByUid(int uid) {
        SharedState.imageUrls.clear();
        int i = 0;
        for (i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {

            if (uid == Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid"))) {
                SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
            }
        }

        Logger.log("Index222>>>--" + SharedState.imageUrls.toString());
    }

    @Override
    public void onClick(View v) {
        // With 3 entries, taps move productIndex 0→1 and 1→2. At 2, 2+1<3 fails and no later
        // branch matches nextButton, so nothing happens.
        if (v == nextButton && productIndex + 1 < SharedState.imageUrls.size()) {
            // The index moves forward before the lookup, so the first tap shows entry 1. At the
            // grid's last entry a tap does nothing.
            productIndex++;
            // The image URL is imageBaseUrl followed by the entry's "name" value.
            imageLoader.a(imageBaseUrl + ((HashMap) SharedState.imageUrls.get(productIndex)).get("name").toString(),
                    wallpaperView);

        } else if (v == englishTab) {
            selectedTab = 0;
            gridAdapter.notifyDataSetChanged();
        } else if (v == hindiTab) {
            selectedTab = 1;
            gridAdapter.notifyDataSetChanged();
        } else if (v == gujaratiTab) {
            selectedTab = 2;
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
