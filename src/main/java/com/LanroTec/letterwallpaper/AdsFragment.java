/*
 * Builds a screen with a tab row, a preview image with a step button, a grid bound through
 * AdsGridAdapter and a three-column RecyclerView of ads. onCreateView wires the views and, when a
 * network is present, copies items whose uid is 400 or more from ScrollableTabsActivity1.newItems
 * into three parallel lists, handing the names to AdsGridAdapter2. A tab press refills
 * SharedState.imageUrls from ScrollableTabsActivity1.topItems. onClick first points that shared
 * field at this fragment's adapter list, so the refill lands in the list the grid shows. openLink
 * is a static helper that starts a VIEW intent for a URL from the given fragment.
 */
package com.LanroTec.letterwallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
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
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public final class AdsFragment extends Fragment implements View.OnClickListener {
    public static ArrayList products;
    private static String allProductsUrl = "http://wallpapers.example/letterwallpaper/get_all_products.php";
    /**
     * Every image URL is this prefix followed by an item's "name" value; AdsGridAdapter reads it
     * statically as well.
     */
    public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";
    TextView englishTab;
    /**
     * Set from f_2.a() in onCreateView; onClick hands it each stepped URL together with
     * previewImage.
     */
    f_2 imageLoader;
    GridView gridView;
    AdsGridAdapter adapter;
    /**
     * AdsGridAdapter reads this in getView for each cell, so it must be set before the grid binds
     * its first cell.
     */
    d_2 displayOptions;
    TextView gujaratiTab;
    TextView hindiTab;
    ImageView previewImage;
    Button clickButton;
    FrameLayout bottomAddLayout;
    AppState jsonParser = new AppState();
    /**
     * 0, 1 and 2 stand for the English, Hindi and Gujarati tabs.
     */
    int selectedTab = 0;
    JSONArray productsArray = null;
    /**
     * Index of the item last put in previewImage. It starts at 0 and only grows, and nothing in
     * this class resets it when the list is refilled.
     */
    int currentIndex = 0;
    /**
     * These lists run in parallel with adsAppNames and adsUrls: entry i of each comes from the
     * same newItems record. They are instance fields, so they keep their contents across view
     * recreation while the fragment lives.
     */
    ArrayList adsNames = new ArrayList();
    ArrayList adsAppNames = new ArrayList();
    ArrayList adsUrls = new ArrayList();

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.all_products1, container, false);
        imageLoader = f_2.a();
        imageLoader.a(g_2.a(getActivity()));
        // Both lists are replaced by new empty ones on every view creation, so the grid starts
        // empty; nothing here fills it before a tab press.
        products = new ArrayList();
        SharedState.imageUrls = new ArrayList();
        e_2 optionsBuilder = new e_2();
        // All three drawable slots of the e_2 builder get image1 and both boolean fields are set
        // before the build with RGB_565, which stores 16 bits per pixel and no alpha.
        optionsBuilder.b = R.drawable.image1;
        optionsBuilder.c = R.drawable.image1;
        optionsBuilder.a = R.drawable.image1;
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        displayOptions = optionsBuilder.a(Bitmap.Config.RGB_565).a();
        // Screen size is kept statically in SharedState, in pixels; whichever fragment creates its
        // view last sets the values.
        SharedState.screenWidth = getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = getResources().getDisplayMetrics().heightPixels;
        gridView = (GridView) inflate.findViewById(R.id.gridview);
        bottomAddLayout = (FrameLayout) inflate.findViewById(R.id.Bottom_add);
        englishTab = (TextView) inflate.findViewById(R.id.english);
        hindiTab = (TextView) inflate.findViewById(R.id.hindi);
        gujaratiTab = (TextView) inflate.findViewById(R.id.gujrati);
        englishTab.setOnClickListener(this);
        gujaratiTab.setOnClickListener(this);
        hindiTab.setOnClickListener(this);
        previewImage = (ImageView) inflate.findViewById(R.id.image);
        clickButton = (Button) inflate.findViewById(R.id.click);
        clickButton.setOnClickListener(this);
        // The adapter keeps this exact list object, so later clear-and-add calls on
        // SharedState.imageUrls appear after notifyDataSetChanged, as long as the field still
        // points at it.
        adapter = new AdsGridAdapter(this, getActivity(), SharedState.imageUrls);
        gridView.setAdapter(adapter);
        // Without an active network, only the dialog is shown and no ads grid is created.
        if (((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Check Internet Connection...");
            builder.setPositiveButton("Ok", new AdsDismissListener(this));
            builder.create().show();
        } else {
            Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllllkkkkkkkkkkbefero.>>>>>" + ScrollableTabsActivity1.newItems.size());
            // The guard keeps a second onCreateView on the same instance from appending every ad
            // again: two ads give two entries, not four.
            if (adsAppNames.size() == 0) {
                collectAds();
            }
            Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllll.>>>>>" + adsAppNames.size());
            // Ads are laid out three per row. Only the name list reaches AdsGridAdapter2; app
            // names and URLs stay in this fragment.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyler_grid_ads);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(new AdsGridAdapter2(this, getActivity(), adsNames));
        }
        return inflate;
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    public final void onDetach() {
        super.onDetach();
    }

    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // Keeps only the items whose uid is 1.
    private static void filterProducts() {
        // The list is cleared first, so pressing a tab twice gives the same list rather than
        // doubling it. The clear changes whatever list the field points to at that moment.
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity1.topItems.size(); i++) {
            // The uid is read as a String and parsed, so a missing or non-numeric uid throws
            // NumberFormatException. For uids "1", "2", "1", the first and third items are kept in
            // their order.
            if (Integer.parseInt((String) ((HashMap) ScrollableTabsActivity1.topItems.get(i)).get("uid")) == 1) {
                SharedState.imageUrls.add(ScrollableTabsActivity1.topItems.get(i));
            }
        }
    }

    public final void onClick(View view) {
        // The pager builds every page, and each replaces SharedState.imageUrls: use this page's list.
        SharedState.imageUrls = adapter.items;
        if (view == clickButton && currentIndex + 1 < SharedState.imageUrls.size()) {
            // The index is advanced before use, so the first press loads item 1, not item 0. At
            // the grid's last item a press does nothing.
            currentIndex++;
            // The URL is imageBaseUrl plus the item's "name"; an item without a name throws
            // NullPointerException from toString.
            imageLoader.a(imageBaseUrl + ((HashMap) SharedState.imageUrls.get(currentIndex)).get("name").toString(), previewImage);
        } else if (view == englishTab) {
            // All three tab branches run the same filter and refresh; they differ only in the
            // selectedTab value.
            selectedTab = 0;
            filterProducts();
            adapter.notifyDataSetChanged();
        } else if (view == hindiTab) {
            selectedTab = 1;
            filterProducts();
            adapter.notifyDataSetChanged();
        } else if (view == gujaratiTab) {
            selectedTab = 2;
            filterProducts();
            adapter.notifyDataSetChanged();
        }
    }

    // Ads are the items whose uid is 400 or higher.
    private void collectAds() {
        for (int i = 0; i < ScrollableTabsActivity1.newItems.size(); i++) {
            // Example: for uids "399", "400" and "1200", the last two are kept. A missing uid
            // makes parseInt throw NumberFormatException.
            if (Integer.parseInt((String) ((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("uid")) >= 400) {
                adsAppNames.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("appname"));
                adsNames.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("name"));
                adsUrls.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("url"));
            }
        }
    }

    // Opens the link, retrying without the extra flags if no activity handles the flagged intent.
    static void openLink(AdsFragment fragment, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // NO_HISTORY keeps the opened activity off the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it as a separate task each time.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The plain retry is not wrapped, so if nothing handles VIEW for this URL the
            // exception reaches the caller.
            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }
    }
}
