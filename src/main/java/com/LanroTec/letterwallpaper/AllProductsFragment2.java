/*
 * Builds a page with a product image grid, one image view stepped by a button, three tab labels
 * and, when a network is active, a three-column RecyclerView of ads. The grid adapter keeps the
 * list object that SharedState.imageUrls points to during onCreateView. onCreateView puts nothing
 * into it, and a tab click refills it from ScrollableTabsActivity1.topItems through
 * filterProducts. loadAds fills the ad lists once per fragment instance from
 * ScrollableTabsActivity1.newItems, and AdsAdapter and AdsViewHolder2 read them by position.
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

public final class AllProductsFragment2 extends Fragment implements
        View.OnClickListener {

    AppState jsonParser;
    private static String productsUrl = "http://letters.example/letterwallpaper/get_all_products.php";

    static public String imageBaseUrl = "http://letters.example/letterwallpaper/image/";
    int tabIndex;
    TextView englishTab;
    TextView hindiTab;
    TextView gujaratiTab;
    /**
     * Static, so every instance shares it. It is replaced with a new empty list on each
     * onCreateView.
     */
    static public ArrayList products;
    JSONArray jsonArray = null;
    f_2 imageLoader;
    int imageIndex;
    ImageView imageView;
    Button clickButton;

    d_2 displayOptions;
    FrameLayout bottomAdContainer;
    ProductGridAdapter3 gridAdapter;
    GridView gridView;

    /**
     * Parallel lists: loadAds adds to adNames, adAppNames and adUrls together, so entry i of each
     * comes from the same newItems entry and all three stay the same length.
     */
    ArrayList adNames = new ArrayList();
    ArrayList adAppNames = new ArrayList();
    ArrayList adUrls = new ArrayList();

    /**
     * The platform recreates fragments through a public no-argument constructor, so the fields are
     * given only their starting values here.
     */
    public AllProductsFragment2() {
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
        View view = inflater.inflate(R.layout.all_products1, container, false);
        imageLoader = f_2.a();
        imageLoader.a(g_2.a(getActivity()));

        // Both static lists are replaced with new empty ones, while adapters created earlier keep
        // the old list objects.
        products = new ArrayList();
        SharedState.imageUrls = new ArrayList();

        // The same drawable is set in three fields of the e_2 builder, and h and i are set true,
        // before the d_2 options are built. AdsAdapter and ProductGridAdapter3 both pass
        // displayOptions on.
        e_2 builder = new e_2();
        builder.b = R.drawable.image1;
        builder.c = R.drawable.image1;
        builder.a = R.drawable.image1;
        builder.h = true;
        builder.i = true;
        displayOptions = builder.a(Bitmap.Config.RGB_565).a();

        // These SharedState fields are static, so the page that created its view last sets them.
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
        // The adapter keeps this list object, so a later filterProducts refill followed by
        // notifyDataSetChanged changes what the grid shows. The list is still empty here, so the
        // grid starts empty until a tab is clicked.
        gridAdapter = new ProductGridAdapter3(this, getActivity(), SharedState.imageUrls);
        gridView.setAdapter(gridAdapter);
        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        // A null active network means no connection. Only the dialog is shown then, and the ads
        // RecyclerView gets no layout manager or adapter.
        if (networkInfo != null) {
            Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllllkkkkkkkkkkbefero.>>>>>" + ScrollableTabsActivity1.newItems.size());
            // adAppNames lives as long as the fragment instance, which can outlive its view. The
            // size check stops a later onCreateView from appending the same ads a second time.
            if (adAppNames.size() == 0) {
                loadAds();
            }
            Logger.log("kkkkkkkkkkkkkkkkkkkllllllllllllllllll.>>>>>" + adAppNames.size());
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(
                    getActivity(), 3);

            // Set the layout manager to our recycler view
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyler_grid_ads);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);

            // Create the ads adapter from the ad image names
            AdsAdapter adsAdapter = new AdsAdapter(this,
                    getActivity(), adNames);

            // Bind the adapter to the recycler view
            recyclerView.setAdapter(adsAdapter);
        } else {
            final AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
            builder1.setMessage("Check Internet Connection...");
            builder1.setPositiveButton("Ok", new InternetDialogListener2(this));
            builder1.create().show();
        }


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
     * Refills SharedState.imageUrls in place with every topItems entry whose uid parses to exactly
     * 1, keeping their order; for example, uids "1", "12", "1" keep the first and third. It reads
     * no tab state. A missing or non-numeric uid throws NumberFormatException, and a non-String
     * uid throws ClassCastException.
     */
    private static void filterProducts() {
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity1.topItems.size(); i++) {
            if (Integer
                    .parseInt((String) ((HashMap) ScrollableTabsActivity1.topItems.get(i))
                            .get("uid")) == 1) {
                SharedState.imageUrls.add(ScrollableTabsActivity1.topItems
                        .get(i));
            }

        }
    }


    @Override
    public void onClick(View v) {
        String name;
        // The pager builds every page, and each replaces SharedState.imageUrls: use this page's list.
        SharedState.imageUrls = gridAdapter.items;
        switch (v.getId()) {
            case R.id.click:
                // Incremented before the read, so the first click loads element 1. At the grid's
                // last element a click does nothing.
                if (imageIndex + 1 >= SharedState.imageUrls.size()) break;
                imageIndex++;
                name = (String) ((HashMap) SharedState.imageUrls.get(imageIndex)).get("name");
                imageLoader.a(imageBaseUrl + name.toString(), imageView);
                break;

            // tabIndex only records the choice and filterProducts does not read it, so all three
            // tabs rebuild the same list. The refill works on the list restored above, and
            // notifyDataSetChanged makes the grid read it again.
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

    /**
     * Appends the appname, name and url of each newItems entry whose uid is from 200 through 299,
     * in newItems order: 200 and 299 are taken, 300 is not. With an empty newItems nothing is
     * added, so the size check lets the next onCreateView run this again.
     */
    private void loadAds() {
        for (int i = 0; i < ScrollableTabsActivity1.newItems.size(); i++) {
            if (Integer.parseInt((String) ((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("uid")) >= 200 &&
                    Integer.parseInt((String) ((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("uid")) < 300) {
                adAppNames.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("appname"));
                adNames.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("name"));
                adUrls.add(((HashMap) ScrollableTabsActivity1.newItems.get(i)).get("url"));
            }

        }
    }

}
