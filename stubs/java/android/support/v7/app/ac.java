package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.support.v4.app.FragmentManager;

/**
 * Stand-in for appcompat's AppCompatActivity (obfuscated name ac), on top of the platform
 * Activity: the toolbar becomes the platform action bar (the activity's theme must have no window
 * action bar), and the fragment manager is the platform one.
 */
public class ac extends Activity {

    /** setSupportActionBar(toolbar). */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** getDelegate(). */
    public AppCompatDelegate d() {
        return new AppCompatDelegate(this);
    }

    /** getSupportFragmentManager(). */
    public FragmentManager b_() {
        return new FragmentManager(this);
    }

    /** The activity delegate; a() is getSupportActionBar(). */
    public static final class AppCompatDelegate {
        private final Activity activity;

        AppCompatDelegate(Activity activity) {
            this.activity = activity;
        }

        /** getSupportActionBar(): null while the activity has no action bar. */
        public SupportActionBar a() {
            android.app.ActionBar actionBar = activity.getActionBar();
            return actionBar == null ? null : new SupportActionBar(actionBar);
        }
    }

    /** The support ActionBar, on top of the platform one. */
    public static final class SupportActionBar {
        private final android.app.ActionBar actionBar;

        SupportActionBar(android.app.ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** setDisplayShowHomeEnabled(true). */
        public void a() {
            actionBar.setDisplayShowHomeEnabled(true);
        }

        /** setDisplayHomeAsUpEnabled(showHomeAsUp). */
        public void a(boolean showHomeAsUp) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        /** setTitle(title). */
        public void a(CharSequence title) {
            actionBar.setTitle(title);
        }
    }
}
