/*
 * Fragment pager adapter for ScrollableTabsActivity, backed by two parallel lists. The fragment at
 * index i is page i and the title at index i is its tab title.
 */
package com.LanroTec.letterwallpaper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

final class TabsPagerAdapter extends FragmentPagerAdapter {
	public TabsPagerAdapter(final ScrollableTabsActivity activity,
			final FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(final int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public CharSequence getPageTitle(final int position) {
		return titles.get(position);
	}

	final ScrollableTabsActivity activity;

	/**
	 * These package-visible lists are filled from outside and must stay the same length. The page
	 * count comes only from fragments, so a missing title makes getPageTitle throw.
	 */
	final List<Fragment> fragments = new ArrayList<Fragment>();
	final List<String> titles = new ArrayList<String>();
}
