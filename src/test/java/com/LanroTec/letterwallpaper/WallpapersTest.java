/*
 * Drives the wallpaper screens through Robolectric. Activity_Home and ScrollableTabsActivity are
 * started first because they fill the static Activity_Home.bannerList and
 * ScrollableTabsActivity.homeItems, which the helpers and assertions read. ShowImage is then
 * opened with the Key and Index extras a grid tap sends. category, squareBannerAt and the banner
 * assertions all work on that shared static state, so expected rows and urls are read from the
 * lists themselves, after any reordering. Results are checked where a user would meet them: the
 * visible pager child, toasts and dialogs, started intents, files under external storage and
 * bitmaps drawn from layout_viewpager.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.BitmapHolder;
import com.LanroTec.letterwallpaper.sticker.MainActivity;

import feedstub.FeedServer;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallpaper categories, the viewer, save and share, the overlay text and the way into the editor. */
public class WallpapersTest extends AppTest {
    /**
     * Write comes before read, and the order matters: the denied-permission test compares this
     * array with the requested permissions element by element.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** The catalogue rows of a category, in homeItems order. */
    static List<HashMap<String, String>> category(String uid) {
        List<HashMap<String, String>> rows = new ArrayList<>();
        for (HashMap<String, String> row : ScrollableTabsActivity.homeItems) {
            // Keeps homeItems order and the same map objects, so get(0) is the row the categories
            // grid is expected to show for that uid, compared by identity; a row without a uid
            // throws here.
            if (row.get("uid").equals(uid)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Moves the feed's square banner (banner11.png) to that index of the shuffled bannerList, so the screen shows it. */
    static void squareBannerAt(int index) {
        // Every match is swapped, so a single banner11.png row ends at index; if it sat before
        // index, it later meets itself and stays. With no such row the list is unchanged.
        for (int i = 0; i < Activity_Home.bannerList.size(); i++) {
            if ("banner11.png".equals(Activity_Home.bannerList.get(i).get("name"))) {
                Collections.swap(Activity_Home.bannerList, i, index);
            }
        }
    }

    /** Home fills bannerList, the tabs screen fills homeItems, then the viewer opens as a category grid cell opens it. */
    static ShowImage openViewer(int position, String uid) {
        start(Activity_Home.class);
        start(ScrollableTabsActivity.class);
        // Index 2 is the slot the viewer's banner1 is expected to show, so its url is
        // bannerList.get(2); the categories test uses index 0 for the tabs screen's first banner.
        squareBannerAt(2);
        // The intent of EnglishListItemClickListener: Key = cell position, Index = the category's uid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowImage.class);
        // Key travels as a string; openViewer(1, "4") is expected to open the pager on page 1 of
        // category 4's rows.
        intent.putExtra("Key", "" + position);
        intent.putExtra("Index", uid);
        return start(ShowImage.class, intent);
    }

    static View visiblePage(ShowImage viewer) {
        // Relies on the stub ViewPager, which keeps every page as a child and makes only the
        // current one VISIBLE; the result is null while no page view has been added.
        for (int i = 0; i < viewer.pager.getChildCount(); i++) {
            if (viewer.pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return viewer.pager.getChildAt(i);
            }
        }
        return null;
    }

    static File[] saved(String folder) {
        // listFiles gives null when the folder doesn't exist yet or can't be listed; the empty
        // array lets tests assert length 0 for nothing saved.
        File[] files = new File(Environment.getExternalStorageDirectory(), folder).listFiles();
        return files == null ? new File[0] : files;
    }

    static Bitmap drawPage(ShowImage viewer) {
        // Draws the container at its laid-out size into a fresh ARGB_8888 bitmap; a container not
        // yet laid out has width or height 0, and createBitmap then throws.
        Bitmap page = Bitmap.createBitmap(viewer.layout_viewpager.getWidth(), viewer.layout_viewpager.getHeight(), Bitmap.Config.ARGB_8888);
        viewer.layout_viewpager.draw(new Canvas(page));
        return page;
    }

    static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /** The share chooser among the activities the viewer started since the last call, or null. */
    static Intent chooser(ShowImage viewer) {
        Intent found = null;
        // Drains every queued start and keeps the last chooser, so other started intents are
        // discarded and an immediate second call gives null.
        for (Intent next = nextStarted(viewer); next != null; next = nextStarted(viewer)) {
            if (Intent.ACTION_CHOOSER.equals(next.getAction())) {
                found = next;
            }
        }
        return found;
    }

    static View swatch(View root, int color) {
        // Searches depth-first for the first view whose ColorDrawable background has exactly that
        // ARGB value, alpha included; Color.BLUE is 0xFF0000FF, so a translucent blue would not
        // match.
        if (root.getBackground() instanceof ColorDrawable && ((ColorDrawable) root.getBackground()).getColor() == color) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = swatch(((ViewGroup) root).getChildAt(i), color);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // x and y are in the view's own coordinates, so a move from (10, 10) to (60, 40) is a drag
        // of 50 by 30; the event goes back to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void categoriesTabShowsFirstImageOfEachCategoryAndBannersAndMenuOpenTheirPages() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Activity_Home home = start(Activity_Home.class);
        squareBannerAt(0);
        home.findViewById(R.id.go_to_image).performClick();
        ScrollableTabsActivity tabs = start(ScrollableTabsActivity.class, nextStarted(home));

        // 36 rows across 12 distinct uids: the grid holds one cell per category, and each cell
        // must be that category's first homeItems row by identity, not a copy.
        assertEquals(36, ScrollableTabsActivity.homeItems.size());
        assertEquals(List.of("HINDI"), texts(tabs.tabLayout));
        GridView grid = tabs.findViewById(R.id.gridview);
        assertEquals(12, grid.getAdapter().getCount());
        HashSet<String> uids = new HashSet<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            HashMap<String, String> cell = (HashMap<String, String>) grid.getAdapter().getItem(i);
            uids.add(cell.get("uid"));
            assertSame(category(cell.get("uid")).get(0), cell);
        }
        assertEquals(12, uids.size());
        assertTrue(grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            HashMap<String, String> cell = (HashMap<String, String>) grid.getAdapter().getItem(i);
            assertTrue(cell.get("name"), shows(grid.getChildAt(i).findViewById(R.id.image), "letterwallpaper", cell.get("name")));
        }

        // bannr1 and bannr3 are expected to open the urls of bannerList entries 0 and 1, read
        // after squareBannerAt(0) moved banner11.png to entry 0.
        tabs.findViewById(R.id.bannr1).performClick();
        assertEquals(Uri.parse(Activity_Home.bannerList.get(0).get("url")), nextStarted(tabs).getData());
        tabs.findViewById(R.id.bannr3).performClick();
        assertEquals(Uri.parse(Activity_Home.bannerList.get(1).get("url")), nextStarted(tabs).getData());
        ShadowActivity shadow = shadowOf(tabs);
        shadow.clickMenuItem(R.id.more);
        assertEquals("https://play.google.com/store/letterwallpaper/developer?id=" + tabs.getString(R.string.developerName),
                nextStarted(tabs).getDataString());
        shadow.clickMenuItem(R.id.action_rateus);
        assertEquals("market://details?id=" + tabs.getPackageName(), nextStarted(tabs).getDataString());
    }

    @Test
    public void viewerPagesThroughTheCategoryFromTheTappedImageAndBannersOpenTheirUrls() {
        ShowImage viewer = openViewer(1, "4");
        List<HashMap<String, String>> rows = category("4");
        assertEquals(3, viewer.pager.getAdapter().getCount());
        assertEquals(1, viewer.pager.getCurrentItem());
        assertTrue(shows(visiblePage(viewer).findViewById(R.id.image), "letterwallpaper", rows.get(1).get("name")));
        assertTrue(visiblePage(viewer).getHeight() > 0);

        viewer.findViewById(R.id.next).performClick();
        settle();
        assertEquals(2, viewer.pager.getCurrentItem());
        assertTrue(shows(visiblePage(viewer).findViewById(R.id.image), "letterwallpaper", rows.get(2).get("name")));
        // Two presses from page 2 reach page 0, whose visible page must show row 0; together with
        // the earlier steps this checks that pages follow homeItems order within the category.
        viewer.findViewById(R.id.prives).performClick();
        viewer.findViewById(R.id.prives).performClick();
        settle();
        assertEquals(0, viewer.pager.getCurrentItem());
        assertTrue(shows(visiblePage(viewer).findViewById(R.id.image), "letterwallpaper", rows.get(0).get("name")));

        viewer.banner1.performClick();
        assertEquals(Uri.parse(Activity_Home.bannerList.get(2).get("url")), nextStarted(viewer).getData());
        viewer.banner2.performClick();
        assertEquals(Uri.parse(Activity_Home.bannerList.get(3).get("url")), nextStarted(viewer).getData());
    }

    @Test
    public void saveWritesThePageWithItsTextAsPngAndShareSendsTheSavedFile() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ShowImage viewer = openViewer(0, "2");
        viewer.textEditor.setText("Hello");
        settle();

        viewer.findViewById(R.id.wallpape).performClick();
        assertEquals("Image Saved to SD Card", ShadowToast.getTextOfLatestToast());
        File[] files = saved("GoodMorningImage");
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(files[0].getPath());
        // The file must equal, pixel for pixel, a fresh drawing of layout_viewpager, so what is
        // saved is that container at its laid-out size, with the overlay text included.
        assertArrayEquals(pixels(drawPage(viewer)), pixels(png));
        // Under legacy graphics text leaves no pixels, so the text is checked on the drawing of the saved container.
        Canvas canvas = new Canvas(Bitmap.createBitmap(png.getWidth(), png.getHeight(), Bitmap.Config.ARGB_8888));
        viewer.layout_viewpager.draw(canvas);
        assertEquals("Hello", shadowOf(canvas).getDrawnTextEvent(0).text);

        viewer.findViewById(R.id.share).performClick();
        Intent send = chooser(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Share saves again, so the folder now holds two files, and the stream Uri's path is an
        // existing file in that same folder.
        assertEquals(2, saved("GoodMorningImage").length);
        assertTrue(new File(stream.getPath()).isFile());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "GoodMorningImage").getPath(), new File(stream.getPath()).getParent());
    }

