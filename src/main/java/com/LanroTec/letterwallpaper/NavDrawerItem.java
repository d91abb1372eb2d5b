/*
 * Holder whose label the drawer shows; uid and loaded are private and are only initialized.
 */
package com.LanroTec.letterwallpaper;

public final class NavDrawerItem {

	public NavDrawerItem() {
	}

	private String uid;
	private boolean loaded;
	public String label;

	{
		uid = "0";
		loaded = false;
	}
}
