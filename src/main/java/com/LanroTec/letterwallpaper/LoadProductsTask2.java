package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

final class LoadProductsTask2 extends AsyncTask<Object, Object, Object> {

	LoadProductsTask2(final ScrollableTabsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(final Object... params) {
		// Runs on a background thread, so loadProducts must not touch views.
		loadProducts();
		return null;
	}

	@Override
	protected void onPostExecute(final Object result) {
		// Runs on the UI thread even after a failed or non-success response, so the dialog is
		// always dismissed and the tabs are always built.
		activity.progressDialog.dismiss();
		// Already on the UI thread here, so runOnUiThread runs the runnable at once.
		activity.runOnUiThread(new ShowTabsRunnable(this));

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// A new dialog is created for each run and stored on the activity, where onPostExecute
		// dismisses it.
		activity.progressDialog = new ProgressDialog(activity);
		activity.progressDialog.setMessage("Loading Images. Please wait...");
		activity.progressDialog.setIndeterminate(false);
		// Not cancelable, so the user waits until onPostExecute.
		activity.progressDialog.setCancelable(false);
		activity.progressDialog.show();
		System.out.println("All Products:kkkkkkkkkkkkkkkkkk ");
	}

	private String loadProducts() {
		// Building Parameters

		System.out.println("All Products:kkkkkkkkkkkkkkkkkk ");
		final List<NameValuePair> params = new ArrayList<NameValuePair>();
		final JSONObject json = activity.jsonParser.makeHttpRequest(
				ScrollableTabsActivity.allProductsUrl, "GET", params);
		json.toString();

		try {
			// Checking for SUCCESS TAG

			final int success = json.getInt("success");
			// Any value other than 1 leaves homeItems as it was and opens MainActivity2, which
			// shows ProductsFragment first, instead.
			if (success == 1) {

				activity.jsonProducts = json
						.getJSONArray("products");

				// looping through All Products
				for (int i = 0; i < activity.jsonProducts.length(); i++) {
					final JSONObject c = activity.jsonProducts.getJSONObject(i);

					// Storing each json item in variable
					final String id = c.getString("pid");
					final String name = c
							.getString("name");
					final String uid = c
							.getString("uid");

					// creating new HashMap
					final HashMap<String, String> map = new HashMap<String, String>();

					// adding each child node to HashMap key => value
					map.put("pid", id);
					map.put("name", name);
					map.put("uid", uid);
					// homeItems is not cleared here, so each run appends to what is already there.
					ScrollableTabsActivity.homeItems.add(map);
				}
			} else {
				// no products found
				final Intent i = new Intent(activity.getApplicationContext(),
						MainActivity2.class);
				// Closing all previous activities
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// Starts the activity from the background thread.
				activity.startActivity(i);
			}
		} catch (final JSONException e) {
			// A missing key stops the loop there. Items already added stay in homeItems.
			e.printStackTrace();
		}

		return null;
	}

	final ScrollableTabsActivity activity;

}
