/*
 * Drives sticker.MainActivity end to end: opening it on a generated JPEG, the frames, stickers and
 * text tools, saving and sharing the edited image, picking a photo through GalleryActivity, and
 * cropping, rotating and flipping in CropActivity. Photos are written with ImageIO and handed in
 * through both BitmapHolder.croppedBitmap and the SELECTED_PHOTO extra. Screens the editor opens
 * are launched from the intents it recorded, and backToEditor pauses and resumes the editor so it
 * takes up what those screens left. DeviceImages answers media store queries with paths a test
 * chooses.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.BitmapHolder;
import com.LanroTec.letterwallpaper.sticker.CropActivity;
import com.LanroTec.letterwallpaper.sticker.MainActivity;
import com.LanroTec.letterwallpaper.sticker.StickerView;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ShareActivitySingle;
import com.LanroTec.letterwallpaper.sticker.gallery.GalleryActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

/** The photo editor (sticker.MainActivity) and the screens it opens. */
public class EditorTest extends AppTest {
    /**
     * Set by openEditor; the test that starts the editor another way leaves controller and photo
     * unset.
     */
    ActivityController<MainActivity> controller;
    MainActivity editor;
    File photo;

    /** A w x h JPEG on the device's storage. */
    static File jpeg(String name, int w, int h) throws Exception {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.RED);
        // The left half is red and the right half blue; w - w / 2 gives any odd column to the
        // right, so a 41-wide image has 20 red and 21 blue columns.
        g.fillRect(0, 0, w / 2, h);
        g.setColor(java.awt.Color.BLUE);
        g.fillRect(w / 2, 0, w - w / 2, h);
        // The file goes under the application's external files directory, and its absolute path is
        // what tests pass on.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Opens the editor on a 40 x 20 photo the way ShowImage does. */
    void openEditor() throws Exception {
        photo = jpeg("photo.jpg", 40, 20);
        // The editor should show this very bitmap object, which the frames test checks with
        // assertSame.
        BitmapHolder.croppedBitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
        Bundle bundle = new Bundle();
        bundle.putString("SELECTED_PHOTO", photo.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtras(bundle);
        // setup takes the editor from create through resume, and the idle runs what those steps
        // posted.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        editor = controller.get();
    }

    /** The editor comes to the front again after the screen it opened has closed. */
    void backToEditor() {
        // Pausing and then resuming is how the editor sees another screen close over it; the tests
        // rely on the resume to pick up what that screen left behind.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Bitmap shownPhoto() {
        // Throws ClassCastException if photoView is not showing a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.photoView)).getDrawable()).getBitmap();
    }

    StickerView stickers() {
        return editor.findViewById(R.id.stickerView);
    }

    @Test
    public void framesLayAnOverlayWithTheSeekBarsOpacity() throws Exception {
        openEditor();
        assertSame(BitmapHolder.croppedBitmap, shownPhoto());

        editor.findViewById(R.id.btnFrames).performClick();
        ViewGroup overlays = editor.findViewById(R.id.overlayRecycler);
        SeekBar opacity = editor.findViewById(R.id.overlaySeekBar);
        assertEquals(View.VISIBLE, overlays.getVisibility());
        assertEquals(View.VISIBLE, opacity.getVisibility());
        // The overlay strip lays out all 30 frames as children.
        assertEquals(30, overlays.getChildCount());

        ImageView overlay = editor.findViewById(R.id.overlayView);
        overlays.getChildAt(5).findViewById(R.id.imgSticker).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Cell 5 gives drawable over5; the cell index and the drawable number match, as cell 29
        // shows below.
        assertEquals(R.drawable.over5, shadowOf(overlay.getDrawable()).getCreatedFromResId());

        opacity.setProgress(100);
        // The seek progress becomes the image alpha unchanged: progress 100 gives alpha 100.
        assertEquals(100, overlay.getImageAlpha());
        // A newly picked overlay keeps the chosen opacity.
        overlays.getChildAt(29).findViewById(R.id.imgSticker).performClick();
        assertEquals(R.drawable.over29, shadowOf(overlay.getDrawable()).getCreatedFromResId());
        assertEquals(100, overlay.getImageAlpha());
    }

    @Test
    public void aTappedStickerGoesOnThePhoto() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnStickers).performClick();
        // settle lets the sticker cells load before the grid is read.
        settle();
        GridView grid = editor.findViewById(R.id.stickerGrid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The adapter holds 123 stickers, and cell 5 must be among the laid-out children to be
        // read.
        assertEquals(123, grid.getAdapter().getCount());
        ImageView cell = grid.getChildAt(5).findViewById(R.id.imgSticker);
        assertNotNull(cell.getDrawable());

        grid.getChildAt(5).performClick();
        // Picking a sticker hides the grid and adds exactly one sticker to the StickerView.
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(1, stickers().getTotalSize());
    }

    @Test
    public void textDialogPutsTheTextInItsFontAndColourOnThePhoto() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText("Hello");
        ((Spinner) dialog.findViewById(R.id.spinner_text_style)).setSelection(2);
        settle();

