// Stand-in for rahatarmanahmed's CircularProgressView: an indeterminate spinner that draws an arc
// which advances on every frame while the view is shown.
package com.github.rahatarmanahmed.cpv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private boolean animating;
    private float startAngle;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Color, thickness and autostart attributes in attrs are not read, unlike the library.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xFF2196F3);
    }

    /** Starts the spinning arc. */
    public void startAnimation() {
        animating = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2;
        float top = (getHeight() - size) / 2;
        arcBounds.set(left, top, left + size, top + size);
        canvas.drawArc(arcBounds, startAngle, 270, false, paint);
        if (animating && isShown()) {
            startAngle = (startAngle + 6) % 360;
            postInvalidateOnAnimation();
        }
    }
}
