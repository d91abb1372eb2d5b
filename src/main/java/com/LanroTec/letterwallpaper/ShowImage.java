/*
 * Shows one category of wallpapers in a ViewPager and lets the user save, share, caption or edit
 * the current page. onCreate reads the "Key" extra as the start page and "Index" as a category
 * uid, copies the matching ScrollableTabsActivity.homeItems entries into SharedState.imageUrls for
 * ImagePagerAdapter, and loads an interstitial ad and, when possible, two banners. onClick
 * dispatches on the clicked view. Save and share render the pager frame, overlay text included, to
 * a PNG once storage permission is granted; the edit button writes a JPEG instead and opens the
 * sticker MainActivity with its path.
 */
package com.LanroTec.letterwallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import b.ColorPickerDialog;
import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.BitmapHolder;
import com.LanroTec.letterwallpaper.sticker.MainActivity;
import com.LanroTec.letterwallpaper.sticker.app.PhotoEditorApplication;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.myandroid.views.TextTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ShowImage extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener {
    public static ArrayList imageList = null;
    /**
     * Static flag set to true by onCreate; nothing in this class sets it back to false.
     */
    public static boolean isCreated = false;
    public static String baseUrl = "http://publisher.example/Marketing/image/";
    /**
     * Category uid as a string from the "Index" extra; loadSelectedImages parses it, so a
     * non-numeric value throws NumberFormatException there.
     */
    String categoryIndex;
    /**
     * Supplies textColor and fontIndex, which seed the text dialog's colour swatch, colour picker
     * and font spinner.
     */
    PhotoEditorApplication app;
    Button saveButton, editButton, textButton, shareButton, nextButton, prevButton;
    InterstitialAd interstitialAd;
    d_2 options_banner;
    ImagePagerAdapter imageAdapter;
    ViewPager pager;
    ImageView mainImage, newImg;
    OverlayTextView textEditor;
    FrameLayout overlayContainer;
    Spinner spinner_font;
    ImageButton colorPreview;
    ImageView banner1, banner2;
    EditText etView;
    FrameLayout layout_viewpager;
    /**
     * Start page as a decimal string from the "Key" extra, e.g. "3" opens the pager on its fourth
     * page.
     */
    String selected_key;
    f_2 imageLoader;
    int scr_width, scr_height;
    /**
     * clickCount goes up by one on each prev or next click and wraps: the click that finds it at 5
     * resets it to 0, so it runs 0, 1, 2, 3, 4, 5, 0.
     */
    int pageChangeCount = 0, clickCount = 0;
    AppState jsonParser = new AppState();
    String productsUrl = "http://publisher.example/Marketing/get_all_products.php";
    JSONArray productsArray = null;
    /**
     * Spinner positions 0 to 7 map to these eight names, and app.fontIndex is used as the
     * spinner's starting position.
     */
    String[] fontFiles = new String[]{"1.ttf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf"};
    private static final int PERMISSION_REQUEST_CODE = 10001;

    // Opens the colour picker seeded with the current text colour.
    static void showColorPicker(ShowImage showImage) {
        int color = showImage.app.textColor;
        new ColorPickerDialog(showImage, color, new ColorPickListener(showImage)).show();
    }

    /**
     * pager, imageAdapter and the banners are set up only when the intent carries extras, yet the
     * prev, next, save, share and edit handlers read pager or layout_viewpager, so this activity
     * expects to be started with "Key" and "Index".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showimage);
        this.mainImage = (ImageView) findViewById(R.id.image);
        // Replaces the static list with a new empty one on every creation.
        imageList = new ArrayList();
        this.app = new PhotoEditorApplication();
        this.textEditor = new OverlayTextView(getApplicationContext());
        this.overlayContainer = (FrameLayout) findViewById(R.id.mainlayout_viewpager);
        // The overlay sits in the same FrameLayout that captureAndSaveImage and the edit button
        // later draw, so text typed in the dialog ends up in saved images.
        this.overlayContainer.addView(this.textEditor);
        e_2 cb = new e_2();
        cb.b = R.drawable.banner1;
        cb.c = R.drawable.banner1;
        cb.a = R.drawable.banner1;
        cb.h = true;
        cb.i = true;
        // options_banner, built from these settings, is passed with each of the two banner loads
        // below.
        this.options_banner = cb.a();
        this.saveButton = (Button) findViewById(R.id.wallpape);
        this.editButton = (Button) findViewById(R.id.rate);
        this.textButton = (Button) findViewById(R.id.More);
        this.shareButton = (Button) findViewById(R.id.share);
        this.nextButton = (Button) findViewById(R.id.next);
        this.prevButton = (Button) findViewById(R.id.prives);
        this.scr_width = getResources().getDisplayMetrics().widthPixels;
        this.scr_height = getResources().getDisplayMetrics().heightPixels;
        this.banner1 = (ImageView) findViewById(R.id.banner1);
        isCreated = true;
        this.banner2 = (ImageView) findViewById(R.id.banner2);
        this.banner1.setOnClickListener(this);
        this.banner2.setOnClickListener(this);
        this.layout_viewpager = (FrameLayout) findViewById(R.id.mainlayout_viewpager);
        this.saveButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        this.editButton.setOnClickListener(this);
        this.textButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.prevButton.setOnClickListener(this);
        this.imageLoader = f_2.a();
        this.imageLoader.a(g_2.a(this));
        Bundle bundle = getIntent().getExtras();
        System.out.println("kkkkkkkkkkkkkkkkkkkk");
        // Loading starts as soon as the activity is created, using the ad unit id string resource.
        loadInterstitialAd(getResources().getString(R.string.Interstrial));
        this.newImg = (ImageView) findViewById(R.id.newtag);
        this.newImg.bringToFront();
        if (bundle != null) {
            this.selected_key = bundle.getString("Key");
            this.categoryIndex = bundle.getString("Index");
            // Must run before the adapter is built, because it refills SharedState.imageUrls, the
            // list handed to ImagePagerAdapter.
            loadSelectedImages();
            Logger.log("Index111>>>--" + SharedState.imageUrls.toString());
            this.pager = (ViewPager) findViewById(R.id.myfivepanelpager);
            this.imageAdapter = new ImagePagerAdapter(this, SharedState.imageUrls);
            this.pager.setAdapter(this.imageAdapter);
            // A missing "Key" extra makes parseInt(null) throw NumberFormatException; ViewPager
            // clamps an index past the last page.
            this.pager.setCurrentItem(Integer.parseInt(this.selected_key));
            ShowImagePageListener vpl = new ShowImagePageListener(this);
            this.pager.setOnPageChangeListener(vpl);
            // Banners load only with an active network and once Home has filled bannerList (it is
            // null when another launcher entry started the app) with at least four entries,
            // because indexes 2 and 3 are used here and in onClick. Until then they stay hidden.
            if (((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null && Activity_Home.bannerList != null && Activity_Home.bannerList.size() > 3) {
                f_2.a().a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(2).get("name").toString(), this.banner1, this.options_banner, new ShowImageBanner1LoadListener(this));
                f_2.a().a(Activity_Home.imageBaseUrl + Activity_Home.bannerList.get(3).get("name").toString(), this.banner2, this.options_banner, new ShowImageBanner2LoadListener(this));
            }
        }
        int width_layout = getResources().getDisplayMetrics().widthPixels;
        // The badge is square, 99 px for every 720 px of screen width, with integer division: 1080
        // px wide gives 1080*99/720 = 148 px.
        FrameLayout.LayoutParams newImgParams = new FrameLayout.LayoutParams((width_layout * 99) / 720, (width_layout * 99) / 720);
        this.newImg.setLayoutParams(newImgParams);
        this.newImg.bringToFront();
        try {
            // Scales from 80% to 100% around the view centre and back, 1.5 s each way.
            ScaleAnimation shake = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            shake.setDuration(1500);
            shake.setRepeatCount(Animation.INFINITE);
            shake.setRepeatMode(Animation.REVERSE);
            this.editButton.startAnimation(shake);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    private void shareImage() {
        String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File file = captureAndSaveImage();
            // Nothing is shared when the image could not be written.
            if (file == null) {
                return;
            }
            Intent shareIntent = new Intent("android.intent.action.SEND");
            Uri bmpUri = Uri.fromFile(file);
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", bmpUri);
            startActivity(Intent.createChooser(shareIntent, "Share image using"));
            return;
        }
        EasyPermissions.requestPermissions(this, "Give storage permission to share or download image", PERMISSION_REQUEST_CODE, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Clears SharedState.imageUrls, then appends each homeItems entry whose "uid" parses to the
     * same integer as categoryIndex, keeping homeItems order. With categoryIndex "2" and uids 1,
     * 2, 2, 3, the two uid-2 entries remain, and pager page 0 is the first of them. Comparing
     * parsed ints makes "02" match "2"; a non-numeric uid throws NumberFormatException.
     */
    private void loadSelectedImages() {
        int i;
        SharedState.imageUrls.clear();
        Logger.log("Index>>>>>>----Shwo" + Integer.parseInt(this.categoryIndex));
        for (i = 0; i < ScrollableTabsActivity.homeItems.size(); i++) {
            if (Integer.parseInt(ScrollableTabsActivity.homeItems.get(i).get("uid")) == Integer.parseInt(this.categoryIndex)) {
                SharedState.imageUrls.add(ScrollableTabsActivity.homeItems.get(i));
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so other handlers still receive it.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each call creates a new InterstitialAd, replacing the previous field value, starts loading
     * it with a default request and then attaches ShowImageAdListener.
     */
    final void loadInterstitialAd(String str) {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(str);
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.interstitialAd.setAdListener(new ShowImageAdListener(this, this));
    }

    // Renders the pager area into a PNG under /GoodMorningImage/ and returns the file, or null
    // when it could not be written.
    private File captureAndSaveImage() {
        Calendar cl = Calendar.getInstance();
        // The bitmap takes the pager's size but is drawn from layout_viewpager, which holds the
        // pager and the overlay text. A pager that has not been laid out yet has width 0, and
        // createBitmap throws IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(this.pager.getWidth(), this.pager.getHeight(), Bitmap.Config.ARGB_8888);
        this.layout_viewpager.draw(new Canvas(bitmap));
        File file = Environment.getExternalStorageDirectory();
        File dir = new File(file.getAbsolutePath() + "/GoodMorningImage/");
        // The mkdirs result is not checked; if the folder cannot be made, opening the stream below
        // fails and the method returns null.
        dir.mkdirs();
        // The millisecond timestamp gives each save its own file name.
        String fileName = "image" + cl.getTimeInMillis() + ".png";
        File outFile = new File(dir, fileName);
        try (FileOutputStream fileOutPutStream = new FileOutputStream(outFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutPutStream);
            fileOutPutStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Reached only after a successful write; the media scan makes the PNG visible to gallery
        // apps, and ScanCompletedListener is notified when it ends.
        Toast.makeText(this, "Image Saved to SD Card", Toast.LENGTH_SHORT).show();
        MediaScannerConnection.scanFile(this, new String[]{outFile.getPath()}, null, new ScanCompletedListener(this));
        return outFile;
    }

    /**
     * Branches are matched by view identity, and at most one runs per click.
     */
    @Override
    public void onClick(View v) {
        if (v == this.prevButton) {
            if (this.clickCount == 5) {
                this.clickCount = 0;
            } else {
                this.clickCount++;
            }
            // ViewPager clamps the index, so prev on the first page and next on the last leave the
            // page unchanged.
            this.pager.setCurrentItem(this.pager.getCurrentItem() - 1);
        } else if (v == this.banner1) {
            // Index 2 is the same bannerList entry whose image banner1 loads in onCreate, and
            // index 3 below matches banner2.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Activity_Home.bannerList.get(2).get("url").toString())));
        } else if (v == this.banner2) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Activity_Home.bannerList.get(3).get("url").toString())));
        } else if (v == this.textButton) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.text_custom_dialog);
            // Back presses and outside touches do not close this dialog; only its own buttons'
            // listeners act on it.
            dialog.setCancelable(false);
            this.etView = (EditText) dialog.findViewById(R.id.et_view);
            // Prefills the field with the overlay's current text, trimmed.
            this.etView.setText("" + this.textEditor.getText().toString().trim());
            dialog.setTitle("Text Appearance");
            dialog.show();
            this.spinner_font = (Spinner) dialog.findViewById(R.id.spinner_text_style);
            this.colorPreview = (ImageButton) dialog.findViewById(R.id.ibtn_color_text);
            this.spinner_font.setAdapter(new ShowImageSpinnerAdapter(this, this, this.fontFiles));
            // The spinner starts on the stored font, so its first selection keeps that font.
            this.spinner_font.setSelection(this.app.fontIndex);
            this.spinner_font.setOnItemSelectedListener(new ShowImageSpinnerListener(this));
            // The swatch shows app.textColor, the same value showColorPicker seeds the picker
            // with.
            this.colorPreview.setBackgroundColor(this.app.textColor);
            this.colorPreview.setOnClickListener(new ShowImageButtonListener(this));
            ((Button) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogDismissListener2(this, dialog));
            ((Button) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new ApplyTextListener(this, dialog));
            // Every time the dialog opens, the overlay's size resets to 58 and a new
            // TextTouchListener replaces the previous one.
            this.textEditor.setTextSize(58.0f);
            this.textEditor.setOnTouchListener(new TextTouchListener());
        } else if (v == this.editButton) {
            Logger.log("save>>>>>11111");
            // With the drawing cache on, getDrawingCache renders the pager frame, overlay text
            // included; a null result falls back to the window's root view below.
            this.layout_viewpager.setDrawingCacheEnabled(true);
            this.layout_viewpager.getDrawingCache();
            Bitmap mainbit = this.layout_viewpager.getDrawingCache();
            if (mainbit == null) {
                View scrView = getWindow().getDecorView().getRootView();
                scrView.setDrawingCacheEnabled(true);
                // createBitmap copies the root view's cache so the bitmap survives the cache being
                // disabled on the next line.
                mainbit = Bitmap.createBitmap(scrView.getDrawingCache());
                scrView.setDrawingCacheEnabled(false);
            }
            Logger.log("save>>>>>22222");
            try {
                String mFolder = getResources().getString(R.string.app_name);
                File mFile = new File(Environment.getExternalStorageDirectory() + "/" + mFolder);
                if (!mFile.exists()) {
                    mFile.mkdirs();
                }
                // The name has one-second resolution, so a second save within the same second
                // reuses the same file name.
                String fileName = "IMG_" + new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".jpg";
                File saveFile = new File(mFile.getAbsolutePath() + "/" + fileName);
                Log.e("path...", "" + saveFile.getAbsolutePath());
                Logger.log("save>>>>>33333");
                // JPEG at quality 100. Opening the file can throw, which sends control to the
                // catch below, and try-with-resources closes the stream on both paths.
                try (FileOutputStream out = new FileOutputStream(saveFile)) {
                    mainbit.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                MediaScannerConnection.scanFile(this, new String[]{saveFile.toString()}, null, new ScanCompletedListener(this));
                Snackbar snack = Snackbar.make(this.layout_viewpager, "Image Saved Successfully");
                snack.mView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                snack.show();
                this.layout_viewpager.setDrawingCacheEnabled(false);
                Logger.log("save>>>>>44444");
                // Recycles any earlier cropped bitmap before replacing it, then decodes the JPEG
                // just written into BitmapHolder.croppedBitmap. The editor thus receives the saved
                // image both as that static bitmap and as the SELECTED_PHOTO path.
                if (BitmapHolder.croppedBitmap == null || BitmapHolder.croppedBitmap.isRecycled()) {
                    Logger.log("bitmap...show image....not cleared");
                } else {
                    BitmapHolder.croppedBitmap.recycle();
                    BitmapHolder.croppedBitmap = null;
                    Logger.log("bitmap....show image..cleared");
                }
                String selectedImgPath = mFile.getAbsolutePath() + "/" + fileName;
                BitmapHolder.croppedBitmap = BitmapFactory.decodeFile(selectedImgPath);
                Bundle bundle = new Bundle();
                bundle.putString("SELECTED_PHOTO", selectedImgPath);
                Intent i = new Intent(this, MainActivity.class);
                i.putExtras(bundle);
                startActivity(i);
            } catch (Exception e) {
                Logger.log("save>>>>>Exception" + e);
                e.printStackTrace();
                // The cache is disabled here as well, because an exception thrown before the
                // success path's disable call skips it.
                this.layout_viewpager.setDrawingCacheEnabled(false);
                Snackbar.make(this.layout_viewpager, "Image not saved").show();
            }
        } else if (v == this.nextButton) {
            if (this.clickCount == 5) {
                this.clickCount = 0;
            } else {
                this.clickCount++;
            }
            System.out.println("=========");
            this.pager.setCurrentItem(this.pager.getCurrentItem() + 1);
        } else if (v == this.shareButton) {
            // shareImage checks and requests the storage permissions itself.
            shareImage();
        } else if (v == this.saveButton) {
            // Uses the same permission pair and request code as shareImage, but the saved file is
            // not used afterwards.
            String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            if (EasyPermissions.hasPermissions(this, perms)) {
                captureAndSaveImage();
            } else {
                EasyPermissions.requestPermissions(this, "Give storage permission to share or download image", PERMISSION_REQUEST_CODE, perms);
            }
        }
    }
}
