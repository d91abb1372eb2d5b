/*
 * Shows a grid of the home items whose uid is 0, copied from ScrollableTabsActivity.homeItems into
 * the static SharedState.imageUrls list that ProductsAdapter displays. onCreateView resets the
 * shared lists, builds displayOptions, wires the tabs and the preview button, and always attaches
 * the adapter; only the filtering depends on an active network. Tab taps refilter and notify the
 * adapter, and the button steps previewImage through the filtered list. ProductsAllFragment also
 * assigns SharedState.imageUrls, so whichever onCreateView ran last owns the list that both
 * filters write to.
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

public class ProductsFragment extends Fragment implements View.OnClickListener {
    private static String allProductsUrl = "http://host.example/letterwallpaper/get_all_products.php";
    public static ArrayList items;
    /**
     * Prefix for both preview and grid images; ProductsAdapter reads it statically.
     */
    public static String imageBaseUrl = "http://host.example/letterwallpaper/image/";
    TextView englishTab;
    f_2 imageLoader;
    GridView gridView;
    ProductsAdapter adapter;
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
     * Only ever raised, never reset. If a refilter shrinks the list below it, the onClick guard
     * stops any further read.
     */
    int imageIndex = 0;
  
      // Keeps only the home items whose uid is 0.
      private static void filterProducts() {
          // Clearing before refilling keeps repeated tab taps from stacking duplicates.
          SharedState.imageUrls.clear();
          for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {
              // A missing or non-numeric uid makes parseInt throw NumberFormatException, leaving
              // the list partly filled.
              if (Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == 0) {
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
    public void onClick(View paramView) {
        // The bounds test shares a condition with the button test, so a press at the end drops
        // through to the tab checks, none of which match.
        if (paramView == this.clickButton && this.imageIndex + 1 < SharedState.imageUrls.size()) {
            this.imageIndex += 1;
            // Raised before use, so the first press reads entry 1 of the grid; at its last entry a
            // press does nothing.
            HashMap localHashMap = (HashMap) SharedState.imageUrls.get(this.imageIndex);
            String str = imageBaseUrl + localHashMap.get("name").toString();
            // The two-argument call applies neither displayOptions nor a listener to the preview.
            this.imageLoader.a(str, this.previewImage);
        } else if (paramView == this.englishTab) {
            this.selectedTab = 0;
            filterProducts();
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
        this.imageLoader = f_2.a();
        // Configured with g_2.a(getActivity()) before the adapter or preview makes any request.
        this.imageLoader.a(g_2.a(getActivity()));
        items = new ArrayList();
        // A new list on every view creation. The adapter below is built after this line, so it
        // holds the list that filterProducts fills.
        SharedState.imageUrls = new ArrayList();

        e_2 optionsBuilder = new e_2();
        optionsBuilder.b = R.drawable.image1;
        optionsBuilder.c = R.drawable.image1;
        optionsBuilder.a = R.drawable.image1;
        optionsBuilder.h = true;
        optionsBuilder.i = true;
        // All three drawable fields use image1, and bitmaps use RGB_565, 2 bytes per pixel with no
        // alpha. These options are ready before the adapter exists.
        this.displayOptions = optionsBuilder.a(Bitmap.Config.RGB_565).a();

        // Pixel dimensions are stored in static shared fields.
        SharedState.screenWidth = getResources().getDisplayMetrics().widthPixels;
        SharedState.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.gridView = ((GridView) localView.findViewById(R.id.gridview));
        this.bottomAd = ((FrameLayout) localView.findViewById(R.id.Bottom_add));
      // The tabs stay visible here, which works because the adapter is always created below, so a
      // tap never finds it null.
      this.englishTab = ((TextView)localView.findViewById(R.id.english));
      this.hindiTab = ((TextView)localView.findViewById(R.id.hindi));
      this.gujaratiTab = ((TextView)localView.findViewById(R.id.gujrati));
      this.englishTab.setOnClickListener(this);
      this.gujaratiTab.setOnClickListener(this);
      this.hindiTab.setOnClickListener(this);
        this.previewImage = ((ImageView) localView.findViewById(R.id.image));
        this.clickButton = ((Button) localView.findViewById(R.id.click));
        this.clickButton.setOnClickListener(this);
        ConnectivityManager localConnectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();

        // The adapter is attached before the network check and shows an empty list until
        // filterProducts fills it.
        this.adapter = new ProductsAdapter(this, getActivity().getApplicationContext(), SharedState.imageUrls);
        this.gridView.setAdapter(this.adapter);
        // A non-null NetworkInfo counts as online; it is checked only when the view is created.
        if (localNetworkInfo != null) {
            filterProducts();
        } else {
            // The offline path shows a dialog that only dismisses. The grid stays empty until the
            // view is recreated or a tab is tapped.
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setMessage("Check Internet Connection...");
            alert.setPositiveButton("Ok", new ProductsDismissListener(this));
            alert.create().show();
        }
        return localView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
