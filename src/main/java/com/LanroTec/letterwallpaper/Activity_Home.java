/*
 * Runs the app's home screen. onCreate initialises AdManager and resets the static appList and
 * bannerList, which other screens read. When online it starts ProductLoadTask. It also installs
 * the static handler, records the screen size, counts app openings to decide whether to show the
 * rating dialog, and schedules a daily 7:00 broadcast to AlarmReceiver. The buttons open the
 * store, the developer page, the image tabs (after storage permission), settings and
 * recommendations. onResume may show the rating dialog again and randomly show the interstitial.
 * Back opens Activity_Exit instead of leaving.
 */
package com.LanroTec.letterwallpaper;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RatingBar;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.app.PhotoEditorApplication;
import com.LanroTec.letterwallpaper.sticker.commonclasses.AlarmReceiver;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Setting;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;

import pub.devrel.easypermissions.EasyPermissions;

public class Activity_Home extends AppCompatActivity implements View.OnClickListener {
    String productsUrl = "http://vendor.example/newmarketing/get_all_products.php";
    ProgressDialog progressDialog;
    /**
     * Static so Activity_Exit and Activity_English_List can read them directly; each onCreate
     * replaces them with empty lists.
     */
    public static ArrayList<HashMap<String, String>> appList;
    public static ArrayList<HashMap<String, String>> bannerList;

    public static String imageBaseUrl = "http://vendor.example/newmarketing/image/";

    /**
     * Activity_Exit sends its "yes" message here, and falls back to finishing itself when this is
     * null.
     */
    public static Handler handler;
    AppState jsonParser = new AppState();
    JSONArray productsArray = null;

    Button goToImageButton;
    Button rateUsButton;
    Button moreButton;
    Button settingButton;
    Button recommendButton;
    private static final int PERMISSION_REQUEST_CODE = 10001;
    f_2 imageLoader;
    d_2 options;

    int gridColumns = 3;
    ArrayList adsIcon = new ArrayList();
    ArrayList adsName = new ArrayList();
    ArrayList adsUrl = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // AdManager is set up first because onResume and Activity_Exit later read
        // AdManager.instance.
        AdManager.init(this.getResources().getString(R.string.Interstrial), this);
        appList = new ArrayList<HashMap<String, String>>();
        bannerList = new ArrayList<HashMap<String, String>>();
        imageLoader = f_2.a();
        imageLoader.a(g_2.a(this));
        e_2 builder = new e_2();
        builder.b = R.drawable.icons;
        builder.c = R.drawable.icons;
        builder.a = R.drawable.icons;
        builder.h = true;
        builder.i = true;
        options = builder.a();

