package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for appcompat's AppCompatActivity, on top of the platform Activity: the toolbar becomes
 * the platform action bar (the activity's theme must have no window action bar), and the fragment
 * manager is the platform one.
 */
public class AppCompatActivity extends Activity {

    /** The toolbar becomes the platform action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** Null while the activity has no action bar. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }

    public FragmentManager getSupportFragmentManager() {
        // Each call builds a new FragmentManager, whereas appcompat returns the same manager every
        // time.
        return new FragmentManager(this);
    }
}
