// Stand-in for igortrncic's DottedProgressBar: a row of dots in which the active dot moves one
// step at a time while the bar is in progress. The app drives the fields directly:
// isInProgress, activeDotIndex (-1 before the first step), the handler the step runs on, and
// stepRunnable, which re-posts itself while the bar is in progress.
package com.trncic.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class DottedProgressBar extends View {
    private static final int DOT_COUNT = 5;
    private static final long STEP_MILLIS = 300;

    public boolean isInProgress;
    public int activeDotIndex = -1;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            if (isInProgress) {
                activeDotIndex = (activeDotIndex + 1) % DOT_COUNT;
                invalidate();
                handler.postDelayed(this, STEP_MILLIS);
            }
        }
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DottedProgressBar(Context context, AttributeSet attrs) {
        // Dot colours, size, spacing and speed attributes in attrs are not read, unlike the
        // library; these are fixed here.
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = (float) getWidth() / DOT_COUNT;
        float radius = Math.min(step, getHeight()) / 4;
        for (int dot = 0; dot < DOT_COUNT; dot++) {
            boolean active = dot == activeDotIndex;
            paint.setColor(active ? 0xFF424242 : 0xFFBDBDBD);
            canvas.drawCircle(step * (dot + 0.5f), getHeight() / 2f, active ? radius * 1.5f : radius, paint);
        }
    }
}
