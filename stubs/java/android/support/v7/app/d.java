package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.d.a.b_2;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Stand-in for appcompat's ActionBarDrawerToggle (obfuscated name d) with a Toolbar: the toolbar's
 * navigation button opens and closes the drawer, and the drawer callbacks move the arrow drawable.
 * The fields are the ones the app's syncState (DrawerRunnable) reads.
 */
public class d {
    /** Sets the toolbar's navigation icon. */
    public final Delegate a;
    /** The drawer layout. */
    public final DrawerLayout b;
    /** The hamburger/arrow icon. */
    public final b_2 c;
    /** Drawer indicator enabled. */
    public boolean d = true;
    /** Content description resource while the drawer is closed ("open drawer"); none given. */
    public int e;
    /** Content description resource while the drawer is open ("close drawer"); none given. */
    public int f;
    /** Warned that the navigation button is hidden. */
    public boolean h;

    public d(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.a = new Delegate(toolbar);
        this.b = drawerLayout;
        this.c = new b_2(toolbar.getContext());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (d.this.d) {
                    if (b.isDrawerOpen()) {
                        b.closeDrawer();
                    } else {
                        b.openDrawer();
                    }
                }
            }
        });
    }

    /** onDrawerOpened(drawerView). */
    public void a(View drawerView) {
        a(1f);
    }

    /** onDrawerClosed(drawerView). */
    public void b(View drawerView) {
        a(0f);
    }

    /** onDrawerSlide(drawerView, slideOffset). */
    public void a(View drawerView, float slideOffset) {
        a(Math.min(1f, Math.max(0f, slideOffset)));
    }

    /** setPosition(position): 0 is the hamburger, 1 the arrow. */
    public void a(float position) {
        c.setProgress(position);
    }

    /** The toolbar delegate of the toggle. */
    public static final class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible(): a toolbar always shows its navigation button. */
        public boolean c() {
            return true;
        }

        /** setActionBarUpIndicator(upDrawable, contentDescRes). */
        public void a(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
