package android.support.v7.widget;

import android.view.MotionEvent;

/**
 * Stand-in for recyclerview-v7's RecyclerView.OnItemTouchListener (obfuscated name er), with the
 * one method the app implements.
 */
public interface er {

    /** onInterceptTouchEvent(recyclerView, event): true takes the gesture from the children. */
    boolean a(RecyclerView recyclerView, MotionEvent event);
}
