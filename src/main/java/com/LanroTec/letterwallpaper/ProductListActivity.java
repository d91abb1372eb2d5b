/*
 * Main screen: onCreate records the display size in SharedState, starts ProductLoader when an
 * active network exists, and binds an ImageGridAdapter to filteredProducts in the grid.
 * filterByLanguage refills the static filteredProducts from allProducts by uid, and each language
 * button then calls notifyDataSetChanged so the grid redraws. The click button steps through
 * allProducts and loads each image into the preview. onCreate also counts launches for a rate-us
 * dialog and schedules a daily alarm broadcast to ServiceStarterReceiver.
 */
package com.LanroTec.letterwallpaper;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Dialog;
import android.app.ListActivity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.b.a.b.d_2;
import com.b.a.b.e_2;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Lists the wallpaper products loaded from the server and lets the user
 * filter them by language.
 */

public final class ProductListActivity extends ListActivity implements View.OnClickListener {
	/**
	 * Each entry is a HashMap; filterByLanguage needs a "uid" string that parses as an int, and
	 * onClick needs a "name" value to append to imageBaseUrl.
	 */
	public static ArrayList allProducts;
	static String productsUrl = "http://wallpapers.example/letterwallpaper/get_all_products.php";
	public static String imageBaseUrl = "http://wallpapers.example/letterwallpaper/image/";
	/**
	 * Compared with each entry's uid: the English, Hindi and Gujarati buttons set 0, 1 and 2, and
	 * it starts at 0.
	 */
	int languageFilter;
	/**
	 * filterByLanguage clears and refills this list in place rather than assigning a new one.
	 */
	public static ArrayList filteredProducts;
	JSONArray jsonProducts;
	GridView gridView;
	TextView englishButton, hindiButton, gujaratiButton;
	ImageView preview;
	Button clickButton;
	ImageGridAdapter adapter;
	f_2 imageLoader;
	d_2 displayOptions;
	FrameLayout bottomAdd;
	/**
	 * Index in allProducts of the image shown in preview; it starts at 0 and only grows, by one
	 * per click.
	 */
	int index;
	ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_products);

		imageLoader = f_2.a();
		imageLoader.a(g_2.a(ProductListActivity.this));

		String Interstrial = getResources().getString(R.string.Interstrial);
	
		
		// Both static lists are replaced on every onCreate, so entries from an earlier instance of
		// this screen are dropped.
		allProducts = new ArrayList();
		filteredProducts = new ArrayList();
	 
	
	    
		// The display size in pixels is stored in SharedState fields for other classes to read.
		SharedState.screenWidth = getResources().getDisplayMetrics().widthPixels;
		SharedState.screenHeight = getResources().getDisplayMetrics().heightPixels;

		ConnectivityManager conMgr = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		// Only a null active network counts as offline; a network that exists but is not connected
		// still starts ProductLoader.
		if (activeNetwork != null) {
			
			// online: load the product list
			new ProductLoader(this).execute();
	} else {
		// offline: tell the user
		
		  AlertDialog.Builder a_builder=new Builder(this);
		   a_builder.setMessage("Check Internet Connection...");
		
		   a_builder.setPositiveButton("Ok",new DismissDialogListener4(this));
		  a_builder.create().show();
		
	}

		  
