/*
 * Shows a grid of the home items whose uid is 6, copied from ScrollableTabsActivity.homeItems into
 * the static SharedState.imageUrls list that ProductsAllAdapter displays. onCreateView may show
 * the AdManager interstitial once, resets the shared lists and screen sizes, and wires the views.
 * It builds the adapter only when an active network is reported; otherwise it shows an alert and
 * the grid gets no adapter. Tab taps refilter and notify the adapter, and the button steps
 * previewImage through the same list. ProductsFragment also assigns SharedState.imageUrls, so
 * whichever onCreateView ran last owns the list that both filters write to.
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

public final class ProductsAllFragment extends Fragment implements View.OnClickListener {
    private static String allProductsUrl = "http://host.example/letterwallpaper/get_all_products.php";
    public static ArrayList items;
    /**
     * Prefix for both preview and grid images. An entry named "a.jpg" loads from this prefix
     * followed by "a.jpg".
     */
    public static String imageBaseUrl = "http://host.example/letterwallpaper/image/";
    TextView englishTab;
    f_2 imageLoader;
    GridView gridView;
    ProductsAllAdapter adapter;
    d_2 displayOptions;
    TextView gujaratiTab;
    TextView hindiTab;
    ImageView previewImage;
    Button clickButton;
    FrameLayout bottomAd;
    AppState jsonParser = new AppState();
    /**
     * Set to 0, 1 or 2 by the tab branches of onClick.
     */
    int selectedTab = 0;
    JSONArray jsonArray = null;
    /**
     * Starts at 0 and is only ever raised. After a refilter shrinks the list it can sit past the
     * end, and the onClick guard then blocks every further read.
     */
    int imageIndex = 0;
    /**
     * The flag lives on the instance, so a new fragment instance can show the interstitial again.
     */
    boolean adShown = false;

    // Keeps only the home items whose uid is 6.
    private static void filterProducts() {
        // Clearing first keeps repeated calls from duplicating entries. The grid sees the change
        // only after notifyDataSetChanged.
        SharedState.imageUrls.clear();
        for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {
            // A missing or non-numeric uid makes parseInt throw NumberFormatException, leaving the
            // list partly filled.
            if (Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == 6) {
                String str = ScrollableTabsActivity.homeItems.get(i).get("name");
                System.out.print("kkkkkkkkkkkkkkkkkkkkkkkkkkkkkkk--------6--------" + str);
                SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
            }
        }
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    @Override
    public final void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
    }

    @Override
    public final void onAttach(Activity paramActivity) {
        super.onAttach(paramActivity);
    }

    @Override
    public final void onClick(View paramView) {
        // The bounds test shares a condition with the button test, so a press at the end falls
        // through to the tab comparisons instead of stopping here.
        if (paramView == this.clickButton && this.imageIndex + 1 < SharedState.imageUrls.size()) {
            this.imageIndex += 1;
            // The index is raised before use, so the first press reads entry 1, not 0. At the
            // grid's last entry a press does nothing.
            HashMap localHashMap = (HashMap) SharedState.imageUrls.get(this.imageIndex);
            String str = imageBaseUrl + localHashMap.get("name").toString();
            // Uses the two-argument call, so neither displayOptions nor a listener applies to the
            // preview.
            this.imageLoader.a(str, this.previewImage);
        } else if (paramView == this.englishTab) {
            this.selectedTab = 0;
            filterProducts();
            // adapter exists only if a network was active in onCreateView. These tab branches need that,
            // and the tabs are set to GONE there.
            this.adapter.notifyDataSetChanged();
        } else if (paramView == this.hindiTab) {
            this.selectedTab = 1;
            filterProducts();
            this.adapter.notifyDataSetChanged();
        } else if (paramView == this.gujaratiTab) {
            this.selectedTab = 2;
            filterProducts();
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle savedInstanceState) {
        View localView = paramLayoutInflater.inflate(R.layout.all_products, paramViewGroup, false);
        // Shows the interstitial at most once per fragment instance. The flag is set before
        // showing, and the null check must come before reading interstitial.
        if ((!this.adShown) && (AdManager.instance != null) && (AdManager.instance.interstitial.isLoaded())) {
            this.adShown = true;
            AdManager.instance.show();
        }
        this.imageLoader = f_2.a();
        // Configured with g_2.a(getActivity()) before any grid or preview request is made.
        this.imageLoader.a(g_2.a(getActivity()));
        items = new ArrayList();
        // Fresh lists on every view creation. The adapter below must receive SharedState.imageUrls
        // after this assignment, or filterProducts would fill a list it does not hold.
        SharedState.imageUrls = new ArrayList();
        // Pixel dimensions are stored in static shared fields.
        SharedState.screenWidth = getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.gridView = ((GridView) localView.findViewById(R.id.gridview));
        this.bottomAd = ((FrameLayout) localView.findViewById(R.id.Bottom_add));
        this.englishTab = ((TextView) localView.findViewById(R.id.english));
        this.hindiTab = ((TextView) localView.findViewById(R.id.hindi));
        this.gujaratiTab = ((TextView) localView.findViewById(R.id.gujrati));
        this.englishTab.setOnClickListener(this);
        this.gujaratiTab.setOnClickListener(this);
        this.hindiTab.setOnClickListener(this);
        this.previewImage = ((ImageView) localView.findViewById(R.id.image));
        this.clickButton = ((Button) localView.findViewById(R.id.click));
        this.clickButton.setOnClickListener(this);
        // The tabs start hidden, and nothing in this class makes them visible again.
        this.englishTab.setVisibility(View.GONE);
        this.gujaratiTab.setVisibility(View.GONE);
        this.hindiTab.setVisibility(View.GONE);

        ConnectivityManager localConnectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();

        // A non-null NetworkInfo counts as online. The check runs only once per view creation.
        if (localNetworkInfo != null) {
            filterProducts();
            // The list object itself is passed, so later filterProducts calls change what the
            // adapter shows.
            this.adapter = new ProductsAllAdapter(this, getActivity().getApplicationContext(), SharedState.imageUrls);
            this.gridView.setAdapter(this.adapter);
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setMessage("Check Internet Connection...");
            alert.setPositiveButton("Ok", new AllProductsDismissListener2(this));
            alert.create().show();
        }
        // displayOptions is built after the adapter is attached. That works because getView reads
        // owner.displayOptions only when rows are drawn, after onCreateView returns.
        e_2 optionsBuilder = new e_2();
        // All three drawable fields get the same image1 resource.
        optionsBuilder.b = R.drawable.image1;
        optionsBuilder.c = R.drawable.image1;
        optionsBuilder.a = R.drawable.image1;
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
        this.displayOptions = optionsBuilder.a(Bitmap.Config.RGB_565).a();

        return localView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

}