    // Without storage permission nothing is saved; the rationale is shown and the permission asked;
    // a refusal changes nothing, a grant delivered to the activity goes on with the annotated share.
    @Test
    public void withoutStoragePermissionSaveAndShareAskFirstAndGoOnOnceGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(STORAGE);
        ShowImage viewer = openViewer(0, "2");

        viewer.findViewById(R.id.wallpape).performClick();
        viewer.findViewById(R.id.share).performClick();
        // Each of the two taps is refused with the same toast, hence two toasts; the last request
        // carries code 10001 and both permissions in STORAGE order.
        assertEquals("Give storage permission to share or download image", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        ShadowActivity.PermissionsRequest request = shadowOf(viewer).getLastRequestedPermission();
        assertEquals(10001, request.requestCode);
        assertArrayEquals(STORAGE, request.requestedPermissions);
        assertEquals(0, saved("GoodMorningImage").length);
        assertNull(chooser(viewer));

        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        viewer.onRequestPermissionsResult(10001, STORAGE, denied);
        assertEquals(0, saved("GoodMorningImage").length);
        assertNull(chooser(viewer));

        // The application is granted before the result arrives, so the activity sees the
        // permission whether it reads the result array or checks again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        viewer.onRequestPermissionsResult(10001, STORAGE, granted);
        // One file and a chooser: the grant resumes the share, which saves its own file as in the
        // save test. The earlier save does not also run, which would have made two files.
        assertEquals(1, saved("GoodMorningImage").length);
        Intent send = chooser(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
    }

    // A catalogue without rows (success 0) opens MainActivity2, whose first section is ProductsFragment; so does
    // a /Marketing feed without rows in MainActivity2 itself.
    @Test
    public void feedsWithoutRowsOpenTheProductsSectionsScreen() {
        start(Activity_Home.class);
        FeedServer empty = FeedServer.start(new File("src/test/resources/feed-empty"));
        try {
            ScrollableTabsActivity tabs = start(ScrollableTabsActivity.class);
            Intent next = nextStarted(tabs);
            // The tabs screen is expected to hand over to MainActivity2 at once; a non-null
            // resolveActivity shows that activity is declared in the manifest.
            assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
            assertNotNull(tabs.getPackageManager().resolveActivity(next, 0));
            MainActivity2 drawer = start(MainActivity2.class, OtherEntriesTest.launcher(MainActivity2.class));
            assertEquals(MainActivity2.class.getName(), nextStarted(drawer).getComponent().getClassName());
        } finally {
            empty.stop();
            // Restored in finally so that, even when an assertion fails, later tests go through
            // the shared server and not the stopped empty one.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    @Test
    public void textDialogPutsTheTextOnThePageInTheChosenFontAndColourAndItCanBeDragged() {
        ShowImage viewer = openViewer(0, "1");
        viewer.findViewById(R.id.More).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_view)).setText("  Hello  ");
        Spinner fonts = dialog.findViewById(R.id.spinner_text_style);
        assertEquals(8, fonts.getAdapter().getCount());
        // Position 3 is expected to load asset 4.ttf, position plus one; the check against 1.ttf
        // below rules out the first font staying in place.
        fonts.setSelection(3);
        settle();
        dialog.findViewById(R.id.ibtn_color_text).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        swatch(picker.getWindow().getDecorView(), Color.BLUE).performClick();
        assertFalse(picker.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("Hello", viewer.textEditor.getText().toString());
        assertEquals(Color.BLUE, viewer.textEditor.getCurrentTextColor());
        assertEquals(Typeface.createFromAsset(viewer.getAssets(), "4.ttf"), viewer.textEditor.getTypeface());
        assertNotEquals(Typeface.createFromAsset(viewer.getAssets(), "1.ttf"), viewer.textEditor.getTypeface());
        assertSame(viewer.layout_viewpager, viewer.textEditor.getParent());

        float x = viewer.textEditor.getX();
        float y = viewer.textEditor.getY();
        touch(viewer.textEditor, MotionEvent.ACTION_DOWN, 10, 10);
        touch(viewer.textEditor, MotionEvent.ACTION_MOVE, 60, 40);
        touch(viewer.textEditor, MotionEvent.ACTION_UP, 60, 40);
        // A touch going down at (10, 10) and up at (60, 40) must move the view by exactly that
        // difference, 50 and 30, from where it was.
        assertEquals(x + 50, viewer.textEditor.getX(), 0.01);
        assertEquals(y + 30, viewer.textEditor.getY(), 0.01);

        // Opened again, the dialog keeps the chosen font and colour.
        viewer.findViewById(R.id.More).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        settle();
        // OK with no new choices must not fall back to the first font or to another colour.
        again.findViewById(R.id.btn_ok).performClick();
        assertEquals(Color.BLUE, viewer.textEditor.getCurrentTextColor());
        assertEquals(Typeface.createFromAsset(viewer.getAssets(), "4.ttf"), viewer.textEditor.getTypeface());
    }

    // The dialog opens on the current text; blank text is refused and keeps the dialog; Cancel changes nothing.
    @Test
    public void blankTextIsRefusedAndCancelKeepsTheText() {
        ShowImage viewer = openViewer(0, "1");
        viewer.textEditor.setText("Hello");
        viewer.findViewById(R.id.More).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.et_view);
        assertEquals("Hello", text.getText().toString());

        text.setText("   ");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertEquals("Add Some Text...", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Hello", viewer.textEditor.getText().toString());

        text.setText("Bye");
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Hello", viewer.textEditor.getText().toString());
    }

    @Test
    public void editSavesThePageAsJpegAndOpensThePhotoEditorWithIt() throws Exception {
        // Cleared first because the field is static and may hold a bitmap from an earlier test;
        // the non-null check below then proves that this tap set it.
        BitmapHolder.croppedBitmap = null;
        ShowImage viewer = openViewer(2, "7");
        viewer.findViewById(R.id.rate).performClick();

        Intent editor = nextStarted(viewer);
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        // The editor gets the photo as an absolute path in SELECTED_PHOTO, inside a folder named
        // after the app under external storage, with a name like IMG_….jpg.
        File photo = new File(editor.getStringExtra("SELECTED_PHOTO"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), viewer.getString(R.string.app_name)), photo.getParentFile());
        assertTrue(photo.getName().startsWith("IMG_") && photo.getName().endsWith(".jpg"));
        try (FileInputStream in = new FileInputStream(photo)) {
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the file content is JPEG and not
            // just the name.
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        Bitmap jpeg = BitmapFactory.decodeFile(photo.getPath());
        // The saved photo is the whole container, unscaled, and BitmapHolder.croppedBitmap holds a
        // bitmap of that same width.
        assertEquals(viewer.layout_viewpager.getWidth(), jpeg.getWidth());
        assertEquals(viewer.layout_viewpager.getHeight(), jpeg.getHeight());
        assertNotNull(BitmapHolder.croppedBitmap);
        assertEquals(jpeg.getWidth(), BitmapHolder.croppedBitmap.getWidth());
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("Image Saved Successfully"));
    }
}
