/*
 * Edits one photo on screen. onCreate binds the layout views and gives each toolbar button its own
 * listener class, and those listeners work on this activity's package-private fields. Screens that
 * return here pass results through the static photoSource, galleryPhotoPath and
 * BitmapHolder.croppedBitmap. onResume applies that handoff once and then resets it.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.AdManager;
import com.LanroTec.letterwallpaper.sticker.app.PhotoEditorApplication;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.LanroTec.letterwallpaper.sticker.model.Size;

import java.io.IOException;
import java.io.InputStream;

/**
 * Photo editor. Shows the photo handed over in BitmapHolder.croppedBitmap (path in the
 * SELECTED_PHOTO extra) and lets the user add frames, stickers and text, crop, save and share.
 */
public class MainActivity extends Activity {
    /**
     * Holds the stickers and text placed on the photo.
     */
    static StickerView stickerView;
    /**
     * 1 = a crop result waits in BitmapHolder.croppedBitmap, 2 = a gallery pick waits in
     * galleryPhotoPath. Read and cleared in onResume.
     */
    public static int photoSource;
    /**
     * Path a gallery pick leaves here together with photoSource 2; onResume copies it into
     * selectedPhotoPath.
     */
    public static String galleryPhotoPath;

    /**
     * Tool clicks counted so far; checkClickCount tests it modulo 3.
     */
    int clickCount;
    boolean overlayPanelOpen;
    boolean stickerGridOpen;
    /**
     * Path of the photo on screen: the SELECTED_PHOTO extra at first, replaced by a gallery pick
     * in onResume.
     */
    String selectedPhotoPath;
    PhotoEditorApplication editorApp = new PhotoEditorApplication();
    String[] fontFiles = new String[]{"1.ttf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf", "8.ttf"};
    EditText textInput;
    Spinner fontSpinner;
    ImageButton colorButton;
    TextView titleText;
    ColorPickerView colorView;
    Size selectedOverlay;
    ImageView photoView;
    ImageView overlayView;
    /**
     * Opacity that refreshOverlay carries over to each new overlay; 255 is the fully opaque end of
     * the 0-255 range.
     */
    int overlayAlpha = 255;
    SeekBar overlaySeekBar;
    SeekBar opacitySeekBar;
    RecyclerView overlayRecycler;
    RecyclerView thumbRecycler;
    StickerCategoryAdapter frameAdapter;
    StickerAssetAdapter stickerAdapter;
    GridView stickerGrid;
    FrameLayout frameLayout;
    FrameLayout mainFrame;
    View rootLayout;
    View adView;
    /**
     * Created in onCreate on the main thread with CloseMessageHandler as its callback, so messages
     * sent to it are handled on that thread.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        rootLayout = findViewById(R.id.rootLayout);
        mainFrame = (FrameLayout) findViewById(R.id.mainFrame);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        photoView = (ImageView) findViewById(R.id.photoView);
        overlayView = (ImageView) findViewById(R.id.overlayView);
        stickerView = (StickerView) findViewById(R.id.stickerView);
        overlaySeekBar = (SeekBar) findViewById(R.id.overlaySeekBar);
        opacitySeekBar = (SeekBar) findViewById(R.id.opacitySeekBar);
        overlayRecycler = (RecyclerView) findViewById(R.id.overlayRecycler);
        thumbRecycler = (RecyclerView) findViewById(R.id.thumbRecycler);
        stickerGrid = (GridView) findViewById(R.id.stickerGrid);
        adView = findViewById(R.id.adView);

        // Read before the bitmap lookup because the file is the fallback source when no usable
        // cropped bitmap is waiting.
        selectedPhotoPath = getIntent().getStringExtra("SELECTED_PHOTO");
        Logger.log("editor SELECTED_PHOTO= " + selectedPhotoPath);
        Bitmap photo = BitmapHolder.croppedBitmap;
        // A recycled bitmap cannot be drawn, so it is treated like a missing one and the file is
        // decoded instead.
        if (photo == null || photo.isRecycled()) {
            photo = BitmapFactory.decodeFile(selectedPhotoPath);
        }
        photoView.setImageBitmap(photo);

        handler = new Handler(new CloseMessageHandler(this));

        ((Button) findViewById(R.id.btnGallery)).setOnClickListener(new ActivityLaunchListener(this));
        ((Button) findViewById(R.id.btnCrop)).setOnClickListener(new CropImageListener(this));
        ((Button) findViewById(R.id.btnFrames)).setOnClickListener(new OverlayToggleListener(this));
        ((Button) findViewById(R.id.btnStickers)).setOnClickListener(new StickerToggleListener(this));
        ((Button) findViewById(R.id.btnText)).setOnClickListener(new TextDialogListener(this));
        ((Button) findViewById(R.id.btnSave)).setOnClickListener(new SaveImageListener(this));
        ((Button) findViewById(R.id.btnShare)).setOnClickListener(new ShareImageListener(this));
        ((Button) findViewById(R.id.btnClose)).setOnClickListener(new CloseClickListener(this));
        overlaySeekBar.setOnSeekBarChangeListener(new OpacitySeekBarListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the crop screen or the gallery: show the photo they handed over.
        if (photoSource == 1) {
            photoView.setImageBitmap(BitmapHolder.croppedBitmap);
        } else if (photoSource == 2) {
            // The path is updated along with the view, so the two stay in step.
            selectedPhotoPath = galleryPhotoPath;
            photoView.setImageBitmap(BitmapFactory.decodeFile(selectedPhotoPath));
        }
        // Reset on every resume, so each handoff is applied only once.
        photoSource = 0;
    }

    /**
     * Called right after a tool click was counted: every third click shows the interstitial if one
     * is loaded.
     */
    static void checkClickCount(MainActivity activity) {
        // True on clicks 3, 6, 9 and so on, and also at 0. Skipped entirely while
        // AdManager.instance is null.
        if (activity.clickCount % 3 == 0 && AdManager.instance != null) {
            AdManager.instance.show();
        }
    }

