package com.LanroTec.letterwallpaper;

import android.support.v4.app.ac;
import android.support.v4.app.ao;
import android.support.v4.app.p;

import java.util.ArrayList;
import java.util.List;

final class TabsPagerAdapter1 extends ao {
	public TabsPagerAdapter1(final ScrollableTabsActivity1 activity,
			final ac fm) {
		super(fm);

		this.activity = activity;
	}

	@Override
	public p a(final int position) {
		// A position outside the list throws IndexOutOfBoundsException.
		return fragments.get(position);
	}

	@Override
	public int b() {
		return fragments.size();
	}

	/**
	 * The only way to fill the lists. It keeps fragments and titles the same length, so one
	 * position always indexes both.
	 */
	public void addFragment(final p fragment, final String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public CharSequence b(final int position) {
		return titles.get(position);
	}

	final ScrollableTabsActivity1 activity;

	private final List<p> fragments = new ArrayList<p>();
	private final List<String> titles = new ArrayList<String>();
}
