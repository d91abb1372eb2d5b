package android.support.v4.app;

import android.app.Activity;

/**
 * Stand-in for the support library's FragmentManager, on top of the activity's
 * android.app.FragmentManager.
 */
public class FragmentManager {
    final Activity activity;
    final android.app.FragmentManager manager;

    public FragmentManager(Activity activity) {
        this.activity = activity;
        this.manager = activity.getFragmentManager();
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) manager.findFragmentById(id);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
