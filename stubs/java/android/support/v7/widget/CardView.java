package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for cardview-v7's CardView: a plain FrameLayout (no rounded corners or shadow).
 */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }

    /**
     * Card attributes such as cardElevation are ignored here.
     */
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
