package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

/**
 * Stand-in for recyclerview-v7's LinearLayoutManager: the items one after another, top to bottom
 * (orientation 1, vertical) or left to right (orientation 0, horizontal). GridLayoutManager uses the
 * same code with several items per line.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final boolean vertical;
    /** Items per line: 1 here, the span count for GridLayoutManager. */
    int spanCount = 1;

    public LinearLayoutManager(Context context) {
        this(context, 1, false);
    }

    /** The app passes reverseLayout false only; items are laid out in adapter order. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored, and any orientation other than 1 counts as horizontal, where
        // the library rejects values other than 0 and 1.
        this.vertical = orientation == 1;
    }

    /**
     * Every item is measured, not just those in view, so with a bounded size a long list is cut
     * off rather than scrollable.
     */
    @Override
    void measure(RecyclerView list, int widthMeasureSpec, int heightMeasureSpec, int[] size) {
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int mainSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int crossPadding = vertical ? list.getPaddingLeft() + list.getPaddingRight() : list.getPaddingTop() + list.getPaddingBottom();
        int mainPadding = vertical ? list.getPaddingTop() + list.getPaddingBottom() : list.getPaddingLeft() + list.getPaddingRight();
        // Across the scrolling direction each item gets its cell; along it, as much as it wants.
        int cellSpec = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? crossSpec
                : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding) / spanCount, MeasureSpec.EXACTLY);
        int freeSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int mainTotal = 0;
        int crossMax = 0;
        int lineMain = 0;
        int lineCross = 0;
        int count = list.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = list.getChildAt(i);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int horizontalMargins = params.leftMargin + params.rightMargin;
            int verticalMargins = params.topMargin + params.bottomMargin;
            if (vertical) {
                child.measure(ViewGroup.getChildMeasureSpec(cellSpec, horizontalMargins, params.width),
                        ViewGroup.getChildMeasureSpec(freeSpec, verticalMargins, params.height));
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(freeSpec, horizontalMargins, params.width),
                        ViewGroup.getChildMeasureSpec(cellSpec, verticalMargins, params.height));
            }
            int width = child.getMeasuredWidth() + horizontalMargins;
            int height = child.getMeasuredHeight() + verticalMargins;
            lineMain = Math.max(lineMain, vertical ? height : width);
            lineCross += vertical ? width : height;
            if (i % spanCount == spanCount - 1 || i == count - 1) {
                mainTotal += lineMain;
                crossMax = Math.max(crossMax, lineCross);
                lineMain = 0;
                lineCross = 0;
            }
        }
        int mainSize = View.resolveSize(mainTotal + mainPadding, mainSpec);
        int crossSize = MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(crossSpec)
                : View.resolveSize(crossMax + crossPadding, crossSpec);
        size[0] = vertical ? crossSize : mainSize;
        size[1] = vertical ? mainSize : crossSize;
    }

    @Override
    void layout(RecyclerView list) {
        int crossStart = vertical ? list.getPaddingLeft() : list.getPaddingTop();
        int crossInner = vertical ? list.getWidth() - list.getPaddingLeft() - list.getPaddingRight()
                : list.getHeight() - list.getPaddingTop() - list.getPaddingBottom();
        // Pixels left over by this integer division are not spread over the cells, as the
        // library's grid spreads them.
        int cell = Math.max(0, crossInner) / spanCount;
        int mainPosition = vertical ? list.getPaddingTop() : list.getPaddingLeft();
        int count = list.getChildCount();
        for (int lineStart = 0; lineStart < count; lineStart += spanCount) {
            int lineMain = 0;
            for (int i = lineStart; i < Math.min(count, lineStart + spanCount); i++) {
                View child = list.getChildAt(i);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int crossPosition = crossStart + (i - lineStart) * cell;
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int left = (vertical ? crossPosition : mainPosition) + params.leftMargin;
                int top = (vertical ? mainPosition : crossPosition) + params.topMargin;
                child.layout(left, top, left + width, top + height);
                lineMain = Math.max(lineMain, vertical ? height + params.topMargin + params.bottomMargin
                        : width + params.leftMargin + params.rightMargin);
            }
            mainPosition += lineMain;
        }
    }
}
