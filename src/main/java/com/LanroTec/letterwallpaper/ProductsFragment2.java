/*
 * Builds a page whose GridView shows the ScrollableTabsActivity.homeItems entries with uid 11,
 * plus an image view stepped by a button. With an active network, onCreateView fills
 * SharedState.imageUrls through filterProducts and gives that list object to a
 * ProductsGridAdapter. Without one it shows a dialog and the grid gets no adapter. The tab labels
 * are hidden, so the button is the only visible view that calls onClick. ProductsGridAdapter reads
 * imageBaseUrl and displayOptions from this fragment when cells are drawn.
 */
package com.LanroTec.letterwallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

public final class ProductsFragment2 extends Fragment implements
        View.OnClickListener {

    AppState jsonParser;
    private static String productsUrl = "http://letters.example/letterwallpaper/get_all_products.php";

    static public String imageBaseUrl = "http://letters.example/letterwallpaper/image/";
    int tabIndex;
    TextView englishTab;
    TextView hindiTab;
    TextView gujaratiTab;
    /**
     * Static, and replaced with an empty list on each onCreateView.
     */
    static public ArrayList products;
    JSONArray jsonArray = null;
    f_2 imageLoader;
    int imageIndex;
    ImageView imageView;
    Button clickButton;

    d_2 displayOptions;
    FrameLayout bottomAdContainer;
    ProductsGridAdapter gridAdapter;
    GridView gridView;

    public ProductsFragment2() {
        jsonParser = new AppState();
        tabIndex = 0;
        imageIndex = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_products, container, false);
        imageLoader = f_2.a();
        imageLoader.a(g_2.a(getActivity()));

        // SharedState.imageUrls is static and shared with other pages. The new list made here is
        // the one filterProducts fills and the adapter then keeps.
        products = new ArrayList();
        SharedState.imageUrls = new ArrayList();

        SharedState.screenWidth = getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = getResources().getDisplayMetrics().heightPixels;

        gridView = (GridView) view.findViewById(R.id.gridview);
        bottomAdContainer = (FrameLayout) view.findViewById(R.id.Bottom_add);
        englishTab = (TextView) view.findViewById(R.id.english);
        hindiTab = (TextView) view.findViewById(R.id.hindi);
        gujaratiTab = (TextView) view.findViewById(R.id.gujrati);

        englishTab.setOnClickListener(this);
        gujaratiTab.setOnClickListener(this);
        hindiTab.setOnClickListener(this);

        imageView = (ImageView) view.findViewById(R.id.image);
        clickButton = (Button) view.findViewById(R.id.click);
        clickButton.setOnClickListener(this);

        // Hidden, so the tab cases of onClick cannot be triggered from these views. gridAdapter is
        // null without a network, and those cases call it.
        englishTab.setVisibility(View.GONE);
        gujaratiTab.setVisibility(View.GONE);
        hindiTab.setVisibility(View.GONE);

        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // A null active network means no connection; gridAdapter then stays null and the grid
        // stays empty.
        if (networkInfo != null) {
            filterProducts();
            gridAdapter = new ProductsGridAdapter(this,
                    getActivity().getApplicationContext(), SharedState.imageUrls);
            gridView.setAdapter(gridAdapter);
        } else {
            final AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("Check Internet Connection...");
            builder1.setPositiveButton("Ok", new ProductsDialogListener(this));
            builder1.create().show();
        }

        // Built after the adapter is set. getView reads displayOptions during layout, which
        // happens after onCreateView returns, so the field is set by then. The same drawable goes
        // into three builder fields, and h and i are set true.
        e_2 builder = new e_2();
        builder.b = R.drawable.image1;
        builder.c = R.drawable.image1;
        builder.a = R.drawable.image1;
        builder.h = true;
        builder.i = true;
        displayOptions = builder.a(Bitmap.Config.RGB_565).a();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Refills SharedState.imageUrls in place with the homeItems entries whose uid parses to
     * exactly 11, in order: "11" is kept, "110" and "1" are not. Clearing in place matters because
     * the grid adapter holds this object. A missing or non-numeric uid throws
     * NumberFormatException.
     */
    private static void filterProducts() {
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {
            if (Integer
                    .parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == 11) {
                SharedState.imageUrls.add(ScrollableTabsActivity.homeItems
                        .get(i));
            }

        }
    }


    @Override
    public void onClick(View v) {
        String name;
        // SharedState.imageUrls is not reassigned here, so the button steps through whichever list
        // was last assigned to it, and imageIndex is checked against that list's size.
        switch (v.getId()) {
            case R.id.click:
                // Incremented before the read, so the first click loads element 1. At the grid's
                // last element a click does nothing.
                if (imageIndex + 1 >= SharedState.imageUrls.size()) break;
                imageIndex++;
                name = (String) ((HashMap) SharedState.imageUrls.get(imageIndex)).get("name");
                imageLoader.a(imageBaseUrl + name.toString(), imageView);
                break;

            // tabIndex is only stored and filterProducts does not read it, so each tab rebuilds
            // the same uid-11 list before the grid reads it again.
            case R.id.english:
                tabIndex = 0;
                filterProducts();
                gridAdapter.notifyDataSetChanged();
                break;
            case R.id.hindi:
                tabIndex = 1;
                filterProducts();
                gridAdapter.notifyDataSetChanged();
                break;
            case R.id.gujrati:
                tabIndex = 2;
                filterProducts();
                gridAdapter.notifyDataSetChanged();
                break;
            default:
                break;

        }
    }

}
