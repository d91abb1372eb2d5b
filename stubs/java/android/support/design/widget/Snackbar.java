package android.support.design.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the design library's Snackbar: show() puts the message as a bar at the bottom of the
 * nearest content FrameLayout above the given view and removes it again after 2.75 s.
 */
public final class Snackbar {
    /**
     * Every bar stays 2.75 s, the real Snackbar's long duration; the real make also takes a
     * duration, which can be short, long or indefinite.
     */
    private static final int DURATION_MS = 2750;

    /** The snackbar's view. */
    public final TextView mView;
    private final ViewGroup parent;

    private Snackbar(ViewGroup parent, CharSequence text) {
        this.parent = parent;
        mView = new TextView(parent.getContext());
        mView.setText(text);
        mView.setTextColor(Color.WHITE);
        mView.setBackgroundColor(0xFF323232);
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = Math.round(14 * density);
        mView.setPadding(Math.round(24 * density), padding, Math.round(24 * density), padding);
    }

    public static Snackbar make(View view, CharSequence text) {
        // Unlike the real Snackbar, this search does not prefer a CoordinatorLayout above the
        // view; only FrameLayouts are looked at.
        ViewGroup parent = findSuitableParent(view);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new Snackbar(parent, text);
    }

    public void show() {
        parent.addView(mView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(mView);
            }
        }, DURATION_MS);
    }

    /** The window's content frame above the view, else the outermost FrameLayout above it. */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            ViewParent viewParent = current.getParent();
            current = viewParent instanceof View ? (View) viewParent : null;
        }
        return fallback;
    }
}
