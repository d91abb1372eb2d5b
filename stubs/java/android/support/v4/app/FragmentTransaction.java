package android.support.v4.app;

import android.view.View;

/**
 * Stand-in for the support library's FragmentTransaction, on top of
 * android.app.FragmentTransaction. The app's one-argument replace(fragment) names no container, so
 * the fragment goes into the activity's view tagged "fragment_container", replacing what is there.
 */
public class FragmentTransaction {
    static final String CONTAINER_TAG = "fragment_container";

    final FragmentManager fragmentManager;
    final android.app.FragmentTransaction transaction;

    FragmentTransaction(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    /** replace(container, fragment) with the view tagged "fragment_container" as the container. */
    public FragmentTransaction replace(Fragment fragment) {
        View container = fragmentManager.activity.getWindow().getDecorView().findViewWithTag(CONTAINER_TAG);
        if (container.getId() == View.NO_ID) {
            // The platform FragmentManager finds containers by id.
            container.setId(View.generateViewId());
        }
        transaction.replace(container.getId(), fragment);
        return this;
    }

    /** commit(), executed at once so the fragment's view is in place when this returns. */
    public int commit() {
        int id = transaction.commit();
        fragmentManager.manager.executePendingTransactions();
        return id;
    }
}
