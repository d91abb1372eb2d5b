package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Stand-in for recyclerview-v7's RecyclerView.Adapter (obfuscated name ef, used raw).
 */
public abstract class ef {

    /** getItemCount(). */
    public abstract int a();

    /** onCreateViewHolder(parent) (no view type). */
    public abstract fd a(ViewGroup parent);

    /** onBindViewHolder(holder, position). */
    public abstract void a(fd holder, int position);
}
