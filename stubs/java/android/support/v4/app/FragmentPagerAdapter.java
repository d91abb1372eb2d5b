package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;

/**
 * Stand-in for the support library's FragmentPagerAdapter: each page is the view of the
 * fragment getItem(int), added to the pager through the activity's FragmentManager.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;

    public FragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of a page. */
    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(View container, int position) {
        Fragment fragment = getItem(position);
        if (container.getId() == View.NO_ID) {
            // The platform FragmentManager finds containers by id.
            container.setId(View.generateViewId());
        }
        // Each page is committed and run at once; the real adapter batches pages in one
        // transaction committed in finishUpdate, and in destroyItem it detaches fragments rather
        // than removing them.
        fragmentManager.manager.beginTransaction().add(container.getId(), fragment).commit();
        fragmentManager.manager.executePendingTransactions();
        return fragment;
    }

    @Override
    public void destroyItem(View container, Object object) {
        fragmentManager.manager.beginTransaction().remove((Fragment) object).commit();
        fragmentManager.manager.executePendingTransactions();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
