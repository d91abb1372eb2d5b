/*
 * Background task that fetches the product list for ScrollableTabsActivity1 and splits it into two
 * static lists before the tabs are built. onPreExecute shows a progress dialog that cannot be
 * cancelled, and doInBackground requests the activity's products URL and fills the lists.
 * onPostExecute then posts ShowTabsRunnable1, which builds the pager and dismisses the dialog.
 * Products whose url the activity reports as installed are skipped. An item whose icon is 1 goes
 * to newItems, ordered by uid, and any other item goes to featuredItems, which is shuffled.
 */
package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

final class LoadProductsTask1 extends AsyncTask<Object, Object, Object> {

	LoadProductsTask1(final ScrollableTabsActivity1 activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(final Object... params) {
		loadProducts();
		return null;
	}

	@Override
	protected void onPostExecute(final Object result) {
		// onPostExecute already runs on the UI thread, so the runnable runs at once. The dialog is
		// dismissed by that runnable, not here.
		activity.runOnUiThread(new ShowTabsRunnable1(this));

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog is stored on the activity because ShowTabsRunnable1 dismisses it later. Since
		// it cannot be cancelled, it stays up until then.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Loading Images. Please wait...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	private String loadProducts() {
		// Building Parameters

		final List<NameValuePair> params = new ArrayList<NameValuePair>();
		final JSONObject json = activity.jsonParser.makeHttpRequest(
				activity.productsUrl, "GET", params);

		System.out.println("All Products: " + json.toString());

		try {

			// Checking for SUCCESS TAG

			final int success = json.getInt("success");
			// A success value other than 1 skips the clearing below, so both static lists keep
			// their earlier contents.
			if (success == 1) {

				activity.jsonProducts = json
						.getJSONArray("products");

				final ArrayList<HashMap<String, String>> tempTopList = new ArrayList<HashMap<String, String>>();
				// Clearing at the start of a successful load means a repeated load replaces the
				// lists instead of adding to them.
				ScrollableTabsActivity1.newItems.clear();
				ScrollableTabsActivity1.featuredItems.clear();
				// looping through All Products
				for (int i = 0; i < activity.jsonProducts.length(); i++) {
					final JSONObject c = activity.jsonProducts.getJSONObject(i);
					if (!activity.isAppInstalled(c
							.getString("url"))) {
						// Storing each json item in variable
						final String uid = c
								.getString("uid");
						final String name = c
								.getString("name");
						final String appname = c
								.getString("appname");
						final String url = c
								.getString("url");
						final String icon = c
								.getString("icon");
						// creating new HashMap
						final HashMap<String, String> map = new HashMap<String, String>();

						// adding each child node to HashMap key => value
						map.put("uid", uid);
						map.put("name", name);
						map.put("url", url);
						map.put("icon", icon);
						map.put("appname", appname);
						// icon must parse as an integer. The value 1 marks a top item, and any
						// other number marks a featured item.
						if (Integer.parseInt(icon) == 1) {
							tempTopList.add(map);
						} else {
							ScrollableTabsActivity1.featuredItems.add(map);
						}
					}
				}

				// Example: top uids "7", "3", "7" sort to [3, 7, 7]. The uid 3 adds its one item,
				// the first 7 adds both items with uid 7, and the second 7 is skipped, which gives
				// newItems in the order 3, 7, 7.
				final ArrayList<Integer> listOfNumbers = new ArrayList<Integer>();
				for (int i = 0; i < tempTopList.size(); i++) {
					listOfNumbers.add(Integer
							.parseInt(tempTopList.get(i).get("uid")));
				}
				ScrollableTabsActivity1.newItems.clear();
				Collections.sort(listOfNumbers);
				for (int i = 0; i < listOfNumbers.size(); i++) {

					// These loops only log values and do not change the lists.
					Logger.error("kkkkkkkkkkkkkk111>>>>>>>>>>"
							+ listOfNumbers.get(i));
				}

				// add the top items ordered by ascending uid, each uid once, so items that share a
				// uid are added once each
				for (int i = 0; i < listOfNumbers.size(); i++) {
					if (i > 0 && listOfNumbers.get(i).equals(listOfNumbers.get(i - 1))) continue;
					for (int j = 0; j < tempTopList.size(); j++) {
						Logger.error("kkkkkkkkkkkkkk111222>>>>>>>>>>"
								+ listOfNumbers.get(i) + "-----------"
								+ tempTopList.get(j).get("uid"));
						// The boxed Integer is unboxed against the parsed int, so this compares
						// numbers, not references.
						if (listOfNumbers.get(i) == Integer
								.parseInt(tempTopList.get(j).get("uid"))) {
							ScrollableTabsActivity1.newItems.add(tempTopList
									.get(j));
							Logger.error("kkkkkkkkkkkkkk111222--------->>>>>>>>>>"
									+ listOfNumbers.get(i)
									+ "-----------"
									+ tempTopList.get(j).get("uid"));
						}

					}
				}
				for (int i = 0; i < ScrollableTabsActivity1.newItems.size(); i++) {
					Logger.error("kkkkkkkkkkkkkk>>>>>>>>>>"
									+ ScrollableTabsActivity1.newItems.get(i));
				}

				// Featured items get a new random order on each successful load.
				Collections.shuffle(ScrollableTabsActivity1.featuredItems);
			}
		} catch (final JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

	final ScrollableTabsActivity1 activity;
}
