/*
 * A Runnable holding a FragmentDrawer. run reads that drawer's toggle and brings its arrow
 * position and up-indicator in line with whether the drawer layout is open.
 */
package com.LanroTec.letterwallpaper;

import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;

final class DrawerRunnable implements Runnable {
    final FragmentDrawer fragmentDrawer;

    DrawerRunnable(FragmentDrawer fragmentDrawer) {
        this.fragmentDrawer = fragmentDrawer;
    }

    // Syncs the drawer toggle's indicator with the drawer's open state.
    public final void run() {
        ActionBarDrawerToggle toggle = this.fragmentDrawer.drawerToggle;
        if (toggle.mDrawerLayout.isDrawerOpen()) {
            // Position 1.0 is the fully open arrow state and 0.0 the closed state.
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        if (toggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable drawable = toggle.mSlider;
            // An open drawer gets the close description, since a tap on the indicator would close
            // it; a closed drawer gets the open description.
            int descriptionRes = toggle.mDrawerLayout.isDrawerOpen() ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
            // The flag is set once and then stays true, so this branch runs at most once per
            // toggle.
            if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
                toggle.mWarnedForDisplayHomeAsUp = true;
            }
            toggle.mActivityImpl.setActionBarUpIndicator(drawable, descriptionRes);
        }
    }
}
