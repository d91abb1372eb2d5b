/*
 * Connects a DrawerLayout to the action bar toggle. It asks the host activity to rebuild its
 * options menu each time the drawer finishes opening or closing, and fades a toolbar while the
 * drawer slides.
 */
package com.LanroTec.letterwallpaper;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

final class FragmentDrawerToggle extends ActionBarDrawerToggle {

    final FragmentDrawer drawer;
    final Toolbar toolbar;

    FragmentDrawerToggle(FragmentDrawer drawer, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, Toolbar mToolbar) {
        super(activity, drawerLayout, toolbar);
        this.drawer = drawer;
        // Only this second toolbar is faded; the one passed to super drives the toggle itself.
        this.toolbar = mToolbar;
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        this.drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        this.drawer.getActivity().invalidateOptionsMenu();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        // slideOffset runs from 0 (closed) to 1 (open), so alpha goes from 1.0 down to 0.5;
        // halfway open it is 0.75.
        this.toolbar.setAlpha(1.0f - slideOffset / 2.0f);
    }
}
