package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for recyclerview-v7's RecyclerView without recycling or scrolling: once it has both an
 * adapter and a layout manager it creates and binds a holder for every item and adds the item
 * views as children; the layout manager measures and places them. Touch events go to the item
 * touch listeners first, as in the real class.
 */
public class RecyclerView extends ViewGroup {
    /** The item touch listeners (addOnItemTouchListener adds here). */
    public final ArrayList<OnItemTouchListener> mOnItemTouchListeners = new ArrayList<OnItemTouchListener>();
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A hint that item changes never change the list's own size; this stand-in lays out the same either way. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fillItems();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        fillItems();
    }

    /** The topmost item view at that point, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** The item position of an item view, or -1. */
    public int getChildAdapterPosition(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof LayoutParams && ((LayoutParams) params).holder != null) {
            return ((LayoutParams) params).holder.getAdapterPosition();
        }
        return -1;
    }

    /**
     * Rebuilds every item view from scratch; with no adapter change notifications, later data
     * changes show only after setAdapter or setLayoutManager is called again.
     */
    private void fillItems() {
        removeAllViews();
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            LayoutParams itemParams;
            if (params == null) {
                itemParams = generateDefaultLayoutParams();
            } else if (params instanceof LayoutParams) {
                itemParams = (LayoutParams) params;
            } else {
                itemParams = generateLayoutParams(params);
            }
            itemParams.holder = holder;
            addView(holder.itemView, itemParams);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dispatchToItemListeners(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When no child took the gesture, the events after the down arrive here instead of in
        // onInterceptTouchEvent; the listeners saw the down there already.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // After a listener has taken a gesture, the library sends the rest of it only to that
            // listener's onTouchEvent; here every listener's onInterceptTouchEvent sees those
            // events again.
            dispatchToItemListeners(event);
        }
        // Returns true even without a layout manager, where the library's onTouchEvent returns
        // false.
        return true;
    }

    private boolean dispatchToItemListeners(MotionEvent event) {
        for (OnItemTouchListener listener : new ArrayList<OnItemTouchListener>(mOnItemTouchListeners)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutManager == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        int[] size = new int[2];
        layoutManager.measure(this, widthMeasureSpec, heightMeasureSpec, size);
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layout(this);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) params);
        }
        return new LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /** Item view layout params; they remember the item's holder. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Measures and places the item views (see LinearLayoutManager). */
    public abstract static class LayoutManager {

        /** Measures the children for the given specs and puts the list's own width and height in size. */
        abstract void measure(RecyclerView list, int widthMeasureSpec, int heightMeasureSpec, int[] size);

        /** Places the measured children. */
        abstract void layout(RecyclerView list);
    }

    /** The items' adapter, used raw. */
    public abstract static class Adapter {

        public abstract int getItemCount();

        /** No view types: one kind of holder. */
        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        /** Set by RecyclerView before the holder is bound. */
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The position the holder was bound to. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    /** With the one method the app implements. */
    public interface OnItemTouchListener {

        /** True takes the gesture from the children. */
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }
}
