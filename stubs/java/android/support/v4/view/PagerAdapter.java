package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the support library's PagerAdapter, as ViewPager uses it.
 */
public abstract class PagerAdapter {

    /**
     * Read only in ViewPager.setAdapter; unlike the real class, there is no notifyDataSetChanged.
     */
    public abstract int getCount();

    /** Puts the page in the container and returns its key object. */
    public abstract Object instantiateItem(View container, int position);

    /** Takes the page out of the container. */
    public abstract void destroyItem(View container, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
