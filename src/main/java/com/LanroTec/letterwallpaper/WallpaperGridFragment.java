/*
 * Shows a grid of the items in ScrollableTabsActivity.homeItems whose uid equals 10, plus a button
 * that steps one image view through the same list. onCreateView resets the shared static lists and
 * records the screen size in SharedState. When a network is active, it fills SharedState.imageUrls
 * and gives that same list object to a WallpaperGridAdapter; otherwise it shows an alert. Tab
 * clicks refill the list in place and notify the adapter, so the adapter and SharedState.imageUrls
 * must remain the same object.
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

public final class WallpaperGridFragment extends Fragment implements View.OnClickListener {

    public static ArrayList productList;
    private static String productsUrl = "http://wallpaper-host.example/letterwallpaper/get_all_products.php";
    public static String imageBaseUrl = "http://wallpaper-host.example/letterwallpaper/image/";
    f_2 imageLoader;
    d_2 displayOptions;
    GridView gridView;
    WallpaperGridAdapter adapter;
    FrameLayout bottomAdLayout;
    AppState jsonParser;
    TextView englishTab;
    TextView hindiTab;
    TextView gujaratiTab;
    int selectedTab;
    JSONArray jsonProducts;
    ImageView imageView;
    Button clickButton;
    /**
     * Position in SharedState.imageUrls of the image the button last sent to imageView; it starts
     * at 0 and only ever increases.
     */
    int currentIndex;

    public WallpaperGridFragment() {
        this.jsonParser = new AppState();
        this.selectedTab = 0;
        this.jsonProducts = null;
        this.currentIndex = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.all_products, container, false);
        this.imageLoader = f_2.a();
        // imageLoader.a receives g_2.a(activity) here, before getView or the button makes any call
        // on imageLoader.
        this.imageLoader.a(g_2.a(this.getActivity()));
        productList = new ArrayList();
        // A new list replaces SharedState.imageUrls on every onCreateView, and ProductListFragment
        // does the same. The static holds the list of whichever fragment ran last, while each
        // adapter keeps the list it was built with.
        SharedState.imageUrls = new ArrayList();
        SharedState.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        this.gridView = (GridView) rootView.findViewById(R.id.gridview);
        this.bottomAdLayout = (FrameLayout) rootView.findViewById(R.id.Bottom_add);
        this.englishTab = (TextView) rootView.findViewById(R.id.english);
        this.hindiTab = (TextView) rootView.findViewById(R.id.hindi);
        this.gujaratiTab = (TextView) rootView.findViewById(R.id.gujrati);
        this.englishTab.setOnClickListener(this);
        this.gujaratiTab.setOnClickListener(this);
        this.hindiTab.setOnClickListener(this);
        this.imageView = (ImageView) rootView.findViewById(R.id.image);
        this.clickButton = (Button) rootView.findViewById(R.id.click);
        this.clickButton.setOnClickListener(this);
        // The tabs are hidden right after their listeners are set, so the tab branches of onClick
        // run only if something shows them again.
        this.englishTab.setVisibility(View.GONE);
        this.gujaratiTab.setVisibility(View.GONE);
        this.hindiTab.setVisibility(View.GONE);
        // Only the presence of an active network is tested. With none, no adapter is set and
        // this.adapter stays null.
        boolean isConnected = ((ConnectivityManager) this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (isConnected) {
            WallpaperGridFragment.filterByCategory();
            this.adapter = new WallpaperGridAdapter(this, this.getActivity().getApplicationContext(), SharedState.imageUrls);
            this.gridView.setAdapter(this.adapter);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            builder.setMessage("Check Internet Connection...");
            builder.setPositiveButton("Ok", new InternetDialogListener(this));
            AlertDialog alert11 = builder.create();
            alert11.show();
        }

        // getView reads displayOptions each time a cell is bound, so it must be set before the
        // grid is laid out, which happens after this method returns the root view.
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Keeps only the items whose uid is 10.
    private static void filterByCategory() {
        // Cleared in place rather than replaced, so the adapter holding this list sees the refill.
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); ++i) {
            // uids are compared as integers. For uids "10", "3", "010", the first and third
            // entries are kept, since "010" parses to 10; a non-numeric uid throws
            // NumberFormatException.
            if (Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == 10) {
                SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // currentIndex is not reset when a tab click refills the list, so the button continues
        // from its old index.
        if (view == this.clickButton && this.currentIndex + 1 < SharedState.imageUrls.size()) {
            // The index is raised before the lookup, so the first click loads the grid's entry 1,
            // not entry 0. At the grid's last entry a click does nothing.
            ++this.currentIndex;
            this.imageLoader.a(imageBaseUrl + ((HashMap) SharedState.imageUrls.get(this.currentIndex)).get("name").toString(), this.imageView);
        } else if (view == this.englishTab) {
            // filterByCategory takes no tab argument, so all three tab branches rebuild the same
            // list; only selectedTab differs.
            this.selectedTab = 0;
            WallpaperGridFragment.filterByCategory();
            this.adapter.notifyDataSetChanged();
        } else if (view == this.hindiTab) {
            this.selectedTab = 1;
            WallpaperGridFragment.filterByCategory();
            this.adapter.notifyDataSetChanged();
        } else if (view == this.gujaratiTab) {
            this.selectedTab = 2;
            WallpaperGridFragment.filterByCategory();
            this.adapter.notifyDataSetChanged();
        }
    }
}
