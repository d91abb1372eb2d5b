// Stand-in for Android-Image-Cropper's CropImageView: shows a bitmap (fit to the view) under a crop
// rectangle. Dragging inside the rectangle moves it, dragging an edge or corner resizes it; it
// starts as the whole image. getCroppedImage() returns the part of the bitmap inside it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final Paint borderPaint = new Paint();
    private final Paint shadePaint = new Paint();
    private final float touchRadius;
    private final RectF crop = new RectF(); // in bitmap pixels
    private final RectF shown = new RectF();
    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private boolean dragLeft, dragTop, dragRight, dragBottom, dragAll;
    private float lastX, lastY, aspectRatio;

    public CropImageView(Context context, AttributeSet attrs) {
        // Crop options in attrs, such as guidelines, shape or aspect ratio, are not read here,
        // unlike the library.
        super(context, attrs);
        touchRadius = 24 * getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(0xFFFFFFFF);
        shadePaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        if (bm != null) {
            crop.set(0, 0, bm.getWidth(), bm.getHeight());
        }
        invalidate();
    }

    /** With a fixed ratio only corners resize, keeping the rectangle's current shape. */
    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        int left = Math.round(crop.left);
        int top = Math.round(crop.top);
        int width = Math.max(1, Math.min(Math.round(crop.right), bitmap.getWidth()) - left);
        int height = Math.max(1, Math.min(Math.round(crop.bottom), bitmap.getHeight()) - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private float scale() {
        return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
    }

    private float offsetX() {
        return (getWidth() - bitmap.getWidth() * scale()) / 2;
    }

    private float offsetY() {
        return (getHeight() - bitmap.getHeight() * scale()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float s = scale();
        float dx = offsetX();
        float dy = offsetY();
        canvas.save();
        canvas.translate(dx, dy);
        canvas.scale(s, s);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
        shown.set(dx + crop.left * s, dy + crop.top * s, dx + crop.right * s, dy + crop.bottom * s);
        canvas.drawRect(0, 0, getWidth(), shown.top, shadePaint);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, shadePaint);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, shadePaint);
        // Only a plain border is drawn, unlike the library, which also draws corner handles and,
        // while touched by default, guidelines.
        canvas.drawRect(shown, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float s = scale();
        float x = (event.getX() - offsetX()) / s;
        float y = (event.getY() - offsetY()) / s;
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float r = touchRadius / s;
                boolean nearX = x > crop.left - r && x < crop.right + r;
                boolean nearY = y > crop.top - r && y < crop.bottom + r;
                dragLeft = nearY && Math.abs(x - crop.left) < r;
                dragRight = nearY && !dragLeft && Math.abs(x - crop.right) < r;
                dragTop = nearX && Math.abs(y - crop.top) < r;
                dragBottom = nearX && !dragTop && Math.abs(y - crop.bottom) < r;
                if (fixedAspectRatio && !((dragLeft || dragRight) && (dragTop || dragBottom))) {
                    dragLeft = dragRight = dragTop = dragBottom = false;
                }
                dragAll = !(dragLeft || dragRight || dragTop || dragBottom) && crop.contains(x, y);
                // The kept ratio is the rectangle's shape at touch-down, not a set ratio such as
                // the library's default 1:1.
                aspectRatio = crop.width() / crop.height();
                lastX = x;
                lastY = y;
                return dragAll || dragLeft || dragRight || dragTop || dragBottom;
            case MotionEvent.ACTION_MOVE:
                float moveX = x - lastX;
                float moveY = y - lastY;
                if (dragAll) {
                    crop.offset(Math.max(-crop.left, Math.min(moveX, w - crop.right)),
                            Math.max(-crop.top, Math.min(moveY, h - crop.bottom)));
                } else {
                    // Edges may close to one bitmap pixel apart; the library keeps a minimum crop
                    // window size.
                    if (dragLeft) crop.left = Math.max(0, Math.min(crop.left + moveX, crop.right - 1));
                    if (dragRight) crop.right = Math.min(w, Math.max(crop.right + moveX, crop.left + 1));
                    if (fixedAspectRatio) {
                        float height = crop.width() / aspectRatio;
                        if (dragTop) crop.top = Math.max(0, crop.bottom - height);
                        else crop.bottom = Math.min(h, crop.top + height);
                    } else {
                        if (dragTop) crop.top = Math.max(0, Math.min(crop.top + moveY, crop.bottom - 1));
                        if (dragBottom) crop.bottom = Math.min(h, Math.max(crop.bottom + moveY, crop.top + 1));
                    }
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
