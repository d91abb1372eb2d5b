/*
 * Overrides only uid, and sets it in the constructor so it is in place before
 * BabyFragment.onCreateView filters the rows.
 */
package com.LanroTec.letterwallpaper;

/**
 * The BabyFragment grid for the rows whose "uid" is 8.
 */
public final class AnimalFragment extends BabyFragment {

    public AnimalFragment() {
        this.uid = 8;
    }
}
