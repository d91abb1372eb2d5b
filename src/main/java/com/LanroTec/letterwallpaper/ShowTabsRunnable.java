/*
 * UI-thread step run after LoadProductsTask2. It shuffles the static homeItems list in place,
 * builds the activity's pager and then links the tab layout to that pager.
 */
package com.LanroTec.letterwallpaper;

import java.util.Collections;

final class ShowTabsRunnable implements Runnable {

	ShowTabsRunnable(final LoadProductsTask2 task2) {
		task = task2;
	}

	@Override
	public void run() {
		Collections.shuffle(ScrollableTabsActivity.homeItems);
		task.activity.setupViewPager(
				task.activity.viewPager);
		task.activity.tabLayout.setupWithViewPager(task.activity.viewPager);
	}

	final LoadProductsTask2 task;

}