e_2 options1 = new e_2();
options1.b = R.drawable.image1;
options1.c = R.drawable.image1;
options1.a = R.drawable.image1;
options1.h = true;
options1.i = true;
			
			this.displayOptions = options1.a();

		ListView lv = getListView();

		gridView = (GridView) findViewById(R.id.gridview);
		// The adapter gets filteredProducts, which onCreate has just emptied.
		adapter = new ImageGridAdapter(this, this, filteredProducts);
		gridView.setAdapter(adapter);
		bottomAdd = (FrameLayout) findViewById(R.id.Bottom_add);

		englishButton = (TextView) findViewById(R.id.english);
		hindiButton = (TextView) findViewById(R.id.hindi);
		gujaratiButton = (TextView) findViewById(R.id.gujrati);

		englishButton.setOnClickListener(this);
		gujaratiButton.setOnClickListener(this);
		hindiButton.setOnClickListener(this);
 
		 
		  preview=(ImageView)findViewById(R.id.image); 
 
		  
		  clickButton=(Button)findViewById(R.id.click);
		  clickButton.setOnClickListener(this);
		  

		// Row clicks go to ProductItemClickListener, which reads each row's pid text.
		lv.setOnItemClickListener(new ProductItemClickListener(this));
		// rate-us dialog start
		SharedPreferences prefs = getSharedPreferences("rateus", MODE_PRIVATE);
		// Once dontshowagain is true, neither the counter nor the first-launch time changes and
		// the dialog is not shown.
		if (!prefs.getBoolean("dontshowagain", false)) {
			SharedPreferences.Editor editor = prefs.edit();

			// Increment launch counter
			long launch_count = prefs.getLong("launch_count", 0) + 1;
			editor.putLong("launch_count", launch_count);

			// Get date of first launch
			Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
			// Zero means no first launch is stored yet, so the current time is saved only on that
			// first pass.
			if (date_firstLaunch == 0) {
				date_firstLaunch = System.currentTimeMillis();
				editor.putLong("date_firstlaunch", date_firstLaunch);
			}

			// Wait at least n days before opening
			if (launch_count >= 2) {
				if (System.currentTimeMillis() >= date_firstLaunch
						+ (0 * 24 * 60 * 60 * 1000)) {
					final Dialog dialog = new Dialog(this);
					dialog.setTitle("Rate Letter Wallpapers Wishes");

					LinearLayout ll = new LinearLayout(this);
					ll.setOrientation(LinearLayout.VERTICAL);

					TextView tv = new TextView(this);
					tv.setText("If you like Letter Wallpapers Wishes, please give us some stars and comment");
					tv.setWidth(getResources().getDisplayMetrics().widthPixels);
					tv.setPadding(4, 0, 4, 10);
					ll.addView(tv);

					Button b1 = new Button(this);
					b1.setText("Rate Us");
					b1.setOnClickListener(new RateUsClickListener(this, dialog));
					ll.addView(b1);
					Button b2 = new Button(this);
					b2.setText("Remind me later");
					b2.setOnClickListener(new DismissDialogListener3(dialog));
					ll.addView(b2);
					Button b3 = new Button(this);
					b3.setText("NO,Thanks");
					b3.setOnClickListener(new DontShowAgainListener(editor,
							dialog));
					ll.addView(b3);
					dialog.setContentView(ll);
					dialog.show();
				}
			}

			// Saves launch_count and, on the first run, date_firstlaunch.
			editor.commit();
		}
		// rate-us dialog end
		// schedule a daily broadcast to ServiceStarterReceiver at 6 o'clock
		Intent intent;
		Calendar cal = Calendar.getInstance();
		PendingIntent alarmIntent;
		intent = new Intent(this, ServiceStarterReceiver.class);

		// The same intent with request code 0 on every launch yields a matching PendingIntent, so
		// setRepeating replaces the earlier alarm rather than adding a second one.
		alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);

		// get the AlarmManager instance
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		Calendar calendar = Calendar.getInstance();
		Calendar calendarNow = Calendar.getInstance();

		// 6:00 AM, whatever the time of the launch.
		calendar.set(Calendar.HOUR_OF_DAY, 6);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// 1000*60*60*24 = 86,400,000 ms, small enough for int arithmetic before it is widened to
		// long.
		long oneDay = 1000 * 60 * 60 * 24;
		
		long startTime = calendar.getTimeInMillis();
		// Example: launching at 05:30 sets the first alarm for 06:00 today; at 07:00 startTime is
		// already past, so it moves to 06:00 tomorrow.
		if (startTime >= calendarNow.getTimeInMillis()) {
			alarmManager.setRepeating(AlarmManager.RTC, startTime, oneDay,
					alarmIntent);
		} else {
			// the time has passed today, start tomorrow
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			alarmManager.setRepeating(AlarmManager.RTC, calendar
					.getTimeInMillis(), oneDay, alarmIntent);
		}
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
		case R.id.more: {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/letterwallpaper/developer?id=exampledev&hl=en"));
			startActivity(intent);
			return true;
		}

		case R.id.rate: {
			// startActivity throws ActivityNotFoundException if no installed app handles the
			// market: scheme.
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.exampledev.christmasgames")));

			return true;
		}

		case R.id.exit: {
			// This case shares a download link as plain text through a chooser and then finishes
			// the activity, so the screen closes as the chooser opens.
			Intent intent = new Intent();
		    intent.setAction(Intent.ACTION_SEND);
		    intent.setType("text/plain");
		    String shareBodyTitle = "Download";

			String shareBody = "https://play.google.com/store/letterwallpaper/details?id=com.exampledev.LoveLiveWallpaper&hl=en";
			intent.putExtra(Intent.EXTRA_TEXT, shareBody);
			intent.putExtra(Intent.EXTRA_SUBJECT, shareBodyTitle);
			startActivity(Intent.createChooser(intent, "Share..."));
			finish();
			
			return true;

		}
		
		case R.id.share:{
			return true;

		}

		default:
			return super.onOptionsItemSelected(menuItem);

		}

	}

	/**
	 * 
	 * Restarts this activity when a started activity returns result code 100.
	 * 
	 */

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 100) {
			// getIntent reuses this launch's intent, extras included; onCreate in the new instance
			// then recreates both static lists.
			Intent intent = this.getIntent();
			this.finish();
			startActivity(intent);
		}
	}

	/*
	 * 
	 * Fills the filtered list with the products whose uid matches the
	 * language filter.
	 */

	public void filterByLanguage() {
		filteredProducts.clear();
		for (int i = 0; i < allProducts.size(); i++) {
			// Example: with uids "0", "2", "0" and languageFilter 0, entries 0 and 2 are copied in
			// order. A uid that is not an int string throws NumberFormatException and leaves the
			// list partly filled.
			if (Integer.parseInt((String) ((HashMap) allProducts.get(i))
					.get("uid")) == languageFilter) {
				filteredProducts.add(allProducts.get(i));
			}
		}

	}

	@Override
	public void onClick(View v) {
		
		// The click button and all three language buttons share this handler; only the first
		// matching branch runs.
		if(v==clickButton && index+1<allProducts.size())
		{
			// The index is advanced before the lookup, so the first click shows entry 1. At the
			// last entry of allProducts a click does nothing.
			index=index+1;
			
			// The URL is imageBaseUrl followed by the entry's name, passed together with preview.
			imageLoader.a(imageBaseUrl
				+ ((HashMap) allProducts.get(index)).get("name")
						.toString(),preview);
		}

		else 
		if (v == englishButton) {
			languageFilter = 0;
			filterByLanguage();
			// notifyDataSetChanged makes the grid read the refilled filteredProducts again.
			adapter.notifyDataSetChanged();
		}

		else if (v == hindiButton) {
			languageFilter = 1;
			filterByLanguage();
			adapter.notifyDataSetChanged();
		}

		else if (v == gujaratiButton) {
			languageFilter = 2;
			filterByLanguage();
			adapter.notifyDataSetChanged();
		}

	}

	/*
	 * confirmation dialog code
	 */
	@Override
	public void onBackPressed() {
	  // Back asks before leaving: Yes goes to ExitConfirmListener, which finishes, and NO goes to
	  // DismissDialogListener. super.onBackPressed is not called, so back alone does not close the
	  // screen.
	  AlertDialog.Builder a_builder=new Builder(this);
	   a_builder.setMessage("Do you want to exit app?");
	   a_builder.setPositiveButton("Yes",new ExitConfirmListener(this));
	   a_builder.setNegativeButton("NO",new DismissDialogListener(this));
	   a_builder.create().show();
	}	

}
