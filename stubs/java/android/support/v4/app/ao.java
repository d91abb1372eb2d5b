package android.support.v4.app;

import android.support.v4.view.bd;
import android.view.View;

/**
 * Stand-in for the support library's FragmentPagerAdapter (obfuscated name ao): each page is the
 * view of the fragment a(int), added to the pager through the activity's FragmentManager.
 */
public abstract class ao extends bd {
    private final ac fragmentManager;

    public ao(ac fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** getItem(int): the fragment of a page. */
    public abstract p a(int position);

    @Override
    public Object a(View container, int position) {
        p fragment = a(position);
        if (container.getId() == View.NO_ID) {
            // The platform FragmentManager finds containers by id.
            container.setId(View.generateViewId());
        }
        fragmentManager.manager.beginTransaction().add(container.getId(), fragment).commit();
        fragmentManager.manager.executePendingTransactions();
        return fragment;
    }

    @Override
    public void b(View container, Object object) {
        fragmentManager.manager.beginTransaction().remove((p) object).commit();
        fragmentManager.manager.executePendingTransactions();
    }

    @Override
    public boolean a(View view, Object object) {
        return ((p) object).getView() == view;
    }
}
