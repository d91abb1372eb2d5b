package com.LanroTec.letterwallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.ProductEntry;

import java.util.List;

/**
 * One drawer row (drawer_row) per ProductEntry, showing its label.
 */
public class DrawerAdapter extends android.support.v7.widget.ef {
    private List<ProductEntry> items;
    private LayoutInflater inflater;

    public DrawerAdapter(Context context, List<ProductEntry> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public android.support.v7.widget.fd a(ViewGroup parent) {
        return new RowHolder(inflater.inflate(R.layout.drawer_row, parent, false));
    }

    @Override
    public void a(android.support.v7.widget.fd holder, int position) {
        ((RowHolder) holder).title.setText(items.get(position).label);
    }

    @Override
    public int a() {
        return items.size();
    }

    static class RowHolder extends android.support.v7.widget.fd {
        TextView title;

        RowHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
        }
    }
}
