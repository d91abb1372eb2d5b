package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for the support library's FragmentManager (obfuscated name ac), on top of the
 * activity's android.app.FragmentManager.
 */
public class ac {
    final Activity activity;
    final FragmentManager manager;

    public ac(Activity activity) {
        this.activity = activity;
        this.manager = activity.getFragmentManager();
    }

    /** findFragmentById(int). */
    public p a(int id) {
        return (p) manager.findFragmentById(id);
    }

    /** beginTransaction(). */
    public aq a() {
        return new aq(this);
    }
}