        dialog.findViewById(R.id.ibtn_color_text).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        settle();
        View colourView = colours.findViewById(R.id.colorView);
        // The swatch row: Color.BLUE is the ninth of twelve.
        touch(colourView, colourView.getWidth() * 8.5f / 12, 10);
        colours.findViewById(R.id.colorOk).performClick();
        assertFalse(colours.isShowing());

        dialog.findViewById(R.id.btn_ok).performClick();
        // Moving the clock 1000 ms fires TextCaptureTimer, which adds the text snapshot as a
        // sticker and dismisses the dialog.
        advance(1000);
        assertFalse(dialog.isShowing());
        assertEquals(1, stickers().getTotalSize());
        // The text view is mainFrame's child at index 2, and the editor pads the text with one
        // space at each end.
        TextView text = (TextView) ((ViewGroup) editor.findViewById(R.id.mainFrame)).getChildAt(2);
        assertEquals(" Hello ", text.getText().toString());
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        assertEquals("3.ttf", ((ShadowLegacyTypeface) shadowOf(text.getTypeface())).getFontDescription().getFamilyName());

        // Opened again, the dialog keeps the chosen font and colour.
        editor.findViewById(R.id.btnText).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.et_view)).setText("Again");
        settle();
        again.findViewById(R.id.btn_ok).performClick();
        advance(1000);
        // A second text adds another view, at index 3, with the font and colour carried over.
        TextView second = (TextView) ((ViewGroup) editor.findViewById(R.id.mainFrame)).getChildAt(3);
        assertEquals(" Again ", second.getText().toString());
        assertEquals(Color.BLUE, second.getCurrentTextColor());
        assertEquals("3.ttf", ((ShadowLegacyTypeface) shadowOf(second.getTypeface())).getFontDescription().getFamilyName());
    }

    @Test
    public void emptyTextShowsPleaseEnterText() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnText).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_view)).setText("   ");
        dialog.findViewById(R.id.btn_ok).performClick();
        advance(1000);
        // The message is searched for among the editor window's visible TextViews.
        assertTrue(texts(editor.getWindow().getDecorView()).contains("Please Enter Text"));
        assertTrue(dialog.isShowing());
        assertEquals(0, stickers().getTotalSize());
    }

    @Test
    public void saveWritesAJpegAndShareActivitySingleSendsIt() throws Exception {
        openEditor();
        // The saved image must match frameLayout's size.
        View frame = editor.findViewById(R.id.frameLayout);
        editor.findViewById(R.id.btnSave).performClick();
        assertTrue(texts(editor.getWindow().getDecorView()).contains("Image Saved Successfully"));

        Intent next = nextStarted(editor);
        assertEquals(ShareActivitySingle.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("SELECTED_PHOTO"));
        // The file must land in the app's folder at the top of external storage, with a name of
        // IMG_, eight digits, an underscore, six digits and .jpg.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Glamorous Letters Wallpaper"), saved.getParentFile());
        assertTrue(saved.getName().matches("IMG_\\d{8}_\\d{6}\\.jpg"));
        BufferedImage written = ImageIO.read(saved);
        assertEquals(frame.getWidth(), written.getWidth());
        assertEquals(frame.getHeight(), written.getHeight());

        ShareActivitySingle share = start(ShareActivitySingle.class, next);
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.shareImage)).getDrawable()).getBitmap();
        assertEquals(frame.getWidth(), shown.getWidth());
        share.findViewById(R.id.shareButton).performClick();
        // The share button starts a chooser, and the ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent send = nextStarted(share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSendsTheImageThroughMediaStore() throws Exception {
        openEditor();
        View frame = editor.findViewById(R.id.frameLayout);
        ContentResolver resolver = editor.getContentResolver();
        // The first row inserted in this test gets id 1.
        Uri expected = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Bytes the editor writes to that Uri are captured in written instead of going to a file.
        shadowOf(resolver).registerOutputStream(expected, written);

        editor.findViewById(R.id.btnShare).performClick();
        Intent chooser = nextStarted(editor);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The first insert made through the resolver must carry mime_type image/jpeg.
        assertEquals("image/jpeg", shadowOf(resolver).getInsertStatements().get(0).getContentValues().getAsString("mime_type"));
        // Decoding the captured bytes shows that a readable image of the frame's size was written.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(written.toByteArray()));
        assertEquals(frame.getWidth(), image.getWidth());
        assertEquals(frame.getHeight(), image.getHeight());
    }

    @Test
    public void galleryPickIsShownInTheEditor() throws Exception {
        openEditor();
        File picked = jpeg("picked.jpg", 24, 36);
        // In this order, the picked file is the gallery's second cell, at position 1.
        DeviceImages.paths = new String[]{photo.getAbsolutePath(), picked.getAbsolutePath()};
        // Registers DeviceImages under the media store's authority, so GalleryActivity's query is
        // answered from paths.
        Robolectric.setupContentProvider(DeviceImages.class, MediaStore.AUTHORITY);

        editor.findViewById(R.id.btnGallery).performClick();
        Intent next = nextStarted(editor);
        assertEquals(GalleryActivity.class.getName(), next.getComponent().getClassName());
        GalleryActivity gallery = start(GalleryActivity.class, next);
        GridView grid = gallery.findViewById(R.id.galleryGrid);
        assertEquals(2, grid.getChildCount());
        // performItemClick calls the grid's listener with position 1 and id 1, as a tap on that
        // cell would.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertTrue(gallery.isFinishing());

        backToEditor();
        // After the resume the editor shows the 24 x 36 pick instead of the 40 x 20 photo.
        assertEquals(24, shownPhoto().getWidth());
        assertEquals(36, shownPhoto().getHeight());
    }

    @Test
    public void cropOkHandsTheCroppedPhotoBack() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnCrop).performClick();
        Intent next = nextStarted(editor);
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), next.getStringExtra("SELECTED_PHOTO"));
        CropActivity crop = start(CropActivity.class, next);
        // One right turn makes the 40 x 20 photo 20 x 40.
        crop.findViewById(R.id.iv_right).performClick();
        crop.findViewById(R.id.btn_ok).performClick();
        assertTrue(crop.isFinishing());

        backToEditor();
        // OK stores the crop result in BitmapHolder.croppedBitmap, and the editor shows that same
        // object.
        assertSame(BitmapHolder.croppedBitmap, shownPhoto());
        assertEquals(20, shownPhoto().getWidth());
        assertEquals(40, shownPhoto().getHeight());
    }

    @Test
    public void cropBackLeavesThePhotoAsItWas() throws Exception {
        openEditor();
        Bitmap before = shownPhoto();
        editor.findViewById(R.id.btnCrop).performClick();
        CropActivity crop = start(CropActivity.class, nextStarted(editor));
        // The rotation is made and then discarded by going back, so the editor keeps the very
        // bitmap it had.
        crop.findViewById(R.id.iv_left).performClick();
        crop.findViewById(R.id.ic_img_back).performClick();
        assertTrue(crop.isFinishing());

        backToEditor();
        assertSame(before, shownPhoto());
    }

    @Test
    public void eachRotateAndFlipButtonDoesWhatItsIdSays() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnCrop).performClick();
        CropActivity crop = start(CropActivity.class, nextStarted(editor));
        CropImageView view = crop.findViewById(R.id.cropImageView);

        // Where the transform shown in the crop view takes the point (1, 2) of the photo; each
        // button adds to what the ones before did.
        crop.findViewById(R.id.iv_flip_horizontal).performClick();
        // A horizontal flip negates x: (1, 2) goes to (−1, 2).
        assertMaps(view, -1, 2, 40, 20);
        crop.findViewById(R.id.iv_flip_vertical).performClick();
        assertMaps(view, -1, -2, 40, 20);
        crop.findViewById(R.id.iv_right).performClick();
        // A right turn then takes (x, y) to (−y, x): (−1, −2) becomes (2, −1), and width and
        // height swap.
        assertMaps(view, 2, -1, 20, 40);
        crop.findViewById(R.id.iv_left).performClick();
        // A left turn undoes it, back to (−1, −2) and 40 x 20.
        assertMaps(view, -1, -2, 40, 20);
    }

    static void assertMaps(CropImageView view, float x, float y, int width, int height) {
        Bitmap cropped = view.getCroppedImage();
        assertEquals(width, cropped.getWidth());
        assertEquals(height, cropped.getHeight());
        // The transform is the first matrix along the bitmaps the cropped image was made from.
        Matrix transform = null;
        // Walks from the cropped bitmap back through each source bitmap until it finds one made
        // with a matrix.
        for (Bitmap made = cropped; transform == null && made != null; made = shadowOf(made).getCreatedFromBitmap()) {
            transform = shadowOf(made).getCreatedFromMatrix();
        }
        float[] point = {1, 2};
        // mapPoints overwrites the array with the mapped point, and the 0.001 tolerance absorbs
        // float rounding.
        transform.mapPoints(point);
        assertEquals(x, point[0], 0.001f);
        assertEquals(y, point[1], 0.001f);
    }

    @Test
    public void closeFinishesTheEditor() throws Exception {
        openEditor();
        editor.findViewById(R.id.btnClose).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void withoutAHeldBitmapTheEditorDecodesSelectedPhoto() throws Exception {
        File file = jpeg("other.jpg", 30, 10);
        BitmapHolder.croppedBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        // Recycling the held bitmap makes it unusable, so the editor has to decode SELECTED_PHOTO
        // itself; a 30 px width and an unrecycled bitmap show that it did.
        BitmapHolder.croppedBitmap.recycle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("SELECTED_PHOTO", file.getAbsolutePath());
        editor = start(MainActivity.class, intent);
        assertEquals(30, shownPhoto().getWidth());
        assertFalse(shownPhoto().isRecycled());
    }

    /** The device's media store as far as GalleryActivity asks it: the images' file paths. */
    public static class DeviceImages extends ContentProvider {
        /**
         * A test sets this before registering the provider.
         */
        static String[] paths;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes do nothing: insert returns null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Both events are recycled only after both dispatches, once the view is done with them.
        down.recycle();
        up.recycle();
    }
}
