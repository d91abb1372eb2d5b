// Stand-in for the com.myandroid.views TextTouchListener: drags the touched view with the finger.
package com.myandroid.views;

import android.view.MotionEvent;
import android.view.View;

public class TextTouchListener implements View.OnTouchListener {
    private float offsetX;
    private float offsetY;

    public TextTouchListener() {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = view.getX() - event.getRawX();
                offsetY = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                view.setX(event.getRawX() + offsetX);
                view.setY(event.getRawY() + offsetY);
                break;
            default:
                break;
        }
        return true;
    }
}
