package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Stand-in for appcompat's ActionBarDrawerToggle with a Toolbar: the toolbar's
 * navigation button opens and closes the drawer, and the drawer callbacks move the arrow drawable.
 * The fields are the ones the app's syncState (DrawerRunnable) reads.
 */
public class ActionBarDrawerToggle {
    /** Sets the toolbar's navigation icon. */
    public final Delegate mActivityImpl;
    /** The drawer layout. */
    public final DrawerLayout mDrawerLayout;
    /** The hamburger/arrow icon. */
    public final DrawerArrowDrawable mSlider;
    /** Drawer indicator enabled. */
    public boolean mDrawerIndicatorEnabled = true;
    /** Content description resource while the drawer is closed ("open drawer"); none given. */
    public int mOpenDrawerContentDescRes;
    /** Content description resource while the drawer is open ("close drawer"); none given. */
    public int mCloseDrawerContentDescRes;
    /** Warned that the navigation button is hidden. */
    public boolean mWarnedForDisplayHomeAsUp;

    /**
     * Unlike appcompat's, this constructor takes no open and close description resources, so both
     * fields stay 0, and the class does not implement DrawerLayout.DrawerListener, so the drawer
     * callbacks must be forwarded by hand.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.mActivityImpl = new Delegate(toolbar);
        this.mDrawerLayout = drawerLayout;
        this.mSlider = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDrawerIndicatorEnabled) {
                    if (mDrawerLayout.isDrawerOpen()) {
                        mDrawerLayout.closeDrawer();
                    } else {
                        mDrawerLayout.openDrawer();
                    }
                }
            }
        });
    }

    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
    }

    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
    }

    public void onDrawerSlide(View drawerView, float slideOffset) {
        setPosition(Math.min(1f, Math.max(0f, slideOffset)));
    }

    /** 0 is the hamburger, 1 the arrow. */
    public void setPosition(float position) {
        // Appcompat also sets the arrow's vertical mirror at positions 0 and 1; here only the
        // progress changes.
        mSlider.setProgress(position);
    }

    /** The toolbar delegate of the toggle. */
    public static final class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always shows its navigation button. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
            toolbar.setNavigationIcon(upDrawable);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
