package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the support library's PagerAdapter (obfuscated name bd), as ViewPager uses it.
 */
public abstract class bd {

    /** getCount(). */
    public abstract int b();

    /** instantiateItem(container, position): puts the page in the container and returns its key object. */
    public abstract Object a(View container, int position);

    /** destroyItem(container, object): takes the page out of the container. */
    public abstract void b(View container, Object object);

    /** isViewFromObject(view, object). */
    public abstract boolean a(View view, Object object);

    /** getPageTitle(position). */
    public CharSequence b(int position) {
        return null;
    }
}
