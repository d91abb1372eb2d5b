/*
 * Walks from the home screen to the category grid and opens a category. It then checks the list
 * against the shared homeItems rows, checks that each cell's image loads from the feed, that the
 * two banners open different urls, and that a list cell opens ShowImage with its position and the
 * category uid. A second test cuts the banner list down to one entry and checks that every screen
 * still opens, with its banners hidden.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Category grid: Activity_English_List, opened by a category cell of the wallpapers screen. */
public class CategoryListTest extends AppTest {

    /**
     * Each adapter item is a HashMap row, and its "name" values in adapter order are what the grid
     * lists.
     */
    static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((HashMap<String, String>) grid.getAdapter().getItem(i)).get("name"));
        }
        return names;
    }

    @Test
    public void categoryCellOpensItsImagesWhoseCellsOpenTheViewerAndBannersOpenTheirUrls() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity_Home home = start(Activity_Home.class);
        home.findViewById(R.id.go_to_image).performClick();
        // The intent recorded by home is used to launch the tabs screen, since Robolectric records
        // started activities instead of starting them.
        ScrollableTabsActivity tabs = start(ScrollableTabsActivity.class, nextStarted(home));
        GridView categories = tabs.findViewById(R.id.gridview);
        // A cell whose category uid is not its position (the categories come shuffled).
        int cell = -1;
        String uid;
        // Steps from cell 0 until the uid differs from the position string; with uids "0", "5", …
        // it stops at cell 1. Such a cell tells a click that sends the uid apart from one that
        // sends the position.
        do {
            cell++;
            uid = ((HashMap<String, String>) categories.getAdapter().getItem(cell)).get("uid");
        } while (uid.equals("" + cell));
        // getChildAt reaches only laid-out children, so the chosen cell must be among them before
        // it can be clicked.
        assertTrue(cell < categories.getChildCount());
        categories.getChildAt(cell).findViewById(R.id.image).performClick();
        Intent open = nextStarted(tabs);
        assertEquals(Activity_English_List.class.getName(), open.getComponent().getClassName());
        assertEquals(uid, open.getStringExtra("Key"));

        WallpapersTest.squareBannerAt(4);
        Activity_English_List list = start(Activity_English_List.class, open);
        GridView grid = list.findViewById(R.id.gridview);
        List<String> category = new ArrayList<>();
        // The expected list is every homeItems row with this uid, in stored order.
        for (HashMap<String, String> row : ScrollableTabsActivity.homeItems) {
            if (row.get("uid").equals(uid)) {
                category.add(row.get("name"));
            }
        }
        assertEquals(3, category.size());
        assertEquals(category, names(grid));
        assertTrue(grid.getChildCount() > 1);
        assertTrue(grid.getHeight() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView image = grid.getChildAt(i).findViewById(R.id.image);
            String name = names(grid).get(i);
            // The name is the failure message, so a failure names the cell whose image never
            // matched within await's limit.
            assertTrue(name, await(() -> shows(image, "letterwallpaper", name)));
        }

        list.findViewById(R.id.bannr1).performClick();
        String bottom = nextStarted(list).getDataString();
        list.findViewById(R.id.bannr2).performClick();
        String top = nextStarted(list).getDataString();
        assertEquals(Activity_Home.bannerList.get(4).get("url"), bottom);
        assertEquals(Activity_Home.bannerList.get(5).get("url"), top);
        // The urls must differ, or two banners pointing at the same entry would pass.
        assertNotEquals(bottom, top);

        grid.getChildAt(1).findViewById(R.id.image).performClick();
        Intent viewer = nextStarted(list);
        assertEquals(ShowImage.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the clicked position as Key and the category uid as Index.
        assertEquals("1", viewer.getStringExtra("Key"));
        assertEquals(uid, viewer.getStringExtra("Index"));
    }

    // Home's feed gave a single banner: the categories, a category's list and the viewer open all the same,
    // without the banners they read past it.
    @Test
    public void withASingleBannerTheCategoryScreensStillOpen() {
        start(Activity_Home.class);
        // subList(1, size).clear() drops all banners but the first, in place, before the tabs
        // screen reads the list.
        Activity_Home.bannerList.subList(1, Activity_Home.bannerList.size()).clear();
        ScrollableTabsActivity tabs = start(ScrollableTabsActivity.class);
        assertFalse(tabs.findViewById(R.id.bannr1).isShown());
        GridView categories = tabs.findViewById(R.id.gridview);
        categories.getChildAt(0).findViewById(R.id.image).performClick();
        Activity_English_List list = start(Activity_English_List.class, nextStarted(tabs));
        GridView grid = list.findViewById(R.id.gridview);
        assertTrue(grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.image).performClick();
        ShowImage viewer = start(ShowImage.class, nextStarted(list));
        assertFalse(viewer.banner1.isShown());
    }
}