    /**
     * Opens the colour dialog seeded with initialColor; OK reports the chosen colour to callback.
     */
    static void showColorPicker(MainActivity activity, int initialColor, ColorSelectListener callback) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_color_picker);
        // Stored on the activity, replacing any earlier dialog's view, so the field refers to the
        // newest picker.
        activity.colorView = (ColorPickerView) dialog.findViewById(R.id.colorView);
        // Seeded before show(), so the strip opens on initialColor rather than the field's default
        // 0.
        activity.colorView.setColor(initialColor);
        ((Button) dialog.findViewById(R.id.colorOk)).setOnClickListener(new ColorPickOkListener(activity, callback, dialog));
        ((Button) dialog.findViewById(R.id.colorCancel)).setOnClickListener(new DialogDismissListener(activity, dialog));
        dialog.show();
    }

    /**
     * Decodes an image from the assets, e.g. "1/5.png"; null if it cannot be read.
     */
    static Bitmap loadAssetBitmap(MainActivity activity, String path) {
        try {
            InputStream inputStream = activity.getAssets().open(path);
            // decodeStream returns null for data it cannot decode, so callers must check the
            // result in both the success and the error path.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            return bitmap;
        } catch (IOException e) {
            // Only IOException is caught. The path is logged and null is returned, the same result
            // as an undecodable image.
            Logger.error("asset not found " + path);
            return null;
        }
    }

    /**
     * Keeps the current opacity on a newly picked overlay.
     */
    static void refreshOverlay(MainActivity activity) {
        // ImageView.setAlpha(int) takes 0-255; for example, overlayAlpha 128 draws the overlay
        // about half transparent.
        activity.overlayView.setAlpha(activity.overlayAlpha);
    }

    /**
     * Unlike BabyFragment's check, this also requires the network to be connected or connecting,
     * not merely present.
     */
    boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // False when there is no active network at all.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
