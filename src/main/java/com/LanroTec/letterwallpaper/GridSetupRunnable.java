/*
 * Builds the home ad grid after ProductLoadTask ends. It calls getAdsValues, puts a
 * GridLayoutManager with gridColumns columns on recyler_grid_ads and attaches a HomeAdsAdapter
 * over adsIcon.
 */
package com.LanroTec.letterwallpaper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class GridSetupRunnable implements Runnable {
    final ProductLoadTask task;

    GridSetupRunnable(ProductLoadTask productLoadTask) {
        this.task = productLoadTask;
    }

    @Override
    public final void run() {
        this.task.homeActivity.getAdsValues();
        GridLayoutManager gridManager = new GridLayoutManager(this.task.homeActivity, this.task.homeActivity.gridColumns);
        RecyclerView recyclerView = (RecyclerView)this.task.homeActivity.findViewById(R.id.recyler_grid_ads);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(gridManager);
        recyclerView.setAdapter(new HomeAdsAdapter(this.task.homeActivity, this.task.homeActivity, this.task.homeActivity.adsIcon));
        // This closes the dialog opened in ProductLoadTask.onPreExecute, after the adapter is
        // attached.
        this.task.homeActivity.progressDialog.dismiss();
    }
}
