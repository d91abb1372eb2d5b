/*
 * Runs the navigation drawer list. onCreate loads the label array from resources into a static
 * field. onCreateView inflates the layout, builds one NavDrawerItem per label and binds them
 * through DrawerAdapter to a vertical RecyclerView. Taps on rows go through
 * RecyclerItemClickListener to a DrawerItemSelectionListener that holds this fragment.
 */
package com.LanroTec.letterwallpaper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.adapter.DrawerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrawer extends Fragment {

    private static String TAG = FragmentDrawer.class.getSimpleName();

    /**
     * Static, so the array is shared by every instance. onCreate must fill it before
     * buildDrawerItems runs, or .length throws NullPointerException.
     */
    private static String[] drawerLabels = null;
    private RecyclerView drawerList;
    private DrawerAdapter drawerAdapter;
    OnItemChosenListener drawerCallbacks;

    DrawerLayout drawerLayout;
    View drawerView;
    ActionBarDrawerToggle drawerToggle;

    /**
     * Builds one NavDrawerItem per label, in array order. An empty array gives an empty list.
     */
    private static List buildDrawerItems() {
        List drawerItems = new ArrayList();

        // Items keep the array's order, so list position i matches drawerLabels[i].
        for (int i = 0; i < drawerLabels.length; i++) {
            NavDrawerItem item = new NavDrawerItem();
            item.label = drawerLabels[i];
            drawerItems.add(item);
        }

        return drawerItems;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reloaded on every onCreate, which always runs before onCreateView builds the items.
        drawerLabels =
                getActivity().getResources().getStringArray(R.array.nav_drawer_labels);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = layoutInflater.inflate(R.layout.fragment_navigation_drawer,
                container, false);

        drawerList = (RecyclerView) view.findViewById(R.id.drawerList);
        drawerAdapter = new DrawerAdapter(getActivity(), buildDrawerItems());

        drawerList.setAdapter(drawerAdapter);
        drawerList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The listener is added straight to the RecyclerView's touch-listener list and gets the
        // activity, the list and a selection listener bound to this fragment.
        drawerList.mOnItemTouchListeners.add(new RecyclerItemClickListener(getActivity(), drawerList,
                new DrawerItemSelectionListener(this)));
        return view;
    }

}
