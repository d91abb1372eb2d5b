package android.support.v7.widget;

import android.content.Context;

/**
 * Stand-in for recyclerview-v7's GridLayoutManager: vertical rows of spanCount equal columns.
 */
public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, 1, false);
        // Unlike the library, a spanCount below 1 is not rejected.
        this.spanCount = spanCount;
    }
}