        goToImageButton = (Button) findViewById(R.id.go_to_image);
        rateUsButton = (Button) findViewById(R.id.RateUs);
        moreButton = (Button) findViewById(R.id.More);
        settingButton = (Button) findViewById(R.id.Setting);
        recommendButton = (Button) findViewById(R.id.Recommend);
        goToImageButton.setOnClickListener(this);
        rateUsButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        settingButton.setOnClickListener(this);
        recommendButton.setOnClickListener(this);
        boolean connected;
        ConnectivityManager conMgr1 = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr1.getActiveNetworkInfo() != null) {
            connected = true;
        } else {
            connected = false;
        }
        if (connected == true) {
            // Only started when a network is active; offline, appList and bannerList stay empty.
            new ProductLoadTask(this).execute();
        }

        handler = new Handler(new HomeHandlerCallback(this));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ScreenSize.width = metrics.widthPixels;
        ScreenSize.screenHeight = metrics.heightPixels;
        // The count rises on every onCreate, including recreations such as a rotation, not just
        // cold starts.
        PhotoEditorApplication.setOpenCount(PhotoEditorApplication.getOpenCount() + 1);
        int isOpenTimes = PhotoEditorApplication.getOpenCount();


        // Shows the dialog on openings 2 and 3, never on 4, then on 7, 10 and 13, where the count
        // is between 5 and 14 and leaves remainder 1 when divided by 3.
        if (isOpenTimes > 1 && isOpenTimes < 4) {
            createRatingDialog().show();

        } else if (isOpenTimes > 4 && isOpenTimes < 15 && isOpenTimes % 3 == 1) {
            createRatingDialog().show();
        }
        int date = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        Logger.log(">>>>>....today =" + date);
        // Only the day of the month is stored, so the same day number in another month counts as
        // unchanged.
        if (PhotoEditorApplication.getSavedDay() != date) {
            PhotoEditorApplication.setSavedDay(date);
            Logger.log(">>>>>....get date of saved in shared preferences =" + PhotoEditorApplication.getSavedDay());
        }
        Logger.log(">>>>>....alarm set");
        Calendar calendar = Calendar.getInstance();
        // The alarm starts at 7:00:00 today. If that time has already passed, AlarmManager fires
        // it at once and then every INTERVAL_DAY.
        calendar.set(Calendar.HOUR_OF_DAY, 7);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Intent alarmIntent = new Intent(this, AlarmReceiver.class);
        // Request code 0 and FLAG_UPDATE_CURRENT give the same PendingIntent on every launch, so
        // setRepeating replaces the earlier alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        manager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);


    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this activity; the exit screen decides
        // instead.
        startActivity(new Intent(Activity_Home.this, Activity_Exit.class));
    }

    /**
     * Appends to the fields without clearing them, so each extra call adds every app again.
     */
    void getAdsValues() {
        for (int i = 0; i < appList.size(); i++) {
            adsName.add(appList.get(i).get("appname"));
            adsIcon.add(appList.get(i).get("name"));
            adsUrl.add(appList.get(i).get("url"));
        }
    }

    /**
     * Turns a store link into a package name by removing the fixed details prefix and the "&hl=en"
     * suffix. For example, prefix + "com.example.app&hl=en" gives "com.example.app". It returns
     * false only when PackageManager throws NameNotFoundException.
     */
    boolean isAppInstalled(String productURL) {
        PackageManager pm = getPackageManager();
        boolean installed = true;
        productURL = productURL.replace("https://play.google.com/store/letterwallpaper/details?id=", "").replace("&hl=en", "");
        Logger.log("appInstalledOrNot>>>>>>" + productURL);
        try {
            pm.getPackageInfo(productURL, PackageManager.GET_ACTIVITIES);
            Logger.log("app_installed------>>>>>>true");
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        Logger.log("app_installed------>>>>>>" + installed);
        return installed;
    }

    @Override
    public void onClick(View v) {
        if (v == rateUsButton) {
            Intent viewIntent = new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(viewIntent);
            } catch (ActivityNotFoundException e) {
                // No app store: the store page opens in the browser.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (v == moreButton) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id="
                    + this.getResources().getString(R.string.developerName)));
            startActivity(intent);
        } else if (v == goToImageButton) {
            // Both storage permissions must be granted before the tabs screen opens; if either is
            // missing, only the request is made here.
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                startActivity(new Intent(this, ScrollableTabsActivity.class));
            } else {
                EasyPermissions.requestPermissions(this, "Give storage permission to share or download image", PERMISSION_REQUEST_CODE, perms);
            }
        } else if (v == settingButton) {
            startActivity(new Intent(this, Setting.class));
        } else if (v == recommendButton) {
            startActivity(new Intent(this, ScrollableTabsActivity1.class));
        }
    }

    private Dialog createRatingDialog() {
        Dialog dialog = null;
        // Reset on each build; onResume shows the dialog again only while this is 1.
        ScreenSize.rateVariable = 0;
        try {
            dialog = new Dialog(Activity_Home.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(true);
            // Separate try, so a failed setContentView still lets the cancelable and size settings
            // run.
            try {
                dialog.setContentView(R.layout.popup_rate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // In a RatingBar's LayerDrawable, layer 2 is the filled stars, 1 the partly filled and 0
        // the empty ones; so filled stars are blue and empty stars use notselected.
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(getResources().getColor(R.color.blue), PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(getResources().getColor(R.color.notselected),
                PorterDuff.Mode.SRC_ATOP);
        Button button = (Button) dialog.findViewById(R.id.button);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(Activity_Home.this, button));
        button.setOnClickListener(new RateButtonListener(this, dialog));
        return dialog;
    }

    @Override
    protected void onResume() {
        super.onResume();

        int timesAppOpened = PhotoEditorApplication.getOpenCount();
        // Showing the dialog again is limited to the first 7 openings and needs rateVariable to be
        // 1.
        if (timesAppOpened <= 7) {
            if (ScreenSize.rateVariable == 1) {
                Logger.log(">>RateUs..1....rateVariable = " + ScreenSize.rateVariable + " nomOftimeOpen = "
                        + timesAppOpened);
                createRatingDialog().show();
            } else {
                Logger.log(">>RateUs..2....rateVariable = " + ScreenSize.rateVariable + " nomOftimeOpen = "
                        + timesAppOpened);
            }
        } else {
            Logger.log(">>RateUs..3....rateVariable = " + ScreenSize.rateVariable + " nomOftimeOpen = "
                    + timesAppOpened);
        }

        // With ads enabled, nextInt(3)==1 tries the interstitial on about one resume in three.
        if (ScreenSize.adsEnabled == 1) {
            int num = new Random().nextInt(3);
            if (num == 1) {
                if (AdManager.instance.interstitial.isLoaded()) {
                    if (AdManager.instance != null) {
                        AdManager.instance.show();
                    }
                }
            }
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
