package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for the support library's ViewPager as a plain pager: every page of the adapter is
 * instantiated as a child, and only the current page is VISIBLE (the others are GONE). No swiping.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private final ArrayList<Object> pages = new ArrayList<Object>();
    private int currentItem;
    private OnPageChangeListener pageChangeListener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            for (Object page : pages) {
                this.adapter.destroyItem(this, page);
            }
        }
        pages.clear();
        this.adapter = adapter;
        currentItem = 0;
        if (adapter != null) {
            int count = adapter.getCount();
            // All pages are built now; the real ViewPager builds only the current page and its
            // neighbours, one on each side by default.
            for (int i = 0; i < count; i++) {
                pages.add(adapter.instantiateItem(this, i));
            }
        }
        showCurrentPage();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Goes to the page, clamped to the adapter's range, and reports a change to the listener. */
    public void setCurrentItem(int item) {
        if (adapter == null || pages.isEmpty()) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.size() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        showCurrentPage();
        if (pageChangeListener != null) {
            if (changed) {
                pageChangeListener.onPageSelected(item);
            }
            // onPageScrollStateChanged is never called and moves are instant; the real pager
            // smooth-scrolls here and also reports state changes and a pixel offset.
            pageChangeListener.onPageScrolled(item, 0f);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Pages may arrive later than instantiateItem (a fragment's view is added when the
        // fragment reaches its view state).
        showCurrentPage();
    }

    private void showCurrentPage() {
        Object current = currentItem < pages.size() ? pages.get(currentItem) : null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isCurrent = current != null && adapter.isViewFromObject(child, current);
            child.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        }
    }

    /** The page-change callbacks, as ViewPager reports them. */
    public interface OnPageChangeListener {

        void onPageScrolled(int position, float positionOffset);

        void onPageScrollStateChanged(int state);

        void onPageSelected(int position);
    }
}
