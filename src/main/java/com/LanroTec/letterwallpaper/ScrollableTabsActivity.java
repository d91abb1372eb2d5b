/*
 * Shows a screen with one product tab under two clickable banner images and a toolbar menu.
 * onCreate sets up the display options object, the toolbar and the banner click listeners, and
 * resets the shared static lists. Only when the ConnectivityManager reports an active network does
 * it request both banner images from Activity_Home.bannerList and run LoadProductsTask2. The
 * static homeItems, bannerItems and handler are reassigned on every onCreate, so code outside the
 * activity reaches the newest instance's data through them. The menu opens the developer's store
 * page or this app's own market listing.
 */
package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class ScrollableTabsActivity extends AppCompatActivity {
    private static String logTag = MainActivity2.class.getSimpleName();
    // URL of the products JSON
    static String allProductsUrl = "http://wallpapers.example/letterwallpaper/get_all_products.php";

    public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";
    String productsUrl = "http://promo.example/Marketing/get_all_products.php";
    public static String marketingImageUrl = "http://promo.example/Marketing/image/";
    private Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    ProgressDialog progressDialog;
    ImageView bannerImage3;
    ImageView bannerImage1;
    // Empty until a catalogue loads, so the grids that filter it (ProductsFragment's tabs offline) find no rows.
    public static ArrayList<HashMap<String, String>> homeItems = new ArrayList<HashMap<String, String>>();
    /**
     * Static so code outside the activity can post to it; each onCreate replaces it with a Handler
     * whose callback holds that new activity.
     */
    public static Handler handler;
    AppState jsonParser = new AppState();
    JSONArray jsonProducts = null;
    d_2 displayOptions;
    f_2 imageLoader;
    /**
     * Reset to a new empty list in onCreate; the banner images below are read from
     * Activity_Home.bannerList, not from this list.
     */
    public static ArrayList bannerItems;

    /**
     * The adapter gets exactly one fragment and one title, appended to its fragments and titles
     * lists in the same order, so index 0 of each belongs together.
     */
    void setupViewPager(ViewPager viewPager) {
        TabsPagerAdapter adapter = new TabsPagerAdapter(this, getSupportFragmentManager());
        ProductListFragment fragment = new ProductListFragment();
        adapter.fragments.add(fragment);
        adapter.titles.add("HINDI");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollable_tabs);
        imageLoader = f_2.a();
        // The object returned by f_2.a() gets g_2.a(this) before the a(...) calls further down use
        // f_2.a() again.
        imageLoader.a(g_2.a(this));
        e_2 displayBuilder = new e_2();
        displayBuilder.b = R.drawable.banner1;
        displayBuilder.c = R.drawable.banner1;
        displayBuilder.a = R.drawable.banner1;
        displayBuilder.h = true;
        displayBuilder.i = true;
        // Fields a, b and c all get banner1 and h and i are switched on before a() is called; the
        // object it returns is kept in displayOptions and passed to both banner calls.
        displayOptions = displayBuilder.a();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Replaces the static list with a new empty one, so rows left by an earlier instance of
        // this screen are dropped on every create.
        homeItems = new ArrayList();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        bannerItems = new ArrayList();
        bannerImage3=(ImageView)findViewById(R.id.bannr3);
        bannerImage1=(ImageView)findViewById(R.id.bannr1);
        bannerImage3.setOnClickListener(new OpenSecondUrlListener(this));
        bannerImage1.setOnClickListener(new OpenFirstUrlListener(this));
        // Show the ad if one is ready
        if (AdManager.instance != null && AdManager.instance.interstitial.isLoaded()) {
            AdManager.instance.show();
        }
        // Only a non-null active network counts as online; with none, neither banner loads nor the
        // product task start, and the lists stay empty.
        boolean  networkavailable = ((ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (networkavailable) {
            // The banners load once Activity_Home.bannerList holds two entries with a "name" key
            // (the layout keeps them hidden until then). Entry 0 fills bannr1 and entry 1 fills bannr3.
            if (Activity_Home.bannerList.size() > 1) {
                // If entry 0's name were "b1.jpg", the request would be Activity_Home.imageBaseUrl
                // followed by "b1.jpg", shown in bannr1 with the listener told the outcome.
                f_2.a().a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(0).get("name").toString() , bannerImage1,displayOptions, new TabsBanner1LoadListener(this));
                f_2.a().a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(1).get("name").toString(), bannerImage3, displayOptions, new TabsBanner3LoadListener(this));
            }
            // Started after both banner requests and only when online; the task is given this
            // activity.
            new LoadProductsTask2(this).execute();
        }
        handler = new Handler(new TabsMessageHandler(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This branch has no return of its own, so after starting the view the method still ends
        // with the superclass result.
        if (id == R.id.more) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/letterwallpaper/developer?id=" + getResources().getString(R.string.developerName)));
            startActivity(intent);
        }

        if (id == R.id.action_rateus) {
            // If no installed app handles a market: link, startActivity throws
            // ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
