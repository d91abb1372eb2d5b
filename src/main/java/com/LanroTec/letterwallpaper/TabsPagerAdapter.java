package com.LanroTec.letterwallpaper;

import android.support.v4.app.ac;
import android.support.v4.app.ao;
import android.support.v4.app.p;

import java.util.ArrayList;
import java.util.List;

/**
 * fragments and titles are parallel lists. Entries must be added to both together so one position
 * indexes both.
 */
final class TabsPagerAdapter extends ao {
	public TabsPagerAdapter(final ScrollableTabsActivity activity,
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

	@Override
	public CharSequence b(final int position) {
		return titles.get(position);
	}

	final ScrollableTabsActivity activity;

	final List<p> fragments = new ArrayList<p>();
	final List<String> titles = new ArrayList<String>();
}
