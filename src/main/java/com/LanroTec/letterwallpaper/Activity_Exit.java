/*
 * Runs an exit confirmation screen. On creation it may show AdManager's shared interstitial, and
 * when online it copies Activity_Home.appList into three parallel lists and shows the icon list in
 * a three-column RecyclerView. "Yes" sends message 111 to Activity_Home's static handler, or
 * finishes if that handler is null. "No" finishes. The back key is ignored, so those two choices
 * are the only way out through this class. exitHandler is static and is reassigned on each
 * creation.
 */
package com.LanroTec.letterwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class Activity_Exit extends Activity implements View.OnClickListener {
    TextView yesView, noView;
    AdView adView;
    public static Handler exitHandler;
    f_2 imageLoader;
    d_2 options;
    /**
     * Parallel lists: the same index gives one app's icon name, display name and URL. Only adsIcon
     * goes to the adapter.
     */
    ArrayList adsIcon = new ArrayList();
    ArrayList adsName = new ArrayList();
    ArrayList adsUrl = new ArrayList();
    /**
     * Column count for the GridLayoutManager.
     */
    private int gridColumns = 3;
    int tapCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        imageLoader = f_2.a();
        imageLoader.a(g_2.a(this));
        e_2 builder = new e_2();
        builder.b = R.drawable.icons;
        builder.c = R.drawable.icons;
        builder.a = R.drawable.icons;
        builder.h = true;
        builder.i = true;
        options = builder.a();
        yesView = (TextView) findViewById(R.id.Yes);
        noView = (TextView) findViewById(R.id.no);
        yesView.setOnClickListener(this);
        noView.setOnClickListener(this);

        Random r = new Random();
        // nextInt(2) yields 0 or 1, so the interstitial is tried on about half of the openings.
        int num = r.nextInt(2);
        if (num == 1) {
            // instance is checked for null before its interstitial is read.
            if (AdManager.instance != null) {
                if (AdManager.instance.interstitial.isLoaded()) {
                    AdManager.instance.show();
                }
            }
        }

        boolean connected;
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr.getActiveNetworkInfo() != null) {
            connected = true;
        } else {
            connected = false;
        }
        if (connected == true) {
            getAdsValues();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, gridColumns);
            RecyclerView recyclerView =
                    (RecyclerView) findViewById(R.id.recyler_grid_ads);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(gridLayoutManager);
            ExitAdsAdapter adsAdapter =
                    new ExitAdsAdapter(Activity_Exit.this, this, adsIcon);
            recyclerView.setAdapter(adsAdapter);
        }

        // The static handler always points at a callback built for the newest instance.
        exitHandler = new Handler(new ExitHandlerCallback(Activity_Exit.this));
        adView = (AdView) findViewById(R.id.ads);
    }

    /**
     * Appends one entry per appList element to each list without clearing them first. It runs once
     * per onCreate on fresh lists, so nothing is duplicated.
     */
    private void getAdsValues() {
        for (int i = 0; i < Activity_Home.appList.size(); i++) {
            adsName.add(Activity_Home.appList.get(i).get("appname"));
            adsIcon.add(Activity_Home.appList.get(i).get("name"));
            adsUrl.add(Activity_Home.appList.get(i).get("url"));
        }
    }


    /**
     * Left empty so the back key cannot dismiss the screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View view) {
        if (view == yesView) {
            Message msg = new Message();
            msg.what = 111;
            // If Activity_Home's static handler was never created, this screen just closes
            // instead.
            if (Activity_Home.handler != null) {
                Activity_Home.handler.sendMessage(msg);
            } else {
                finish();
            }
        } else if (view == noView) {
            finish();
        }

    }

    void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Open the link in its own task, kept out of the history
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Fallback with no flags, used when the flagged intent finds no handler.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

}
