package com.LanroTec.letterwallpaper;

/**
 * Reads the toggle each time it runs, so a toggle replaced after construction is still the one
 * updated.
 */
final class DrawerRunnable implements Runnable {
    final FragmentDrawer fragmentDrawer;

    DrawerRunnable(FragmentDrawer fragmentDrawer) {
        this.fragmentDrawer = fragmentDrawer;
    }

    // Syncs the drawer toggle's indicator with the drawer's open state.
    public final void run() {
        android.support.v7.app.d toggle = this.fragmentDrawer.drawerToggle;
        if (toggle.b.isDrawerOpen()) {
            // Only the end values 1.0F or 0.0F are passed here, never a value between them.
            toggle.a(1.0F);
        } else {
            toggle.a(0.0F);
        }
        if (toggle.d) {
            android.support.v7.d.a.b_2 drawable = toggle.c;
            int descriptionRes = toggle.b.isDrawerOpen() ? toggle.f : toggle.e;
            if (!toggle.h && !toggle.a.c()) {
                toggle.h = true;
            }
            toggle.a.a(drawable, descriptionRes);
        }
    }
}
