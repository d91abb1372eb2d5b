/*
 * Runs the catalogue fetch off the main thread. onPreExecute shows a blocking progress dialog, and
 * doInBackground replaces ProductListActivity.allProducts. onPostExecute closes the dialog, shares
 * the list and refreshes the grid. loadProducts is static, so SyncService reuses the same fetch
 * without an activity.
 */
package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the catalogue into ProductListActivity.allProducts, then fills the activity's grid with
 * the rows of the chosen language.
 */
final class ProductLoader extends AsyncTask<Object, Object, Object> {

	ProductLoader(final ProductListActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(final Object... params) {
		// A new AppState on each run. Because makeHttpRequest falls back on failure, this assigns
		// an empty list, never null.
		ProductListActivity.allProducts = loadProducts(new AppState());
		return null;
	}

	@Override
	protected void onPostExecute(final Object result) {
		// The dialog was created in onPreExecute, so it is non-null here.
		activity.progressDialog.dismiss();
		// ShowImage pages through ScrollableTabsActivity.homeItems, so it gets the same catalogue.
		ScrollableTabsActivity.homeItems = ProductListActivity.allProducts;
		// The refresh comes after filtering, so the grid redraws from the filtered rows.
		activity.filterByLanguage();
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Loading Images. Please wait...");
		activity.progressDialog.setIndeterminate(false);
		// Not cancelable, so the user waits until onPostExecute dismisses it.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	/**
	 * Returns one map (pid, name, uid) per catalogue product; the list is empty when the feed does
	 * not report success.
	 */
	static ArrayList<HashMap<String, String>> loadProducts(final AppState jsonParser) {
		final ArrayList<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		final JSONObject json = jsonParser.makeHttpRequest(ProductListActivity.productsUrl, "GET",
				new ArrayList<NameValuePair>());
		try {
			// A missing or non-integer "success" throws JSONException, which is caught, and the
			// list comes back empty.
			if (json.getInt("success") == 1) {
				final JSONArray products = json.getJSONArray("products");
				for (int i = 0; i < products.length(); i++) {
					final JSONObject c = products.getJSONObject(i);
					final HashMap<String, String> map = new HashMap<String, String>();
					// A product lacking pid, name or uid throws here; the list then keeps only the
					// rows added before it.
					map.put("pid", c.getString("pid"));
					map.put("name", c.getString("name"));
					map.put("uid", c.getString("uid"));
					rows.add(map);
				}
			}
		} catch (final JSONException e) {
			e.printStackTrace();
		}
		return rows;
	}

	final ProductListActivity activity;

}
