/*
 * Runs in three AsyncTask steps: onPreExecute on the UI thread shows a non-cancelable dialog,
 * doInBackground calls loadProducts, and onPostExecute dismisses the dialog, shows drawer entry 0
 * and runs ShowBannerRunnable. The banner choice therefore always sees the products list as
 * loadProducts left it.
 */
package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the catalogue into ScrollableTabsActivity.homeItems and the product feed into
 * MainActivity2.products off the UI thread. A blocking dialog shows meanwhile.
 */
final class LoadProductsTask extends AsyncTask {
	final MainActivity2 activity;

	@Override
	final protected Object doInBackground(Object[] params) {
		return loadProducts();
	}

	@Override
	final protected void onPostExecute(Object result) {
		// This is the dialog built in onPreExecute, which always runs before this method.
		activity.progressDialog.dismiss();
		activity.onItemChosen(0);
		// Called from the UI thread, runOnUiThread runs the runnable at once, so the banner is
		// chosen right after entry 0 is shown.
		activity.runOnUiThread(new ShowBannerRunnable(this));
	}

	@Override
	final protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Loading Images. Please wait...");
		activity.progressDialog.setIndeterminate(false);
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
	}

	LoadProductsTask(MainActivity2 activity) {
		super();
		this.activity = activity;
	}

	private String loadProducts() {
		// Empty list: the products request is sent with no parameters.
		ArrayList nameValuePair = new ArrayList();
		AppState jsonParser = activity.jsonParser;
		// homeItems is filled before the products request; the tab fragments later filter it by
		// uid.
		ScrollableTabsActivity.homeItems = ProductLoader.loadProducts(jsonParser);
		JSONObject object = jsonParser.makeHttpRequest(activity.productsUrl, "GET", nameValuePair);
		object.toString();
		try {
			// A missing "success" key throws JSONException, which is caught below, so nothing is
			// added.
			int success = object.getInt("success");
			if (success == 1) {
				activity.productsArray = object.getJSONArray("products");
				JSONObject productObj;

				// If an entry lacks uid, name or url, the exception ends the loop and the entries
				// already added stay.
				for (int i = 0; i < activity.productsArray.length(); i++) {
					productObj = activity.productsArray.getJSONObject(i);
					String uid = productObj.getString("uid");
					String name = productObj.getString("name");
					String url = productObj.getString("url");

					HashMap<String, String> hmap = new HashMap<String, String>();
					hmap.put("uid", uid);
					hmap.put("name", name);
					hmap.put("url", url);
					// Appends without clearing; MainActivity2.onCreate creates a fresh list before
					// this task starts.
					MainActivity2.products.add(hmap);
				}
			} else {
				// MainActivity2 shows ProductsFragment first. This one is on top, so SINGLE_TOP keeps
				// it instead of starting it again.
				Intent intent = new Intent(activity.getApplicationContext(), MainActivity2.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				activity.startActivity(intent);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// onPostExecute ignores the result, so null is returned on every path.
		return null;
	}

}
