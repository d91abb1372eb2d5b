package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's Fragment (obfuscated name p). It is a platform
 * android.app.Fragment, so the layout {@code <fragment class=...>} tag and android.app.FragmentManager
 * run it; the platform lifecycle callbacks are handed on to the obfuscated methods the app overrides.
 */
public class p extends Fragment {

    public p() {
    }

    /** getActivity(). */
    public final Activity g() {
        return getActivity();
    }

    /** getResources(). */
    public final Resources h() {
        return getResources();
    }

    /** startActivity(Intent). */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** onAttach(Activity). */
    public void a(Activity activity) {
    }

    /** onCreate(Bundle). */
    public void a(Bundle savedInstanceState) {
    }

    /** onCreateView(LayoutInflater, ViewGroup, Bundle) without the Bundle; the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onActivityResult(int, int, Intent). */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    /** onDetach() (every subclass declares it right after onAttach, as the usual pair). */
    public void a() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        a(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        a();
    }
}
