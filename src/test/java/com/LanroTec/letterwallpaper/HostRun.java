/*
 * Starts the chosen launcher entry, then loops: start the activity, draw its decor view into an
 * ARGB_8888 bitmap, save that as a numbered PNG, advance the clock and take the next started
 * intent. The run ends after 10 screens, when nothing more is started, or when an intent leaves
 * the app.
 */
package com.LanroTec.letterwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host's part. It starts a launcher entry of the manifest (SplashScreen, or the one
 * named by -Dhost.start), lets its 3 s pass, follows each activity of the app that is started and writes a
 * PNG of every screen it reaches under target/screens/, printing the screen's name. The pom draws the
 * pictures with Robolectric's native graphics where they exist (x86_64).
 */
public class HostRun extends AppTest {
    @Test
    public void run() throws Exception {
        String wanted = System.getProperty("host.start", "SplashScreen");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Intent next = null;
        for (ResolveInfo entry : entries) {
            String name = entry.activityInfo.name;
            // The "." before the wanted name means "SplashScreen" cannot match a class such as
            // "MySplashScreen"; only the first match is kept.
            if (next == null && (name.endsWith("." + wanted))) {
                next = new Intent(main).setComponent(new ComponentName(entry.activityInfo.packageName, name));
            }
        }
        if (next == null) {
            throw new IllegalArgumentException("no launcher entry " + wanted);
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; next != null && n <= 10; n++) {
            String name = next.getComponent() == null ? null : next.getComponent().getClassName();
            // An intent with no component, or one naming a class outside the app's package, is
            // printed and ends the run.
            if (name == null || !name.startsWith("com.LanroTec.letterwallpaper")) {
                System.out.println("host: the app hands on " + next);
                break;
            }
            Activity activity = start(Class.forName(name).asSubclass(Activity.class), next);
            View root = activity.getWindow().getDecorView();
            // Bitmap.createBitmap rejects zero sizes, so a view not yet laid out is drawn as 1 by
            // 1.
            Bitmap picture = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(picture));
            // The screen number comes first in the name, so the files sort in the order they were
            // reached, for example "1-SplashScreen.png".
            File file = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("host: screen " + activity.getClass().getSimpleName() + " -> " + file);
            // The 3500 ms is more than the splash's 3 s, so a delayed start is already due before
            // settle runs and nextStarted is read.
            advance(3500);
            settle();
            next = nextStarted(activity);
        }
    }
}
