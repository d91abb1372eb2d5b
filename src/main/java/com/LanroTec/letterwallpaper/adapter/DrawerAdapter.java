/*
 * Feeds a RecyclerView from a list of NavDrawerItem. onCreateViewHolder inflates a RowHolder,
 * onBindViewHolder copies the item's label into its title, and getItemCount takes its count from
 * the same list.
 */
package com.LanroTec.letterwallpaper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.NavDrawerItem;

import java.util.List;

/**
 * One drawer row (drawer_row) per NavDrawerItem, showing its label.
 */
public class DrawerAdapter extends RecyclerView.Adapter {
    private List<NavDrawerItem> items;
    private LayoutInflater inflater;

    public DrawerAdapter(Context context, List<NavDrawerItem> items) {
        // The list is kept by reference, so later changes to it appear once the adapter is
        // notified.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching; the RecyclerView adds the row itself.
        return new RowHolder(inflater.inflate(R.layout.drawer_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RowHolder) holder).title.setText(items.get(position).label);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        TextView title;

        RowHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
