/*
 * Tests the four-tab recommended-apps screen, which reads the topnewmarketing feed.
 * openRecommended goes through Activity_Home, so bannerList is filled and the square banner is
 * placed first before the tabs screen starts. showTab clicks a tab and returns the single visible
 * pager child, so each check runs against the page that is on screen. The tests check each tab's
 * uid range and order, the three-column layout, the store links opened by taps, banners and menu
 * items, that installed packages are left out, and that an empty feed still yields four empty
 * tabs.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;

import feedstub.FeedServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Recommended apps: the four tabs of ScrollableTabsActivity1 over the /topnewmarketing feed. */
public class RecommendedAppsTest extends AppTest {
    /**
     * %d takes an app's uid, and tapping that app's cell must open this link.
     */
    static final String STORE = "https://play.google.com/store/letterwallpaper/details?id=com.example.app%d&hl=en";

    /** Home fills bannerList (the square banner first, for bannr1), then its Recommend button opens the tabs screen. */
    static ScrollableTabsActivity1 openRecommended() {
        Activity_Home home = start(Activity_Home.class);
        // Places the square banner at bannerList index 0; the bannr1 check later relies on this.
        WallpapersTest.squareBannerAt(0);
        home.findViewById(R.id.Recommend).performClick();
        // Starts the tabs screen with the intent Home fired, so it gets whatever extras Home put
        // in.
        return start(ScrollableTabsActivity1.class, nextStarted(home));
    }

    /** Taps the tab and returns the page the pager shows then. */
    static View showTab(ScrollableTabsActivity1 tabs, int tab) {
        tabs.tabLayout.getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View shown = null;
        for (int i = 0; i < tabs.viewPager.getChildCount(); i++) {
            if (tabs.viewPager.getChildAt(i).getVisibility() == View.VISIBLE) {
                // Fails if more than one pager child is visible, so the returned page is
                // unambiguous.
                assertNull(shown);
                shown = tabs.viewPager.getChildAt(i);
            }
        }
        return shown;
    }

    static List<String> appNames(int... uids) {
        List<String> names = new ArrayList<>();
        for (int uid : uids) {
            // Cell text is expected as "Sample App " followed by the uid.
            names.add("Sample App " + uid);
        }
        return names;
    }

    // The feed's boundary rows 99, 100, 199, 200, 299, 300, 399, 400 come unordered after the others.
    @Test
    public void eachTabShowsTheAppsOfItsUidRangeInThreeColumnsAndATapOpensTheApp() {
        ScrollableTabsActivity1 tabs = openRecommended();
        assertFalse(tabs.progressDialog.isShowing());
        List<String> titles = new ArrayList<>();
        for (String title : texts(tabs.tabLayout)) {
            // Tab labels are trimmed before comparison, so padding around the titles is ignored.
            titles.add(title.trim());
        }
        assertEquals(Arrays.asList("NEW", "HOT", "POPUlAR", "GAME"), titles);

        // Expected uids per tab in display order. The last tab has four apps, so its second row
        // holds one cell.
        int[][] uids = {{100, 101, 102, 103, 199}, {200, 201, 202, 203, 299}, {300, 301, 302, 303, 399},
                {400, 401, 402, 403}};
        for (int tab = 0; tab < 4; tab++) {
            RecyclerView grid = showTab(tabs, tab).findViewById(R.id.recyler_grid_ads);
            assertEquals(appNames(uids[tab]), texts(grid));
            assertTrue(grid.getHeight() > 0);
            for (int i = 0; i < grid.getChildCount(); i++) {
                ImageView icon = grid.getChildAt(i).findViewById(R.id.android_gridview_image_ads);
                // Each icon must be the feed's image "top" plus the uid plus ".png", for example
                // top100.png.
                String name = "top" + uids[tab][i] + ".png";
                assertTrue(name, await(() -> shows(icon, "topnewmarketing", name)));
            }
            View first = grid.getChildAt(0);
            // Cells 0 and 2 share a top, and cell 3 starts a new row at cell 0's left, so the grid
            // has three columns; every tab needs at least four apps.
            assertEquals(first.getTop(), grid.getChildAt(2).getTop());
            assertTrue(grid.getChildAt(1).getLeft() > first.getLeft());
            assertTrue(grid.getChildAt(3).getTop() > first.getTop());
            assertEquals(first.getLeft(), grid.getChildAt(3).getLeft());

            int last = uids[tab].length - 1;
            // The last cell is tapped; on tab 0 that is uid 199, which must open the store link
            // built from 199.
            tap(grid, grid.getChildAt(last));
            Intent open = nextStarted(tabs);
            assertEquals(Intent.ACTION_VIEW, open.getAction());
            assertEquals(String.format(STORE, uids[tab][last]), open.getDataString());
        }

        tabs.findViewById(R.id.bannr1).performClick();
        // bannr1 opens the url of bannerList entry 0 and bannr3 the url of entry 1.
        assertEquals(Activity_Home.bannerList.get(0).get("url"), nextStarted(tabs).getDataString());
        tabs.findViewById(R.id.bannr3).performClick();
        assertEquals(Activity_Home.bannerList.get(1).get("url"), nextStarted(tabs).getDataString());
        ShadowActivity shadow = shadowOf(tabs);
        shadow.clickMenuItem(R.id.more);
        assertEquals("https://play.google.com/store/letterwallpaper/developer?id=LanroTec", nextStarted(tabs).getDataString());
        shadow.clickMenuItem(R.id.action_rateus);
        assertEquals("market://details?id=" + tabs.getPackageName(), nextStarted(tabs).getDataString());
    }

    // LoadProductsTask1 skips the apps whose package is installed on the device.
    @Test
    public void appsInstalledOnTheDeviceAreLeftOutOfTheTabs() {
        // The packages are installed before the screen loads, so filtering happens during the feed
        // load.
        for (String pkg : new String[] {"com.example.app101", "com.example.app400"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        ScrollableTabsActivity1 tabs = openRecommended();
        // app101 must be absent from tab 0 and app400 from tab 3, while the rest keep their order.
        assertEquals(appNames(100, 102, 103, 199), texts(showTab(tabs, 0).findViewById(R.id.recyler_grid_ads)));
        assertEquals(appNames(401, 402, 403), texts(showTab(tabs, 3).findViewById(R.id.recyler_grid_ads)));
    }

    /** A feed without rows (success 0): the tabs still come, with empty grids, and the progress dialog goes. */
    @Test
    public void anEmptyFeedGivesEmptyTabsAndClosesTheProgressDialog() {
        Activity_Home home = start(Activity_Home.class);
        home.findViewById(R.id.Recommend).performClick();
        // The intent is taken before the empty server starts, so Home loads from the shared feed
        // and only the tabs screen reads the empty one.
        Intent intent = nextStarted(home);
        FeedServer empty = FeedServer.start(new File("src/test/resources/feed-empty"));
        try {
            ScrollableTabsActivity1 tabs = start(ScrollableTabsActivity1.class, intent);
            assertFalse(tabs.progressDialog.isShowing());
            assertEquals(4, tabs.tabLayout.getChildCount());
            for (int tab = 0; tab < 4; tab++) {
                // Every tab exists but its grid has no children.
                assertEquals(0, ((ViewGroup) showTab(tabs, tab).findViewById(R.id.recyler_grid_ads)).getChildCount());
            }
        } finally {
            empty.stop();
            // Points the proxy back at the shared server for later tests.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }
}
