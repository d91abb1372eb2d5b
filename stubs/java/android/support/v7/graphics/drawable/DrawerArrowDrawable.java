package android.support.v7.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for appcompat's DrawerArrowDrawable: three bars (progress 0) that
 * turn into a left arrow (progress 1).
 */
public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        // The colour is fixed white, whereas appcompat reads it from the theme's drawer arrow
        // style.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
    }

    /** 0 shows the bars, 1 the arrow. */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Unlike appcompat, the icon does not rotate while it morphs, and bar sizes are fixed
        // fractions of the bounds, not theme values.
        Rect bounds = getBounds();
        float half = Math.min(bounds.width(), bounds.height()) * 0.375f;
        float gap = half * 0.6f;
        float cx = bounds.exactCenterX();
        float cy = bounds.exactCenterY();
        // Middle bar: the same in both shapes.
        canvas.drawLine(cx - half, cy, cx + half, cy, paint);
        // Top and bottom bars: from (-half, +-gap)..(half, +-gap) to the arrow head (-half, 0)..(0, +-half).
        float startY = gap * (1 - progress);
        float endX = half * (1 - progress);
        float endY = gap + (half - gap) * progress;
        canvas.drawLine(cx - half, cy - startY, cx + endX, cy - endY, paint);
        canvas.drawLine(cx - half, cy + startY, cx + endX, cy + endY, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
