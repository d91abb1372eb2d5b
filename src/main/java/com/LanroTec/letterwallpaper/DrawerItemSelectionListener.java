/*
 * Forwards a picked item's position to the FragmentDrawer's drawerCallbacks.onItemChosen, and only
 * then closes its drawerView through its drawerLayout.
 */
package com.LanroTec.letterwallpaper;

final class DrawerItemSelectionListener implements OnItemClickListener {

    final FragmentDrawer drawer;

    DrawerItemSelectionListener(FragmentDrawer drawer) {
        this.drawer = drawer;
    }

    @Override
    public final void onItemSelected(int position) {
        this.drawer.drawerCallbacks.onItemChosen(position);
        this.drawer.drawerLayout.closeDrawer(this.drawer.drawerView);
    }
}
