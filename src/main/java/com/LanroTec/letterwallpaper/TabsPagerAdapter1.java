/*
 * Fragment pager adapter for ScrollableTabsActivity1. Its pages and tab titles come from two
 * private lists that are filled only through addFragment, in call order.
 */
package com.LanroTec.letterwallpaper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

final class TabsPagerAdapter1 extends FragmentPagerAdapter {
	public TabsPagerAdapter1(final ScrollableTabsActivity1 activity,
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

	/**
	 * Appending to both lists together keeps every page paired with its title. For example, the
	 * third call supplies page 2 and that page's title.
	 */
	public void addFragment(final Fragment fragment, final String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public CharSequence getPageTitle(final int position) {
		return titles.get(position);
	}

	final ScrollableTabsActivity1 activity;

	private final List<Fragment> fragments = new ArrayList<Fragment>();
	private final List<String> titles = new ArrayList<String>();
}
