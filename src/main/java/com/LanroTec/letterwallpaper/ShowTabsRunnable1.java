/*
 * UI-thread step run after LoadProductsTask1. It shuffles the static topItems list, builds the
 * activity's pager, links the tab layout and finally dismisses the progress dialog the task
 * opened.
 */
package com.LanroTec.letterwallpaper;

import java.util.Collections;

final class ShowTabsRunnable1 implements Runnable {

	ShowTabsRunnable1(final LoadProductsTask1 task1) {
		task = task1;
	}

	@Override
	public void run() {
		Collections.shuffle(ScrollableTabsActivity1.topItems);
		task.activity.setupViewPager(
				task.activity.viewPager);
		task.activity.tabLayout.setupWithViewPager(task.activity.viewPager);
		task.activity.progressDialog.dismiss();
	}

	final LoadProductsTask1 task;

}
