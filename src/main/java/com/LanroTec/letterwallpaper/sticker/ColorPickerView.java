/*
 * Draws twelve fixed swatches across the top two thirds and fills the bottom third with the
 * current colour. A touch picks a swatch by its x position, and setColor redraws.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of colour swatches over a strip showing the current colour. Touching a swatch makes its
 * colour the current one.
 */
public class ColorPickerView extends View {
    static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.GRAY, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.CYAN, Color.BLUE, 0xFF9C27B0, Color.MAGENTA, 0xFF795548};
    private final Paint paint = new Paint();
    private int color;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With 600 px width, each swatch is 600/12 = 50 px. For height 300, 300*2 is computed as
        // an int and then divided by 3f, giving 200.
        float swatchWidth = getWidth() / (float) COLORS.length;
        float swatchHeight = getHeight() * 2 / 3f;
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * swatchWidth, 0, (i + 1) * swatchWidth, swatchHeight, paint);
        }
        paint.setColor(color);
        canvas.drawRect(0, swatchHeight, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For example, x=125 on a 600 px view gives 125*12/600 = 2.5, truncated to index 2.
        int index = (int) (event.getX() * COLORS.length / getWidth());
        // Clamped, so touches past either edge pick the first or last swatch.
        setColor(COLORS[Math.max(0, Math.min(COLORS.length - 1, index))]);
        // Returning true keeps the gesture, so every move also updates the colour.
        return true;
    }
}
