/*
 * Builds a thumbnail grid from the shared home catalogue. onCreateView copies the rows matching
 * uid into SharedState.imageUrls and hands that list to a ThumbnailAdapter. A button then steps an
 * ImageView through the same list. SharedState.imageUrls is replaced each time a view is created,
 * so onClick reads whichever list was built last.
 */
package com.LanroTec.letterwallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Grid of the ScrollableTabsActivity.homeItems rows whose "uid" is uid (9 here, 8 in
 * AnimalFragment). Each cell opens ShowImage with that uid as "Index".
 */
public class BabyFragment extends Fragment implements View.OnClickListener {

    public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";
    /**
     * Row filter, compared with each row's parsed "uid"; subclasses change it in their
     * constructor.
     */
    int uid = 9;
    f_2 imageLoader;
    d_2 displayOptions;
    GridView gridView;
    ThumbnailAdapter adapter;
    ImageView imageView;
    Button clickButton;
    /**
     * Position in SharedState.imageUrls last shown by the button; starts at 0 and is raised by
     * onClick.
     */
    int currentIndex = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.all_products, container, false);
        this.imageLoader = f_2.a();
        this.imageLoader.a(g_2.a(this.getActivity()));
        // A fresh list each time the view is created, so rows kept from an earlier fragment do not
        // carry over.
        SharedState.imageUrls = new ArrayList();
        this.gridView = (GridView) rootView.findViewById(R.id.gridview);
        this.imageView = (ImageView) rootView.findViewById(R.id.image);
        this.clickButton = (Button) rootView.findViewById(R.id.click);
        this.clickButton.setOnClickListener(this);
        // The language tabs do not apply to this grid.
        rootView.findViewById(R.id.english).setVisibility(View.GONE);
        rootView.findViewById(R.id.gujrati).setVisibility(View.GONE);
        rootView.findViewById(R.id.hindi).setVisibility(View.GONE);
        // Any active network counts as connected. With none, the grid gets no adapter and only the
        // dialog is shown.
        boolean isConnected = ((ConnectivityManager) this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (isConnected) {
            for (int i = 0; i < ScrollableTabsActivity.homeItems.size(); ++i) {
                // Rows are compared as numbers, so a stored "09" still matches uid 9.
                if (Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == this.uid) {
                    SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
                }
            }
            // The adapter and onClick share this one list object, so the grid and the button walk
            // the same entries.
            this.adapter = new ThumbnailAdapter(this, this.getActivity().getApplicationContext(), SharedState.imageUrls);
            this.gridView.setAdapter(this.adapter);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            builder.setMessage("Check Internet Connection...");
            builder.setPositiveButton("Ok", null);
            builder.create().show();
        }

        // Built whatever the connectivity. Fields a, b and c all get R.drawable.image1, and the
        // result is kept in displayOptions.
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
    public final void onClick(View view) {
        // The index is raised before the lookup, so the first click loads the grid's entry 1. At
        // the grid's last entry a click does nothing.
        if (this.currentIndex + 1 >= SharedState.imageUrls.size()) return;
        ++this.currentIndex;
        // The URL is imageBaseUrl plus the row's "name"; for example, name "k.jpg" gives
        // imageBaseUrl + "k.jpg".
        this.imageLoader.a(imageBaseUrl + ((HashMap) SharedState.imageUrls.get(this.currentIndex)).get("name").toString(), this.imageView);
    }
}
