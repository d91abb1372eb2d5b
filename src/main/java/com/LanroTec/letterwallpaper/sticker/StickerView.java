/*
 * Keeps sticker bitmaps in one list and their top-left corners in a parallel list, and draws them
 * in list order, so later stickers lie over earlier ones. setWaterMark appends to both lists,
 * onTouchEvent moves one entry of positions, and onDraw and mergeStickers read both lists by the
 * same index, so the two lists must always grow together.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Lies over the photo and holds the stickers placed on it. Each sticker is a bitmap the user can
 * drag; mergeStickers draws them all onto a copy of the photo.
 */
public class StickerView extends View {
    /**
     * Index i here pairs with index i of positions, and nothing in this class removes entries.
     */
    private final ArrayList<Bitmap> stickers = new ArrayList<>();
    private final ArrayList<PointF> positions = new ArrayList<>();
    /**
     * Holds -1 when no drag is in progress; lastX and lastY keep the previous touch point, so each
     * move applies only the change since then.
     */
    private int dragIndex = -1;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a copy of the bitmap as a new sticker in the middle of the view.
     */
    public void setWaterMark(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Bitmap sticker = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        stickers.add(sticker);
        // The top-left corner goes half the spare space in from each edge: a 100 x 60 sticker in a
        // 400 x 300 view lands at (150, 120). The view's size at the moment of the call is what
        // counts.
        positions.add(new PointF((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f));
        invalidate();
    }

    public int getTotalSize() {
        return stickers.size();
    }

    /**
     * Returns a copy of base with the stickers drawn where they sit in this view, or null without
     * a base.
     */
    public Bitmap mergeStickers(Bitmap base) {
        if (base == null) {
            return null;
        }
        // A mutable ARGB_8888 copy leaves base untouched and gives the Canvas something it can
        // draw on; sticker positions are used as they are, in this view's coordinates.
        Bitmap merged = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(merged);
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), positions.get(i).x, positions.get(i).y, null);
        }
        return merged;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < stickers.size(); i++) {
            canvas.drawBitmap(stickers.get(i), positions.get(i).x, positions.get(i).y, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The topmost sticker under the finger is the one dragged.
                dragIndex = -1;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    PointF p = positions.get(i);
                    Bitmap b = stickers.get(i);
                    // Right and bottom edges are excluded, so a 100-wide sticker at x 150 takes
                    // touches from 150 up to, but not including, 250.
                    if (x >= p.x && x < p.x + b.getWidth() && y >= p.y && y < p.y + b.getHeight()) {
                        dragIndex = i;
                        break;
                    }
                }
                lastX = x;
                lastY = y;
                // Returning false on a down that hit no sticker declines the gesture, so this view
                // gets no further events from it.
                return dragIndex >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragIndex >= 0) {
                    positions.get(dragIndex).offset(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                }
                return true;
            default:
                // UP, CANCEL and every other action end any drag.
                dragIndex = -1;
                return true;
        }
    }
}
