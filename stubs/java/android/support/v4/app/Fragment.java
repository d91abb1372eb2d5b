package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment. It is a platform android.app.Fragment, so the layout
 * {@code <fragment class=...>} tag and android.app.FragmentManager run it, with the platform's
 * lifecycle callbacks.
 */
public class Fragment extends android.app.Fragment {

    public Fragment() {
    }
}
