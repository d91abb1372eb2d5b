/*
 * Drives the grid screens through their shared `click` preview button, then checks the same
 * screens with no network. nextLoadsTheFollowingImages reads each expected entry's "name" before a
 * tap and waits until `image` shows it; the one-argument form builds its list from the grid
 * adapter. The first test runs this on the tabs, the English list, each drawer section and the
 * product list. The offline test clears the active network, then alternates closeOfflineDialogs,
 * which expects one alert per loaded screen, with tapPreviewAndTabs to show the screen still takes
 * taps.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The screens with the `click` preview button and the loading screens without a network. */
public class GridScreensTest extends AppTest {

    /**
     * Taps `click` twice: `image` gets the grid's entries 1 and then 2 (the first shown is entry 0). Taps past the
     * end of the list the button steps through leave its last entry shown.
     */
    static void nextLoadsTheFollowingImages(Activity activity, List<?> stepped) {
        // The grid must hold at least three entries, because getItem(2) is read for the second
        // tap.
        GridView grid = activity.findViewById(R.id.gridview);
        ImageView image = activity.findViewById(R.id.image);
        for (int i = 1; i <= 2; i++) {
            // Adapter items are HashMaps keyed by "name"; the name is read before the tap and then
            // awaited on `image` after it.
            String next = ((HashMap<String, String>) grid.getAdapter().getItem(i)).get("name");
            activity.findViewById(R.id.click).performClick();
            assertTrue(next, await(() -> shows(image, "letterwallpaper", next)));
        }
        // After the two taps, entry 2 is shown. stepped.size() more taps always run past the end:
        // with six entries they would reach index 8, so index 5, the last one, must still be
        // shown.
        for (int i = 0; i < stepped.size(); i++) {
            activity.findViewById(R.id.click).performClick();
        }
        String last = ((HashMap<String, String>) stepped.get(stepped.size() - 1)).get("name");
        assertTrue(last, await(() -> shows(image, "letterwallpaper", last)));
    }

    /**
     * Steps through every entry the adapter reports, in adapter order.
     */
    static void nextLoadsTheFollowingImages(Activity activity) {
        GridView grid = activity.findViewById(R.id.gridview);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(grid.getAdapter().getItem(i));
        }
        nextLoadsTheFollowingImages(activity, items);
    }

    @Test
    public void nextButtonLoadsTheFollowingImageOfTheShownGrid() {
        start(Activity_Home.class);
        ScrollableTabsActivity tabs = start(ScrollableTabsActivity.class);
        nextLoadsTheFollowingImages(tabs);
        GridView categories = tabs.findViewById(R.id.gridview);
        // The fourth category cell (index 3) fires the intent for Activity_English_List, which is
        // checked and then started here.
        categories.getChildAt(3).findViewById(R.id.image).performClick();
        Intent english = nextStarted(tabs);
        assertEquals(Activity_English_List.class.getName(), english.getComponent().getClassName());
        nextLoadsTheFollowingImages(start(Activity_English_List.class, english));

        MainActivity2 drawer = start(MainActivity2.class, OtherEntriesTest.launcher(MainActivity2.class));
        // Each of the 10 drawer sections is opened in turn and must load a grid the button steps
        // through.
        for (int i = 0; i < 10; i++) {
            ViewGroup list = OtherEntriesTest.openDrawer(drawer);
            tap(list, list.getChildAt(i));
            nextLoadsTheFollowingImages(drawer);
        }
        // This screen's button walks allProducts rather than the adapter's entries, so that list
        // is given for the end check.
        nextLoadsTheFollowingImages(start(ProductListActivity.class, OtherEntriesTest.launcher(ProductListActivity.class)),
                ProductListActivity.allProducts);
    }

    /** Taps `click` and each language tab on screen, as a user may once the dialog is closed; nothing is loaded to show. */
    static void tapPreviewAndTabs(Activity activity) {
        activity.findViewById(R.id.click).performClick();
        for (int id : new int[] {R.id.english, R.id.hindi, R.id.gujrati}) {
            if (activity.findViewById(id).isShown()) {
                activity.findViewById(id).performClick();
            }
        }
        // Runs the work the taps posted to the main looper, so a failure shows up inside this
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Closes each "Check Internet Connection..." dialog that shows with its Ok and returns how many there were. */
    static int closeOfflineDialogs() {
        int count = 0;
        // getShownDialogs also lists dialogs already dismissed, so only those still showing are
        // counted. Each must be an AlertDialog with the offline message, or the cast or the
        // assertion fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                AlertDialog alert = (AlertDialog) dialog;
                assertEquals("Check Internet Connection...", shadowOf(alert).getMessage().toString());
                // Ok is the positive button. The looper is idled so the dismissal runs before
                // isShowing is checked.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(alert.isShowing());
                count++;
            }
        }
        return count;
    }

    // The drawer's 10 sections, ProductListActivity and Activity_English_List (opened as a category cell opens it);
    // their preview button and language tabs still answer.
    @Test
    public void withoutNetworkEachLoadingScreenSaysSoAndOkClosesIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the offline state the screens react to.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity2 drawer = start(MainActivity2.class, OtherEntriesTest.launcher(MainActivity2.class));
        // Starting the drawer loads its first section and gives one dialog, so the loop opens
        // sections 1 to 9.
        assertEquals(1, closeOfflineDialogs());
        tapPreviewAndTabs(drawer);
        for (int i = 1; i < 10; i++) {
            ViewGroup list = OtherEntriesTest.openDrawer(drawer);
            tap(list, list.getChildAt(i));
            assertEquals("section " + i, 1, closeOfflineDialogs());
            tapPreviewAndTabs(drawer);
        }
        ProductListActivity productList = start(ProductListActivity.class, OtherEntriesTest.launcher(ProductListActivity.class));
        assertEquals(1, closeOfflineDialogs());
        tapPreviewAndTabs(productList);
        Activity_English_List englishList = start(Activity_English_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Activity_English_List.class).putExtra("Key", "4"));
        assertEquals(1, closeOfflineDialogs());
        tapPreviewAndTabs(englishList);
    }
}
