package com.LanroTec.letterwallpaper;

public final class ProductEntry {

	public ProductEntry() {
	}

	private String uid;
	private boolean loaded;
	public String label;

	{
		uid = "0";
		loaded = false;
	}
}
