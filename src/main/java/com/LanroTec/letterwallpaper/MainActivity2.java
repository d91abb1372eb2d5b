/*
 * Main screen: hosts the toolbar, a navigation drawer and a tappable banner, and swaps the content
 * fragment when a drawer entry is chosen. onCreate wires the drawer fragment's layout, toggle and
 * callbacks to this activity, builds the banner's display options and sizes the banner, then
 * either starts LoadProductsTask or, offline, shows entry 0 directly. The task fills the static
 * products list, calls back onItemChosen(0) and runs ShowBannerRunnable, which fills bannerUrl and
 * the banner image. displayView maps a drawer index to a fragment and a toolbar title.
 */
package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.d_2;
import com.b.a.b.e_2;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class MainActivity2 extends AppCompatActivity implements OnItemChosenListener {
	private static String TAG = MainActivity2.class.getSimpleName();
	private Toolbar toolbar;
	private FragmentDrawer drawerFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main1);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		bannerView = (ImageView) findViewById(R.id.bannr3);
		// The listener reads bannerUrl when tapped, so it may be attached before the banner is
		// chosen.
		bannerView.setOnClickListener(new BannerClickListener(this));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		drawerFragment = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
		DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The drawer fragment's fields are set directly here; drawerLayout has to be assigned
		// before setDrawerListener is called on it.
		drawerFragment.drawerView = drawerFragment.getActivity().findViewById(R.id.fragment_navigation_drawer);
		drawerFragment.drawerLayout = drawer;
		drawerFragment.drawerToggle = new FragmentDrawerToggle(drawerFragment, drawerFragment.getActivity(), drawer, toolbar,
				toolbar);
		drawerFragment.drawerLayout.setDrawerListener(drawerFragment.drawerToggle);
		// post queues DrawerRunnable on the UI thread, so it runs after onCreate has returned.
		drawerFragment.drawerLayout.post(new DrawerRunnable(drawerFragment));
		// The first entry is shown once LoadProductsTask has loaded the catalogue, or directly
		// below when offline.
		drawerFragment.drawerCallbacks = this;

		// Created before the task starts, because loadProducts only appends to it and
		// ShowBannerRunnable reads it.
		products = new ArrayList<HashMap<String, String>>();
		e_2 optionsBuilder = new e_2();
		// All three drawable slots use banner1.
		optionsBuilder.b = R.drawable.banner1;
		optionsBuilder.c = R.drawable.banner1;
		optionsBuilder.a = R.drawable.banner1;
		optionsBuilder.h = true;
		optionsBuilder.i = true;
		displayOptions = optionsBuilder.a();

		int screenHeight = getResources().getDisplayMetrics().heightPixels;

		// Banner height scales 120 pixels per 1280 of screen height with integer division: a
		// 1920-pixel screen gives 180, an 800-pixel one gives 75.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 120 * screenHeight / 1280);
		bannerView.setLayoutParams(params);
		// Any non-null active network counts as online.
		boolean isConnected = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
		if (isConnected) {
			// The task later calls onItemChosen(0), which shows the first entry.
			new LoadProductsTask(this).execute(new String[0]);
		} else {
			// Offline, no banner is chosen, since ShowBannerRunnable runs only from the task.
			displayView(0);
		}
	}

	/**
	 * ShowBannerRunnable appends a product's "name" to build the banner image address.
	 */
	public static String imageBaseUrl = "http://promo.example/Marketing/image/";
	/**
	 * Stays null until ShowBannerRunnable finds a matching product.
	 */
	String bannerUrl;
	/**
	 * Created in LoadProductsTask.onPreExecute and dismissed in its onPostExecute.
	 */
	ProgressDialog progressDialog;
	ImageView bannerView;
	d_2 displayOptions;
	String productsUrl = "http://promo.example/Marketing/get_all_products.php";
	AppState jsonParser = new AppState();
	JSONArray productsArray = null;
	/**
	 * Static, so ShowBannerRunnable and LoadProductsTask reach it without an instance; each
	 * onCreate replaces it.
	 */
	public static ArrayList<HashMap<String, String>> products;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Returns true so the share item is consumed here.
		if (id == R.id.shareApp) {
			Intent shareIntent = new Intent("android.intent.action.SEND");
			shareIntent.setType("text/plain");
			shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/letterwallpaper/details?id=" + getPackageName());
			shareIntent.putExtra("android.intent.extra.SUBJECT", "Letter Wallpapers Wishes:");
			startActivity(Intent.createChooser(shareIntent, "Share..."));
			return true;
		}
		// Opens the developer's store page, using the developerName string resource as the id.
		if (id == R.id.More) {
			Intent moreIntent = new Intent("android.intent.action.VIEW");
			moreIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getResources().getString(R.string.developerName)));
			startActivity(moreIntent);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onItemChosen(int position) {
		displayView(position);
	}

	private void displayView(int position) {
		String str = getString(R.string.app_name);
		Fragment fragment = null;
		// Indexes 0 to 9 each pick one fragment and title; any other index leaves fragment null.
		switch (position) {
		default:
			break;
		case 0:
			fragment = new ProductsFragment();
			str = getString(R.string.title_messages1);
			break;
		case 1:
			fragment = new AllProductsFragment();
			str = getString(R.string.title_friends);
			break;
		case 2:
			fragment = new ProductTabFragment();
			str = getString(R.string.title_messages);
			break;
		case 3:
			fragment = new ProductsAllFragment();
			str = getString(R.string.title_haveniceday);
			break;
		case 4:
			fragment = new SecondProductTabFragment();
			str = getString(R.string.title_Nature);
			break;
		case 5:
			fragment = new AnimalFragment();
			str = getString(R.string.title_Animal);
			break;
		case 6:
			fragment = new BabyFragment();
			str = getString(R.string.title_Baby);
			break;
		case 7:
			fragment = new WallpaperGridFragment();
			str = getString(R.string.title_Coffee);
			break;
		case 8:
			fragment = new ProductsFragment2();
			str = getString(R.string.title_Love);
			break;
		case 9:
			fragment = new ProductsFragment4();
			str = getString(R.string.title_Quotes);
			break;
		}
		// With no fragment chosen, the current content and title stay as they are.
		if (fragment != null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(fragment);
			transaction.commit();
			getSupportActionBar().setTitle(str);
		}
	}

}
