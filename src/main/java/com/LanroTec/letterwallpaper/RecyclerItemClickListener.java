/*
 * Watches a RecyclerView's touch stream and turns a single tap on a child into onItemSelected with
 * that child's adapter position. It does this through a GestureDetector built around
 * RecyclerGestureListener.
 */
package com.LanroTec.letterwallpaper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private OnItemClickListener listener;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView, listener));
    }

    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of &&, the detector only sees events over a child while a listener is set.
        // getChildAdapterPosition can return RecyclerView.NO_POSITION, which is -1, and it is
        // passed on unchanged.
        if (child != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            listener.onItemSelected(recyclerView.getChildAdapterPosition(child));
        }
        // Always false, so RecyclerView keeps handling every event, scrolling included, and the
        // tap still reaches the child.
        return false;
    }
}
