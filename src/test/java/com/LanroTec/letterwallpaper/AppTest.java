/*
 * Base of the Robolectric tests. It starts one FeedServer from the stubs/feed folder for the whole
 * run and provides helpers that launch activities, drive the main looper, wait in real time for
 * background work, send taps and read back what a screen shows. The waits mix real sleeps with
 * looper idling because loads finish on other threads and post their results to the main looper.
 * Subclasses call start, then settle or await, before they assert.
 */
package com.LanroTec.letterwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import feedstub.FeedServer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Base of the app's tests: the feed stand-in answers the app's server addresses, and helpers wait for its loads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static FeedServer server;

    @BeforeClass
    public static void startFeed() {
        // The field is static, so all test classes in the run share it; this check starts the
        // server only once.
        if (server == null) {
            server = FeedServer.start(new File("stubs/feed"));
        }
    }

    /** Starts an activity the way the host does and waits until its loads have settled. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup runs the activity through create, start, resume and visible, and settle then lets
        // the loads those steps began finish.
        T activity = controller.setup().get();
        settle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Runs the main looper and waits for background loads (feeds, images) until nothing is pending. */
    static void settle() {
        // Six rounds of idling with 150 ms sleeps give background work about 0.9 s of real time;
        // the final idle delivers whatever was posted during the last sleep.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(150);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, running the main looper, until the condition holds (at most 10 s). */
    static boolean await(BooleanSupplier condition) {
        // 200 tries 50 ms apart make the 10 s limit. The condition is checked right after each
        // idle, so results just posted to the main looper count. On timeout it returns false and
        // leaves the failure to the caller's assert.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(50);
        }
        return false;
    }

    static void advance(long millis) {
        // Moves the looper clock forward and runs whatever falls due, so delayed work such as a
        // 1000 ms timer fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A finger tap on the middle of a child of a touch-handling group (the RecyclerView grids and the drawer list).
     * The clock first moves past the double-tap window, as between a person's taps.
     */
    static void tap(ViewGroup group, View child) {
        advance(ViewConfiguration.getDoubleTapTimeout() + 100);
        // getLeft and getTop are in the group's coordinates, so this is the child's centre as the
        // group sees it.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        group.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP comes 50 ms after DOWN at the same point, so the pair reads as a tap rather than a
        // move.
        group.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, from the activity or the application. */
    static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Falls back to the application's record when the activity has no started intent of its
        // own.
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the view shows the image of that name from a feed of the stand-in (as the stand-in serves it). */
    static boolean shows(ImageView view, String feed, String name) {
        Drawable drawable = view.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decoding with the shown bitmap's config lets sameAs, which compares size, config and
        // pixels, match two equal images.
        options.inPreferredConfig = shown.getConfig();
        return shown.sameAs(BitmapFactory.decodeFile("stubs/feed/" + feed + "/image/" + name, options));
    }

    /** Every TextView text under a view, in order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Visibility is checked only on the TextView itself, so text inside a hidden parent is
        // still collected. Children are visited depth first, in child order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
