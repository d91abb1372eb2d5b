package android.support.v4.view;

/**
 * Stand-in for the support library's ViewPager.OnPageChangeListener (obfuscated name cy).
 */
public interface cy {

    /** onPageScrolled(position, positionOffset). */
    void a(int position, float positionOffset);

    /** onPageScrollStateChanged(state). */
    void a(int state);

    /** onPageSelected(position). */
    void b(int position);
}
