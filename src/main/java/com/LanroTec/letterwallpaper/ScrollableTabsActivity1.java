/*
 * Shows a four-tab product screen (new, hot, popular, game) under two clickable banner images and
 * a toolbar menu. onCreate builds fresh static lists, sets up the display options object, toolbar
 * and banner listeners, and, only when an active network exists, requests both banners from
 * Activity_Home.bannerList and runs LoadProductsTask1. Because topItems is pointed at
 * featuredItems, the two names share one list that the tab fragments can read statically. The
 * static handler is replaced on each create so outside code posts to the newest instance.
 * isAppInstalled turns a store details link into a package name and asks the PackageManager
 * whether it is present.
 */
package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;

import org.json.JSONArray;

public class ScrollableTabsActivity1 extends AppCompatActivity {
    private static String logTag = MainActivity2.class.getSimpleName();
    // URL of the products JSON
    private static String allProductsUrl = "http://wallpapers.example/letterwallpaper/get_all_products.php";
    public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";
    String productsUrl = "http://wallpapers.example/topnewmarketing/get_all_products.php";
    public static String topNewImageUrl = "http://wallpapers.example/topnewmarketing/image/";
    private Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    ProgressDialog progressDialog;
    ImageView bannerImage3;
    ImageView bannerImage1;
    public static ArrayList newItems;
    public static ArrayList featuredItems;
    /**
     * Not given a list of its own: onCreate makes it the same object as featuredItems, so
     * additions through either name appear in both.
     */
    public static ArrayList topItems;
    /**
     * Reset to a new empty list in onCreate; the banner images come from Activity_Home.bannerList
     * instead.
     */
    public static ArrayList bannerItems;
    public static Handler handler;
    AppState jsonParser = new AppState();
    JSONArray jsonProducts = null;
    d_2 displayOptions;
    f_2 imageLoader;

    /**
     * Tabs appear in the order the fragments are added, each paired with the title passed
     * alongside it, spaces included.
     */
    void setupViewPager(ViewPager viewPager) {
        TabsPagerAdapter1 adapter = new TabsPagerAdapter1(this, getSupportFragmentManager());
        adapter.addFragment(new ProductsFragment3(), "    NEW    ");
        adapter.addFragment(new AllProductsFragment2(), "    HOT   ");
        adapter.addFragment(new AllProductsFragment3(), "    POPUlAR    ");
        adapter.addFragment(new AdsFragment(), "   GAME   ");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollable_tabs1);
        // Created first in onCreate, before the network check starts LoadProductsTask1, so a
        // recreated screen begins with empty lists rather than rows from an earlier instance.
        newItems = new ArrayList();
        featuredItems = new ArrayList();
        imageLoader = f_2.a();
        // f_2.a() receives g_2.a(this) here; the banner calls below call f_2.a() again rather than
        // using this field.
        imageLoader.a(g_2.a(this));
        e_2 displayBuilder = new e_2();
        displayBuilder.b = R.drawable.banner1;
        displayBuilder.c = R.drawable.banner1;
        displayBuilder.a = R.drawable.banner1;
        displayBuilder.h = true;
        displayBuilder.i = true;
        // Fields a, b and c all get banner1 and h and i are set before a() builds the object kept
        // in displayOptions for both banner requests.
        displayOptions = displayBuilder.a();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        topItems = featuredItems; // one list: LoadProductsTask1 fills it as featuredItems
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        bannerItems = new ArrayList();
        bannerImage3=(ImageView)findViewById(R.id.bannr3);
        bannerImage1=(ImageView)findViewById(R.id.bannr1);
        bannerImage3.setOnClickListener(new SecondUrlOpener1(this));
        bannerImage1.setOnClickListener(new FirstUrlOpener1(this));
        // Show the ad if one is ready
        if (AdManager.instance != null && AdManager.instance.interstitial.isLoaded()) {
            AdManager.instance.show();
        }
        // A null active network means offline: no banner is requested, LoadProductsTask1 does not
        // run, and every list stays empty.
        boolean  networkavailable = ((ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        if (networkavailable) {
            // The banners load once Activity_Home.bannerList holds two entries with a "name" key
            // (the layout keeps them hidden until then). Entry 0 fills bannr1 and entry 1 fills bannr3.
            if (Activity_Home.bannerList.size() > 1) {
                f_2.a().a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(0).get("name").toString() , bannerImage1,displayOptions, new TabsBanner1LoadListener1(this));
                f_2.a().a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(1).get("name").toString(), bannerImage3, displayOptions, new TabsBanner3LoadListener1(this));
            }
            // Runs only when online and after both banner requests have been issued; it is handed
            // this activity.
            new LoadProductsTask1(this).execute();
        }
        // Assigned after the task starts and on every create, replacing any Handler an earlier
        // instance left in the static field.
        handler = new Handler(new TabsMessageHandler1(this));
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
        // No return here, so after opening the developer page the method falls through to return
        // the superclass result.
        if (id == R.id.more) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/letterwallpaper/developer?id=" + getResources().getString(R.string.developerName)));
            startActivity(intent);
        }

        if (id == R.id.action_rateus) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts from true and turns false only when PackageManager throws NameNotFoundException; a
     * null url throws NullPointerException at the first replace.
     */
    boolean isAppInstalled(String url) {
        boolean appInstalledOrNot = true;
        PackageManager packageManager = this.getPackageManager();
        // Strips the store details prefix and "&hl=en"; for example a link ending in
        // "details?id=com.example.app&hl=en" becomes "com.example.app". Text without the prefix is
        // used whole as the package name.
        String result = url.replace("https://play.google.com/store/letterwallpaper/details?id=", "").replace("&hl=en", "");
        Logger.log("appInstalledOrNot>>>>>>" + result);
        try {
            // The returned PackageInfo is ignored; only whether this call throws decides the
            // result.
            packageManager.getPackageInfo( result, PackageManager.GET_ACTIVITIES);
            Logger.log("app_installed------>>>>>>true");
        } catch (PackageManager.NameNotFoundException ex) {
            appInstalledOrNot = false;
        }
        Logger.log("app_installed------>>>>>>" + appInstalledOrNot);
        return appInstalledOrNot;
    }
}
