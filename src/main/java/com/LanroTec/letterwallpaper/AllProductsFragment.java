/*
 * Shows a grid of the items whose uid is 4. They are taken from ScrollableTabsActivity.homeItems
 * into SharedState.imageUrls and bound through ProductGridAdapter2. onCreateView sets up the views
 * and hides the tabs. When a network is present it fills and attaches the grid; otherwise it shows
 * a dialog. onClick steps previewImage through the shared list, and the tab branches refilter in
 * place and refresh the adapter.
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

public final class AllProductsFragment extends Fragment implements View.OnClickListener {
    public static ArrayList products;
    private static String allProductsUrl = "http://wallpapers.example/letterwallpaper/get_all_products.php";
    /**
     * Prefix for every image URL; ProductGridAdapter2 reads it statically.
     */
    public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";
    TextView englishTab;
    f_2 imageLoader;
    GridView gridView;
    ProductGridAdapter2 adapter;
    /**
     * ProductGridAdapter2 reads this in getView, so it must be set before the grid binds a cell.
     * Here it is built after setAdapter.
     */
    d_2 displayOptions;
    TextView gujaratiTab;
    TextView hindiTab;
    ImageView previewImage;
    Button clickButton;
    FrameLayout bottomAddLayout;
    AppState jsonParser = new AppState();
    int selectedTab = 0;
    JSONArray productsArray = null;
    /**
     * Index into SharedState.imageUrls of the item last put in previewImage; starts at 0.
     */
    int currentIndex = 0;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.all_products, container, false);
        imageLoader = f_2.a();
        imageLoader.a(g_2.a(getActivity()));
        products = new ArrayList();
        // A new empty list each time. filterProducts fills this same object, and the adapter keeps
        // it.
        SharedState.imageUrls = new ArrayList();
        SharedState.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = this.getResources().getDisplayMetrics().heightPixels;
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
        // The Hindi tab is hidden the same way once setup finishes, so all three
        // tabs end up hidden.
        englishTab.setVisibility(View.GONE);
        gujaratiTab.setVisibility(View.GONE);
        // getActiveNetworkInfo returns null when there is no default network. In that case adapter
        // stays null and only the dialog appears.
        if (((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            filterProducts();
            // The application context is used here only to obtain the adapter's layout inflater.
            adapter = new ProductGridAdapter2(this, getActivity().getApplicationContext(), SharedState.imageUrls);
            gridView.setAdapter(adapter);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage("Check Internet Connection...");
            builder.setPositiveButton("Ok", new AllProductsDismissListener(this));
            builder.create().show();
        }
        // Same options as in AdsFragment: image1 in the three drawable slots, both flags true and
        // RGB_565 bitmaps.
        e_2 optionsBuilder = new e_2();
        optionsBuilder.b = R.drawable.image1;
        optionsBuilder.c = R.drawable.image1;
        optionsBuilder.a = R.drawable.image1;
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        displayOptions = optionsBuilder.a(Bitmap.Config.RGB_565).a();
        hindiTab.setVisibility(View.GONE);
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

    // Keeps only the items whose uid is 4.
    private static void filterProducts() {
        // Clears the very list the adapter holds, so the refill shows up after
        // notifyDataSetChanged.
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {
            // The uid String is parsed, so a missing uid throws NumberFormatException. For uids
            // "4", "1", "4", the first and third items are kept.
            if (Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == 4) {
                SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
            }
        }
    }

    public final void onClick(View view) {
        // Unlike AdsFragment, this reads SharedState.imageUrls as it stands, which is whichever
        // list was assigned last, possibly by AdsFragment.
        if (view == clickButton && currentIndex + 1 < SharedState.imageUrls.size()) {
            // The index is advanced before use, so the first press loads item 1, not item 0. At
            // the grid's last item a press does nothing.
            currentIndex++;
            imageLoader.a(imageBaseUrl + ((HashMap) SharedState.imageUrls.get(currentIndex)).get("name").toString(), previewImage);
        } else if (view == englishTab) {
            // Every tab branch runs the same uid-4 filter followed by a refresh.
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
}
