/*
 * Gesture callbacks for RecyclerItemClickListener's GestureDetector. Returning true from
 * onSingleTapUp makes the detector's onTouchEvent report true on the finger-up of a tap. That true
 * result is the signal RecyclerItemClickListener waits for before it calls onItemSelected.
 */
package com.LanroTec.letterwallpaper;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

final class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {
    final RecyclerItemClickListener owner;
    final RecyclerView recyclerView;
    final OnItemClickListener listener;

    RecyclerGestureListener(RecyclerItemClickListener owner, RecyclerView recyclerView, OnItemClickListener listener) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }

    public final void onLongPress(MotionEvent motionEvent) {
        // The lookup gives null when the press lands between children, and then nothing further
        // happens.
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (child != null && listener != null) {
            recyclerView.getChildAdapterPosition(child);
        }
    }
}
