package android.support.v7.widget;

import android.view.View;

/**
 * Stand-in for recyclerview-v7's RecyclerView.ViewHolder (obfuscated name fd).
 */
public abstract class fd {
    public final View itemView;
    /** Set by RecyclerView before the holder is bound. */
    int position = -1;

    public fd(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }

    /** getAdapterPosition(): the position the holder was bound to. */
    public final int d() {
        return position;
    }
}
