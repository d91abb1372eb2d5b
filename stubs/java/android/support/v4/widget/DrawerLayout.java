package android.support.v4.widget;

import android.content.Context;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout: the main content fills the layout, and the child
 * with layout_gravity start is the drawer, drawn over the content while open (VISIBLE) and GONE
 * while closed. Opening and closing are immediate (no sliding).
 */
public class DrawerLayout extends FrameLayout {
    private ActionBarDrawerToggle drawerListener;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerListener(ActionBarDrawerToggle listener) {
        drawerListener = listener;
    }

    /** Whether the start drawer is open. */
    public boolean isDrawerOpen() {
        View drawer = findDrawer();
        return drawer != null && drawer.getVisibility() == View.VISIBLE;
    }

    public void closeDrawer(View drawerView) {
        if (drawerView.getVisibility() != View.VISIBLE) {
            return;
        }
        drawerView.setVisibility(View.GONE);
        if (drawerListener != null) {
            // The listener gets one slide to 0, then closed, and no onDrawerStateChanged; the real
            // layout reports each slide step and state change while it animates.
            drawerListener.onDrawerSlide(drawerView, 0f);
            drawerListener.onDrawerClosed(drawerView);
        }
    }

    /** Opens the start drawer. */
    public void openDrawer() {
        View drawer = findDrawer();
        if (drawer == null || drawer.getVisibility() == View.VISIBLE) {
            return;
        }
        drawer.setVisibility(View.VISIBLE);
        if (drawerListener != null) {
            drawerListener.onDrawerSlide(drawer, 1f);
            drawerListener.onDrawerOpened(drawer);
        }
    }

    /** Closes the start drawer. */
    public void closeDrawer() {
        View drawer = findDrawer();
        if (drawer != null) {
            closeDrawer(drawer);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A drawer starts closed.
        if (isDrawer(child)) {
            child.setVisibility(View.GONE);
        }
    }

    private View findDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean isDrawer(View child) {
        int gravity = ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity;
        // Only a drawer on the left once resolved counts; the real DrawerLayout also takes a right
        // or end drawer, which here stays part of the content.
        return gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT;
    }
}
