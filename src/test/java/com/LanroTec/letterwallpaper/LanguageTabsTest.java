/*
 * Checks the english, hindi and gujrati tab buttons on three screens under Robolectric. Each test
 * starts a screen, computes the expected rows from the static list that screen reads, and after
 * every tap compares the grid's adapter items and drawn cells with them. tapTab idles the main
 * looper so a refill has landed before assertShows reads the adapter. withUid filters a static
 * list by its "uid" value. assertOpensViewer checks the ShowImage intent that a cell tap starts.
 * The tests mutate the static lists between taps, so they pass only if each tap refills from the
 * live list and not from an earlier copy.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Language tabs (english / hindi / gujrati) where they are visible: the products section of
 * MainActivity2 (ProductsFragment), ProductListActivity and the four pages of the recommended apps.
 */
public class LanguageTabsTest extends AppTest {

    /** The intent of the app's launcher entry for the activity, as the host starts it. */
    static Intent launcher(Class<?> type) {
        // The component is set straight from the class, so this intent is built even for an
        // activity that has no launcher filter in the manifest.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), type);
    }

    /** Taps a language tab (it must be on screen) and lets the grid redraw. */
    static void tapTab(View root, int id) {
        View tab = root.findViewById(id);
        // isShown is true only when the tab and every ancestor are visible, so a tab on a page
        // that is not shown fails here and is never clicked.
        assertTrue(tab.isShown());
        tab.performClick();
        // Work that a click posts to the main looper runs only when the looper idles; without this
        // the adapter would still hold the previous rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks that the grid holds exactly these rows and draws each with its image. */
    static void assertShows(GridView grid, String feed, List<?> rows) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            items.add(grid.getAdapter().getItem(i));
        }
        // List.equals compares order and count, and the rows are the same HashMap instances taken
        // from the static list, so any reordering, gap or extra row fails.
        assertEquals(rows, items);
        // Every expected row must also have a laid-out child, so a grid that is too short to draw
        // all its rows fails even when the adapter is right.
        assertEquals(rows.size(), grid.getChildCount());
        for (int i = 0; i < rows.size(); i++) {
            ImageView cell = grid.getChildAt(i).findViewById(R.id.image);
            String name = ((HashMap<String, String>) rows.get(i)).get("name");
            // The row's name is the failure message, so a failing cell names its image. The check
            // goes through await because the image can arrive after the cell is drawn.
            assertTrue(name, await(() -> shows(cell, feed, name)));
        }
    }

    /**
     * Keeps the rows whose "uid" equals uid, in list order. A row without a uid is skipped because
     * uid.equals(null) is false. An element that is not a HashMap throws ClassCastException.
     */
    static List<HashMap<String, String>> withUid(List<?> rows, String uid) {
        List<HashMap<String, String>> out = new ArrayList<>();
        for (Object row : rows) {
            if (uid.equals(((HashMap<String, String>) row).get("uid"))) {
                out.add((HashMap<String, String>) row);
            }
        }
        return out;
    }

    static void assertOpensViewer(Intent intent, String key, String index) {
        // In these tests Key is the tapped cell's position and Index is a string extra; an absent
        // extra reads as null and fails the comparison.
        assertEquals(ShowImage.class.getName(), intent.getComponent().getClassName());
        assertEquals(key, intent.getStringExtra("Key"));
        assertEquals(index, intent.getStringExtra("Index"));
    }

    // ProductsFragment (section 0 of MainActivity2's drawer) refills its grid with the catalogue's
    // uid 0 rows on each tab; the catalogue is changed between taps so each tap shows its own refill.
    @Test
    public void productsSectionTabsRefillTheGridWithTheUidZeroRowsAndACellOpensTheViewer() {
        MainActivity2 main = start(MainActivity2.class, launcher(MainActivity2.class));
        GridView grid = main.findViewById(R.id.gridview);
        // The catalogue must hold exactly three uid 0 rows, because the steps below index
        // zero.get(0) to zero.get(2).
        List<HashMap<String, String>> zero = withUid(ScrollableTabsActivity.homeItems, "0");
        assertEquals(3, zero.size());
        assertShows(grid, "letterwallpaper", zero);

        // Removing the first uid 0 row before the english tap means a grid of two rows proves that
        // the tap re-read homeItems.
        ScrollableTabsActivity.homeItems.remove(zero.get(0));
        tapTab(main.getWindow().getDecorView(), R.id.english);
        assertShows(grid, "letterwallpaper", Arrays.asList(zero.get(1), zero.get(2)));
        // add appends, so the re-added row now comes last, and the hindi refill must show the
        // order 1, 2, 0 and not the original order.
        ScrollableTabsActivity.homeItems.add(zero.get(0));
        tapTab(main.getWindow().getDecorView(), R.id.hindi);
        assertShows(grid, "letterwallpaper", Arrays.asList(zero.get(1), zero.get(2), zero.get(0)));
        ScrollableTabsActivity.homeItems.remove(zero.get(1));
        tapTab(main.getWindow().getDecorView(), R.id.gujrati);
        assertShows(grid, "letterwallpaper", Arrays.asList(zero.get(2), zero.get(0)));

        // After the gujrati refill, cell 1 is zero.get(0). The viewer is expected with Key "1",
        // its position, and Index "0", the section's uid.
        grid.getChildAt(1).findViewById(R.id.image).performClick();
        assertOpensViewer(nextStarted(main), "1", "0");
    }

    // ProductListActivity's tabs show the catalogue rows of uid 0 / 1 / 2.
    @Test
    public void productListTabsShowTheirLanguageAndACellOpensTheViewerOnIt() {
        ProductListActivity list = start(ProductListActivity.class, launcher(ProductListActivity.class));
        GridView grid = list.findViewById(R.id.gridview);
        List<?> all = ProductListActivity.allProducts;
        // ProductListActivity first shows the english rows, uid 0, before any tab is tapped.
        assertShows(grid, "letterwallpaper", withUid(all, "0"));

        tapTab(list.getWindow().getDecorView(), R.id.gujrati);
        assertShows(grid, "letterwallpaper", withUid(all, "2"));
        tapTab(list.getWindow().getDecorView(), R.id.hindi);
        assertShows(grid, "letterwallpaper", withUid(all, "1"));
        // Cell 2 on the hindi tab gives Key "2", the position, and Index "1", the hindi uid.
        grid.getChildAt(2).findViewById(R.id.image).performClick();
        assertOpensViewer(nextStarted(list), "2", "1");
        tapTab(list.getWindow().getDecorView(), R.id.english);
        assertShows(grid, "letterwallpaper", withUid(all, "0"));
    }

    // On each recommended-apps page the tabs refill the page's grid with the uid 1 rows of topItems
    // (the feed's icon 0 rows); topItems is changed between taps so each tap shows its own refill. The
    // page's `click` does nothing on the empty grid and stops at the refilled grid's last row.
    @Test
    public void recommendedPagesTabsRefillTheirGridWithTheUidOneRowsAndACellOpensTheViewer() {
        // Goes through Activity_Home so that bannerList is filled before the tabs screen starts.
        ScrollableTabsActivity1 tabs = RecommendedAppsTest.openRecommended();
        List<Object> top = ScrollableTabsActivity1.topItems;
        for (int tab = 0; tab < 4; tab++) {
            View page = RecommendedAppsTest.showTab(tabs, tab);
            GridView grid = page.findViewById(R.id.gridview);
            // Recomputed on every pass because the previous pass moved one row to the end of
            // topItems, so the order of one changes between pages.
            List<HashMap<String, String>> one = withUid(top, "1");
            assertEquals(2, one.size());
            // Before any tab is tapped, each page's grid is empty.
            assertShows(grid, "letterwallpaper", new ArrayList<>());
            page.findViewById(R.id.click).performClick();

            tapTab(page, R.id.english);
            assertShows(grid, "letterwallpaper", one);
            top.remove(one.get(0));
            tapTab(page, R.id.hindi);
            assertShows(grid, "letterwallpaper", Arrays.asList(one.get(1)));
            top.add(one.get(0));
            tapTab(page, R.id.gujrati);
            assertShows(grid, "letterwallpaper", Arrays.asList(one.get(1), one.get(0)));
            // Two clicks with two rows in the grid: the image then has to show one.get(0), the
            // refilled grid's last row, because the page stops there.
            page.findViewById(R.id.click).performClick();
            page.findViewById(R.id.click).performClick();
            ImageView image = page.findViewById(R.id.image);
            assertTrue(await(() -> shows(image, "letterwallpaper", one.get(0).get("name"))));

            grid.getChildAt(1).findViewById(R.id.image).performClick();
            // On these pages cell 1 is expected to open the viewer with Key "1" and Index "0".
            assertOpensViewer(nextStarted(tabs), "1", "0");
        }
    }
}
