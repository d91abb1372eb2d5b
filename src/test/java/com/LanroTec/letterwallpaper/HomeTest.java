/*
 * Checks the launch path from SplashScreen to Activity_Home, Home's feed grid, its buttons and
 * rating prompt, and the Activity_Exit screen that back opens. Each test starts activities through
 * the inherited helpers and reads the intents they fire with nextStarted, one per call, so each
 * check follows the tap it belongs to. The feed is reached through the http.proxyPort property;
 * one test starts another FeedServer and then sets the port back to the inherited server's. The
 * helpers at the end find the rating dialog, collect uids and send back keys and touches.
 */
package com.LanroTec.letterwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Setting;
import com.trncic.library.DottedProgressBar;

import feedstub.FeedServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Splash, Home (feed grid, buttons, rating prompt) and the exit screen. */
public class HomeTest extends AppTest {
    /**
     * The %d is the app's number, so String.format(STORE, 3) is the URL expected from the third
     * grid cell.
     */
    static final String STORE = "https://play.google.com/store/letterwallpaper/details?id=com.example.app%d&hl=en";

    @Before
    public void noPendingRatePrompt() {
        // Static: a rate tap in an earlier test would make Home's onResume ask again.
        ScreenSize.rateVariable = 0;
    }

    @Test
    public void splashShowsTheNameInItsFontAnimatesAndOpensHome() {
        SplashScreen splash = start(SplashScreen.class);
        TextView name = splash.findViewById(R.id.tvAppName1);
        TextView sub = splash.findViewById(R.id.tvAppName2);
        // Text sizes scale from a 720 px wide design using integer division: at width 480, 80 *
        // 480 / 720 gives 53 (53.33 truncated) and 50 * 480 / 720 gives 33.
        int width = splash.getResources().getDisplayMetrics().widthPixels;
        assertEquals(Arrays.asList("Glamorous Letters", "Wallpaper", "LanroTec"),
                texts(splash.findViewById(android.R.id.content)));
        assertEquals(80 * width / 720, name.getTextSize(), 0);
        assertEquals(50 * width / 720, sub.getTextSize(), 0);
        assertEquals(50 * width / 720, ((TextView) splash.findViewById(R.id.tvCompanyName)).getTextSize(), 0);
        Typeface font = Typeface.createFromAsset(splash.getAssets(), "fonts/CHLORINR.TTF");
        assertEquals(font, name.getTypeface());
        assertEquals(font, sub.getTypeface());
        DottedProgressBar bar = splash.findViewById(R.id.progress);
        // Every 300 ms the active dot moves one place and wraps modulo 5, so dot 4 is followed by
        // dot 0.
        int dot = bar.activeDotIndex;
        advance(300);
        assertEquals((dot + 1) % 5, bar.activeDotIndex);

        // 2700 ms more makes 3000 ms from the start; by then Home must have been started and the
        // splash must be finishing.
        advance(2700);
        Intent next = nextStarted(splash);
        assertEquals(Activity_Home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsTheFeedAppsByUidAndATapOpensTheirUrl() {
        Activity_Home home = start(Activity_Home.class);
        // The progress dialog is closed once the feed has loaded, and the grid is read only after
        // that.
        assertFalse(home.progressDialog.isShowing());
        ViewGroup grid = home.findViewById(R.id.recyler_grid_ads);
        assertEquals(Arrays.asList("Sample App 1", "Sample App 2", "Sample App 3", "Sample App 4", "Sample App 5",
                "Sample App 6"), texts(grid));
        ImageView icon = grid.getChildAt(0).findViewById(R.id.android_gridview_image_ads);
        // The feed's icons are 64 px wide; the placeholder R.drawable.icons is 96.
        assertTrue(await(() -> icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 64));
        // bannerList holds seven uids while the grid shows six apps, so it is checked on its own.
        assertEquals(new HashSet<>(Arrays.asList("11", "12", "13", "14", "15", "16", "17")),
                uids(Activity_Home.bannerList));

        grid.getChildAt(2).performClick();
        Intent open = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(String.format(STORE, 3), open.getDataString());
    }

    @Test
    public void appsInstalledOnTheDeviceAreLeftOut() {
        // app2 and app12 are installed before Home starts. This drops "Sample App 2" from the grid
        // and uid 12 from bannerList.
        for (String pkg : new String[] {"com.example.app2", "com.example.app12"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Activity_Home home = start(Activity_Home.class);
        assertEquals(Arrays.asList("Sample App 1", "Sample App 3", "Sample App 4", "Sample App 5", "Sample App 6"),
                texts(home.findViewById(R.id.recyler_grid_ads)));
        assertEquals(new HashSet<>(Arrays.asList("11", "13", "14", "15", "16", "17")),
                uids(Activity_Home.bannerList));
    }

    // Apps that share a uid are listed once each, in feed order.
    @Test
    public void appsSharingAUidAreListedOnceEach() {
        // The finally block runs even when the assertion fails, so the shared-uid server is always
        // stopped and the proxy port is restored for later tests.
        FeedServer shared = FeedServer.start(new File("src/test/resources/feed-shared-uid"));
        try {
            Activity_Home home = start(Activity_Home.class);
            assertEquals(Arrays.asList("One", "Shared A", "Shared B"), texts(home.findViewById(R.id.recyler_grid_ads)));
        } finally {
            shared.stop();
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        // Both storage permissions are granted so that the wallpapers button starts its screen
        // instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity_Home home = start(Activity_Home.class);

        home.findViewById(R.id.go_to_image).performClick();
        assertEquals(ScrollableTabsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.RateUs).performClick();
        assertEquals("market://details?id=com.LanroTec.GlamorousLettersWallpaper", nextStarted(home).getDataString());
        home.findViewById(R.id.More).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=LanroTec", nextStarted(home).getDataString());
        home.findViewById(R.id.Setting).performClick();
        assertEquals(Setting.class.getName(), nextStarted(home).getComponent().getClassName());
        home.findViewById(R.id.Recommend).performClick();
        assertEquals(ScrollableTabsActivity1.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void withoutStoragePermissionWallpapersAsksAndStaysHome() {
        // With both storage permissions denied, the button shows a toast and requests them. The
        // request itself is the only activity it starts, which the null from the second
        // nextStarted confirms.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity_Home home = start(Activity_Home.class);

        home.findViewById(R.id.go_to_image).performClick();
        assertEquals("Give storage permission to share or download image", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(home).getAction());
        assertNull(nextStarted(home));
    }

    @Test
    public void secondOpenAsksForARatingThatLeadsToTheStore() {
        // The first open shows no rating dialog; the second open, which is a new Home, shows it.
        start(Activity_Home.class);
        assertNull(ratingDialog());
        Activity_Home home = start(Activity_Home.class);
        Dialog dialog = ratingDialog();
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        Button button = dialog.findViewById(R.id.button);
        // The store button stays hidden until a rating is given.
        assertEquals(View.GONE, button.getVisibility());

        // A touch at 70% of the bar's width, halfway down, must give a rating of 4 and reveal the
        // button.
        touch(stars, stars.getWidth() * 0.7f, stars.getHeight() / 2f);
        assertEquals(4, stars.getRating(), 0);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Show your love on Playstore", button.getText().toString());
        button.performClick();
        assertEquals("market://details?id=com.LanroTec.GlamorousLettersWallpaper", nextStarted(home).getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingPromptComesOnOpensTwoThreeSevenTenAndThirteen() {
        Context app = RuntimeEnvironment.getApplication();
        // The network stays off for all 16 opens.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        List<Integer> prompted = new ArrayList<>();
        // Each open builds a fresh Home. A prompt is noted whenever the count of shown dialogs
        // grows during setup, so any new dialog counts as one. rateVariable is reset only once,
        // before the test.
        for (int open = 1; open <= 16; open++) {
            int before = ShadowDialog.getShownDialogs().size();
            Robolectric.buildActivity(Activity_Home.class).setup();
            if (ShadowDialog.getShownDialogs().size() > before) {
                prompted.add(open);
            }
        }
        assertEquals(Arrays.asList(2, 3, 7, 10, 13), prompted);
    }

    @Test
    public void backOnHomeOpensExitWithTheAppsAndYesClosesBoth() {
        Activity_Home home = start(Activity_Home.class);
        // Back starts Activity_Exit but leaves Home running.
        pressBack(home);
        Intent exitIntent = nextStarted(home);
        assertEquals(Activity_Exit.class.getName(), exitIntent.getComponent().getClassName());
        assertFalse(home.isFinishing());

        Activity_Exit exit = start(Activity_Exit.class, exitIntent);
        ViewGroup grid = exit.findViewById(R.id.recyler_grid_ads);
        assertEquals(6, grid.getChildCount());
        assertEquals("Sample App 1", texts(grid).get(0));
        grid.getChildAt(0).performClick();
        assertEquals(String.format(STORE, 1), nextStarted(exit).getDataString());
        // Back on the exit screen does not finish it; only its buttons do.
        pressBack(exit);
        assertFalse(exit.isFinishing());
        // No finishes only the exit screen.
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());

        // A new exit screen built from the same intent: Yes finishes it, which is awaited, and
        // finishes Home too.
        Activity_Exit again = start(Activity_Exit.class, exitIntent);
        again.findViewById(R.id.Yes).performClick();
        assertTrue(await(again::isFinishing));
        assertTrue(home.isFinishing());
    }

    // Exit restored on its own (after the process died) has no ad manager; it opens all the same. Half of the
    // openings try the ad, so it is opened twenty times.
    @Test
    public void exitOpensWithoutTheAdManager() {
        start(Activity_Home.class);
        // Clearing the instance after Home has started makes each exit screen open as it would
        // after a restore.
        AdManager.instance = null;
        for (int i = 0; i < 20; i++) {
            Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
            assertTrue(exit.findViewById(R.id.Yes).isShown());
        }
    }

    /** The rating dialog on screen, or null. */
    static Dialog ratingDialog() {
        // Only a dialog still showing and holding a ratingBar counts, because getShownDialogs
        // keeps dismissed dialogs too.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.ratingBar) != null) {
                return dialog;
            }
        }
        return null;
    }

    /**
     * Duplicate uids collapse into one entry, and a row without "uid" adds null.
     */
    static HashSet<String> uids(List<HashMap<String, String>> rows) {
        HashSet<String> out = new HashSet<>();
        for (HashMap<String, String> row : rows) {
            out.add(row.get("uid"));
        }
        return out;
    }

    static void pressBack(android.app.Activity activity) {
        // Back is sent as a down event followed by an up event, like a real key press.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    static void touch(View view, float x, float y) {
        // Sends a down and an up at the same point, 50 ms apart, with no meta keys.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
