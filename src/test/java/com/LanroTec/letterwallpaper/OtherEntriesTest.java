/*
 * Tests MainActivity2 and ProductListActivity as they start from their own launcher entries. Also
 * tests the banner fallback when the marketing feed has a different shape, the rating dialog
 * counted over repeated launches, and the daily alarm that reloads the catalogue. launcher
 * resolves the entry through the package manager, so a test fails if the manifest lacks the
 * launcher filter. category and items give the expected and actual grid contents as lists to
 * compare. Several tests reset shared static state (Activity_Home.bannerList,
 * ProductListActivity.allProducts) before starting a screen. Tests that start another FeedServer
 * set http.proxyPort back to the shared server in finally.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import feedstub.FeedServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The two other launcher entries: the drawer screen MainActivity2 and ProductListActivity. */
public class OtherEntriesTest extends AppTest {

    /** The launcher intent of a launcher entry of the manifest, as the host builds it. */
    static Intent launcher(Class<? extends Activity> type) {
        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // queryIntentActivities returns only activities whose filters match MAIN and LAUNCHER;
        // each one's class name is compared with the requested type.
        for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            if (entry.activityInfo.name.equals(type.getName())) {
                return new Intent(main).setComponent(new ComponentName(entry.activityInfo.packageName, type.getName()));
            }
        }
        // Reached when the activity has no launcher filter, so a manifest change fails the test
        // here.
        throw new AssertionError("no launcher entry " + type.getName());
    }

    /** The catalogue rows of a category, in catalogue order. */
    static List<HashMap<String, String>> category(List<HashMap<String, String>> rows, String uid) {
        List<HashMap<String, String>> out = new ArrayList<>();
        for (HashMap<String, String> row : rows) {
            // A row without a "uid" key throws NullPointerException here, unlike withUid, which
            // skips such a row.
            if (row.get("uid").equals(uid)) {
                out.add(row);
            }
        }
        return out;
    }

    /**
     * Copies the adapter's items in position order, so the result can be compared with List.equals
     * against the rows wrapped as ArrayList<Object>.
     */
    static List<Object> items(GridView grid) {
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            out.add(grid.getAdapter().getItem(i));
        }
        return out;
    }

    /** Opens the drawer with the toolbar's navigation button and returns its list. */
    static ViewGroup openDrawer(MainActivity2 activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button has no id to look up, so every ImageButton child of the
            // toolbar is clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The drawer opens through posted work, so the looper is idled before its visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        View drawer = activity.findViewById(R.id.fragment_navigation_drawer);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        return drawer.findViewById(R.id.drawerList);
    }

    /** Whether the viewer's current page shows that catalogue image. */
    static boolean viewerShows(ShowImage viewer, String name) {
        // Takes the first pager child whose visibility is VISIBLE as the current page. It returns
        // false when no child is visible.
        for (int i = 0; i < viewer.pager.getChildCount(); i++) {
            View page = viewer.pager.getChildAt(i);
            if (page.getVisibility() == View.VISIBLE) {
                return shows(page.findViewById(R.id.image), "letterwallpaper", name);
            }
        }
        return false;
    }

    @Test
    public void drawerSectionsShowTheirCategoryAndTitleCellsOpenShowImageAndBannerAndMenuOpenTheirPages() {
        // The host starts this entry in a fresh process: Home has not run.
        Activity_Home.bannerList = null;
        MainActivity2 activity = start(MainActivity2.class, launcher(MainActivity2.class));
        String[] labels = activity.getResources().getStringArray(R.array.nav_drawer_labels);
        // Position i in the drawer maps to uids[i]. Section 0 is uid 0 and the rest are uids 4 to
        // 12, so the label array may hold at most ten entries.
        String[] uids = {"0", "4", "5", "6", "7", "8", "9", "10", "11", "12"};
        // The catalogue must hold 36 rows for the per-section counts below to come out.
        assertEquals(36, ScrollableTabsActivity.homeItems.size());
        assertEquals(labels[0], activity.getActionBar().getTitle().toString());
        assertEquals(new ArrayList<Object>(category(ScrollableTabsActivity.homeItems, "0")), items(activity.findViewById(R.id.gridview)));

        Intent open = null;
        for (int i = 0; i < labels.length; i++) {
            // The drawer is reopened on every pass because tapping an entry closes it, as the GONE
            // check right after shows.
            ViewGroup list = openDrawer(activity);
            assertEquals(Arrays.asList(labels), texts(list));
            tap(list, list.getChildAt(i));
            assertEquals(View.GONE, activity.findViewById(R.id.fragment_navigation_drawer).getVisibility());
            assertEquals(labels[i], activity.getActionBar().getTitle().toString());
            GridView grid = activity.findViewById(R.id.gridview);
            List<HashMap<String, String>> rows = category(ScrollableTabsActivity.homeItems, uids[i]);
            assertEquals(labels[i], new ArrayList<Object>(rows), items(grid));
            // Cell 1 is used, so every section must hold at least two rows.
            ImageView cell = grid.getChildAt(1).findViewById(R.id.image);
            assertTrue(labels[i], await(() -> shows(cell, "letterwallpaper", rows.get(1).get("name"))));
            cell.performClick();
            open = nextStarted(activity);
            assertEquals(ShowImage.class.getName(), open.getComponent().getClassName());
            assertEquals("1", open.getStringExtra("Key"));
            // Index must be the section's uid, for example "4" for position 1, and Key the cell
            // position "1".
            assertEquals(labels[i], uids[i], open.getStringExtra("Index"));
        }
        // open still holds the intent from the last pass, so the viewer starts on item 1 of the
        // uid 12 rows.
        ShowImage viewer = start(ShowImage.class, open);
        assertEquals(1, viewer.pager.getCurrentItem());
        assertTrue(viewerShows(viewer, category(ScrollableTabsActivity.homeItems, "12").get(1).get("name")));

        // The /Marketing feed has uid 3 and uid 1: the banner is uid 3's.
        assertTrue(shows(activity.bannerView, "Marketing", "promo3.png"));
        // The banner click must open the store link of the uid 3 marketing row.
        activity.bannerView.performClick();
        assertEquals("https://play.google.com/store/letterwallpaper/details?id=com.example.promo3&hl=en",
                nextStarted(activity).getDataString());
        shadowOf(activity).clickMenuItem(R.id.shareApp);
        // The share menu starts a chooser that wraps an ACTION_SEND whose text is the store link
        // plus this app's package name.
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://play.google.com/store/letterwallpaper/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).clickMenuItem(R.id.More);
        assertEquals("https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.developerName),
                nextStarted(activity).getDataString());
    }

    @Test
    public void productListShowsTheCatalogueByLanguageCellsOpenShowImageAndBackAsksBeforeExit() {
        // The host starts this entry in a fresh process: Home has not run.
        Activity_Home.bannerList = null;
        ProductListActivity activity = start(ProductListActivity.class, launcher(ProductListActivity.class));
        assertEquals(36, ProductListActivity.allProducts.size());
        // The progress dialog must already be closed once the catalogue has loaded during start.
        assertFalse(activity.progressDialog.isShowing());
        GridView grid = activity.findViewById(R.id.gridview);
        assertEquals(new ArrayList<Object>(category(ProductListActivity.allProducts, "0")), items(grid));

        // English comes last, so the uid 0 refill is checked after leaving it and not only on
        // start.
        int[] buttons = {R.id.hindi, R.id.gujrati, R.id.english};
        String[] uids = {"1", "2", "0"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<HashMap<String, String>> rows = category(ProductListActivity.allProducts, uids[i]);
            assertEquals(new ArrayList<Object>(rows), items(grid));
            // Cell 2 is used, so every language must hold at least three rows.
            ImageView cell = grid.getChildAt(2).findViewById(R.id.image);
            assertTrue(uids[i], await(() -> shows(cell, "letterwallpaper", rows.get(2).get("name"))));
        }

        // Hindi is tapped again because the loop ends on english.
        activity.findViewById(R.id.hindi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(2).findViewById(R.id.image).performClick();
        Intent open = nextStarted(activity);
        assertEquals(ShowImage.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("Key"));
        assertEquals("1", open.getStringExtra("Index"));
        ShowImage viewer = start(ShowImage.class, open);
        // A cell at Key 2 on the hindi tab must open the viewer on the image c1_3.png.
        assertTrue(viewerShows(viewer, "c1_3.png"));

        activity.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit app?", shadowOf(exit).getMessage().toString());
        // The negative button must dismiss the dialog and leave the activity running; the positive
        // one below must finish it.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    // Without a uid 3 row in the /Marketing feed the banner is the uid 1 row's.
    @Test
    public void withoutUid3TheBannerOpensTheUid1Row() {
        // Serves the marketing feed from a directory without a uid 3 row.
        FeedServer other = FeedServer.start(new File("src/test/resources/feed-no-uid3"));
        try {
            MainActivity2 activity = start(MainActivity2.class, launcher(MainActivity2.class));
            activity.bannerView.performClick();
            assertEquals("https://play.google.com/store/letterwallpaper/details?id=com.example.promo1&hl=en",
                    nextStarted(activity).getDataString());
        } finally {
            other.stop();
            // Points the proxy back at the shared server so that later tests fetch from it.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    /** The rating dialog of ProductListActivity while it shows, or null. */
    static Dialog ratingDialog() {
        // getShownDialogs can still list dialogs that were dismissed, so isShowing filters them
        // out. The rating dialog is recognised by its "Rate Us" text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("Rate Us")) {
                return dialog;
            }
        }
        return null;
    }

    static void press(Dialog dialog, String button) {
        // The labels are collected only for the failure message; the match is an exact comparison
        // of button text among the touchables.
        List<String> labels = texts(dialog.getWindow().getDecorView());
        for (View view : dialog.getWindow().getDecorView().getTouchables()) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(button)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError(button + " not in " + labels);
    }

    /** One launch of ProductListActivity; offline, as the launch count does not depend on the catalogue. */
    static ProductListActivity launchProductList() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the launch runs offline, which is enough because the launch count
        // does not depend on the catalogue.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Each call builds a new activity and runs it through resume, so every call counts as one
        // launch.
        return Robolectric.buildActivity(ProductListActivity.class, launcher(ProductListActivity.class)).setup().get();
    }

    // The rating dialog shows from the second launch on until NO,Thanks; Remind me later only closes it.
    @Test
    public void ratingDialogFromTheSecondLaunchUntilNoThanks() {
        ProductListActivity activity = launchProductList();
        // The first launch shows no dialog.
        assertNull(ratingDialog());

        activity = launchProductList();
        Dialog dialog = ratingDialog();
        assertEquals(Arrays.asList("If you like Letter Wallpapers Wishes, please give us some stars and comment",
                "Rate Us", "Remind me later", "NO,Thanks"), texts(dialog.findViewById(android.R.id.content)));
        press(dialog, "Remind me later");
        assertFalse(dialog.isShowing());
        // Remind me later must start no activity.
        assertNull(nextStarted(activity));

        activity = launchProductList();
        dialog = ratingDialog();
        press(dialog, "Rate Us");
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + activity.getPackageName(), nextStarted(activity).getDataString());

        activity = launchProductList();
        // NO,Thanks must store dontshowagain as true in the "rateus" preferences.
        press(ratingDialog(), "NO,Thanks");
        assertTrue(activity.getSharedPreferences("rateus", 0).getBoolean("dontshowagain", false));
        launchProductList();
        assertNull(ratingDialog());
        // Five launches ran but the expected count is 4, so the launch after NO,Thanks must not
        // increase launch_count.
        assertEquals(4, activity.getSharedPreferences("rateus", 0).getLong("launch_count", 0));
    }

    // The daily alarm reaches ServiceStarterReceiver, which starts SyncService; the service reloads the
    // catalogue into allProducts and stops itself.
    @Test
    public void dailyAlarmStartsSyncServiceWhichReloadsTheCatalogue() {
        ProductListActivity activity = start(ProductListActivity.class, launcher(ProductListActivity.class));
        List<Object> catalogue = new ArrayList<Object>(ProductListActivity.allProducts);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm is the one ProductListActivity set while starting.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // The type is RTC, so this alarm does not wake the device.
        assertEquals(AlarmManager.RTC, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        // Calendar.HOUR is the 12-hour field, so 6:00:00 is met by either 6 in the morning or 6 in
        // the evening.
        assertEquals(Arrays.asList(6, 0, 0), Arrays.asList(at.get(Calendar.HOUR), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)));
        // The trigger must fall within the next day; the one-second allowance covers time that
        // passed since scheduling.
        assertTrue(alarm.getTriggerAtMs() >= System.currentTimeMillis() - 1000);
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY);

        // Emptying the list makes the reload visible in the final comparison.
        ProductListActivity.allProducts = new ArrayList();
        shadowOf(alarms).fireAlarm(alarm);
        // Firing delivers the alarm's broadcast, and the idle runs ServiceStarterReceiver so that
        // it starts the service.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SyncService.class.getName(), started.getComponent().getClassName());
        // The started service is only recorded, so it is built and sent its start command by hand.
        ServiceController<SyncService> service = Robolectric.buildService(SyncService.class, started).create().startCommand(0, 1);
        assertTrue(await(() -> shadowOf(service.get()).isStoppedBySelf()));
        // After the reload the list must equal the copy taken before it was cleared.
        assertEquals(catalogue, ProductListActivity.allProducts);
    }
}
