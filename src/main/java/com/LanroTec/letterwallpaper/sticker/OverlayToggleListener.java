/*
 * Switches the overlay panel between closed and open on each click, counting the click through
 * MainActivity.checkClickCount first. MainActivity.overlayPanelOpen holds the state;
 * TextDialogListener also clears it, so the next click after that opens the panel. Opening hides
 * the sticker grid and thumbnail strip and builds a fresh StickerCategoryAdapter over a list of
 * overlay drawables, each paired with a number.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.model.Size;

import java.util.ArrayList;

/**
 * Toggles the overlay panel.
 */
final class OverlayToggleListener implements View.OnClickListener {
    final MainActivity activity;

    OverlayToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.clickCount++;
        MainActivity.checkClickCount(this.activity);
        // The flag, not the views' visibility, decides the branch, so visibility changed elsewhere
        // does not affect which way a click goes.
        if (this.activity.overlayPanelOpen) {
            this.activity.overlayPanelOpen = false;
            // Closing the panel also hides the sticker and thumbnail strips.
            this.activity.overlaySeekBar.setVisibility(View.GONE);
            this.activity.overlayRecycler.setVisibility(View.GONE);
            this.activity.stickerGrid.setVisibility(View.GONE);
            this.activity.thumbRecycler.setVisibility(View.GONE);
            return;
        }
        this.activity.overlayPanelOpen = true;
        // Only the overlay list and its opacity bar are shown.
        this.activity.overlayRecycler.setVisibility(View.VISIBLE);
        this.activity.overlaySeekBar.setVisibility(View.VISIBLE);
        this.activity.stickerGrid.setVisibility(View.GONE);
        this.activity.thumbRecycler.setVisibility(View.GONE);
        // The list is rebuilt on every open: thirty entries, over0 to over29, each wrapped in a
        // Size with the number given beside it.
        ArrayList<Size> arrayList = new ArrayList<>();
        arrayList.add(new Size(R.drawable.over0, 30));
        arrayList.add(new Size(R.drawable.over1, 16));
        arrayList.add(new Size(R.drawable.over2, 15));
        arrayList.add(new Size(R.drawable.over3, 15));
        arrayList.add(new Size(R.drawable.over4, 19));
        arrayList.add(new Size(R.drawable.over5, 15));
        arrayList.add(new Size(R.drawable.over6, 15));
        arrayList.add(new Size(R.drawable.over7, 36));
        arrayList.add(new Size(R.drawable.over8, 56));
        arrayList.add(new Size(R.drawable.over9, 124));
        arrayList.add(new Size(R.drawable.over10, 55));
        arrayList.add(new Size(R.drawable.over11, 46));
        arrayList.add(new Size(R.drawable.over12, 26));
        arrayList.add(new Size(R.drawable.over13, 49));
        arrayList.add(new Size(R.drawable.over14, 58));
        arrayList.add(new Size(R.drawable.over15, 61));
        arrayList.add(new Size(R.drawable.over16, 51));
        arrayList.add(new Size(R.drawable.over17, 53));
        arrayList.add(new Size(R.drawable.over18, 60));
        arrayList.add(new Size(R.drawable.over19, 49));
        arrayList.add(new Size(R.drawable.over20, 15));
        arrayList.add(new Size(R.drawable.over21, 15));
        arrayList.add(new Size(R.drawable.over22, 15));
        arrayList.add(new Size(R.drawable.over23, 46));
        arrayList.add(new Size(R.drawable.over24, 52));
        arrayList.add(new Size(R.drawable.over25, 20));
        arrayList.add(new Size(R.drawable.over26, 72));
        arrayList.add(new Size(R.drawable.over27, 18));
        arrayList.add(new Size(R.drawable.over28, 54));
        arrayList.add(new Size(R.drawable.over29, 15));
        // Each open replaces the adapter held in frameAdapter with a new one built from this list.
        this.activity.frameAdapter = new StickerCategoryAdapter(this.activity, arrayList);
        // Orientation 0 is horizontal, and the layout is not reversed.
        LinearLayoutManager llm = new LinearLayoutManager(this.activity, 0, false);
        this.activity.overlayRecycler.setLayoutManager(llm);
        this.activity.overlayRecycler.setAdapter(this.activity.frameAdapter);
    }
}
