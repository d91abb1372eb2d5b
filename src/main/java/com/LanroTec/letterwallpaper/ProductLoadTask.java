/*
 * Loads the product feed in the background for Activity_Home and sorts it into two static lists.
 * onPreExecute shows a dialog that cannot be cancelled. doInBackground fetches productsUrl through
 * jsonParser and fills Activity_Home.appList and bannerList. onPostExecute then posts a
 * GridSetupRunnable, which builds the grid and closes that dialog through the activity's
 * progressDialog field.
 */
package com.LanroTec.letterwallpaper;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class ProductLoadTask extends AsyncTask<String, String, String> {
    final Activity_Home homeActivity;

    ProductLoadTask(Activity_Home activity_Home) {
        this.homeActivity = activity_Home;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        // The dialog is stored on the activity so that GridSetupRunnable can dismiss it after the
        // grid is built.
        this.homeActivity.progressDialog = new ProgressDialog(this.homeActivity);
        this.homeActivity.progressDialog.setMessage("Loading Images. Please wait...");
        this.homeActivity.progressDialog.setIndeterminate(false);
        this.homeActivity.progressDialog.setCancelable(false);
        this.homeActivity.progressDialog.show();
    }

    @Override
    protected final String doInBackground(String... params) {
        return loadProducts();
    }

    @Override
    protected final void onPostExecute(String result) {
        // onPostExecute already runs on the UI thread, so runOnUiThread runs the runnable at once.
        // The null result is not used.
        this.homeActivity.runOnUiThread(new GridSetupRunnable(this));
    }

    private String loadProducts() {
        ArrayList params = new ArrayList();
        // makeHttpRequest never returns null, and json.toString() runs before the try block.
        JSONObject json = this.homeActivity.jsonParser.makeHttpRequest(this.homeActivity.productsUrl, "GET", params);

        System.out.println("All Products: " + json.toString());
        try {
            // A success value other than 1 leaves both lists as they were. A JSONException from a
            // missing key or a wrong type is printed and stops parsing, which may happen after the
            // lists were cleared.
            int success = json.getInt("success");
            if (success == 1) {
                int i;
                this.homeActivity.productsArray = json.getJSONArray("products");
                ArrayList<HashMap<String, String>> listWithuid = new ArrayList();
                Activity_Home.appList.clear();
                Activity_Home.bannerList.clear();
                // Entries with icon flag 1 go to the app list ordered by uid; the rest are shuffled into the banner list.
                for (i = 0; i < this.homeActivity.productsArray.length(); i++) {
                    JSONObject c = this.homeActivity.productsArray.getJSONObject(i);
                    // Entries whose url makes isAppInstalled return true are skipped entirely.
                    if (!this.homeActivity.isAppInstalled(c.getString("url"))) {
                        String uid = c.getString("uid");
                        String name = c.getString("name");
                        String app_name = c.getString("appname");
                        String url = c.getString("url");
                        String icon = c.getString("icon");
                        HashMap<String, String> map = new HashMap();
                        map.put("uid", uid);
                        map.put("name", name);
                        map.put("url", url);
                        map.put("icon", icon);
                        map.put("appname", app_name);
                        // Example: an icon of "1" sends the map to listWithuid, while "0" or "2"
                        // sends it to bannerList.
                        if (Integer.parseInt(icon) == 1) {
                            listWithuid.add(map);
                        } else {
                            Activity_Home.bannerList.add(map);
                        }
                    }
                }
                // The uids are collected as integers and sorted by number, so 10 comes after 9.
                ArrayList<Integer> orderList = new ArrayList();
                for (i = 0; i < listWithuid.size(); i++) {
                    orderList.add(Integer.valueOf(Integer.parseInt(listWithuid.get(i).get("uid"))));
                }
                Activity_Home.appList.clear();
                Collections.sort(orderList);
                for (i = 0; i < orderList.size(); i++) {
                    Logger.log("kkkkkkkkkkkkkk111>>>>>>>>>>" + orderList.get(i));
                }
                // Each uid is taken once, so entries that share a uid are appended once each, in
                // feed order.
                for (i = 0; i < orderList.size(); i++) {
                    if (i > 0 && orderList.get(i).equals(orderList.get(i - 1))) continue;
                    // Trace for feed entries A, B, C with uids 3, 1, 3: the sorted order 1, 3, 3
                    // adds B first, then A and C on the first 3, and skips the second 3, giving B,
                    // A, C.
                    for (int j = 0; j < listWithuid.size(); j++) {
                        Logger.log("kkkkkkkkkkkkkk111222>>>>>>>>>>" + orderList.get(i) + "-----------" + listWithuid.get(j).get("uid"));
                        // Every distinct uid rescans all of listWithuid, so the work grows with
                        // the square of the number of app entries.
                        if (orderList.get(i).intValue() == Integer.parseInt(listWithuid.get(j).get("uid"))) {
                            Activity_Home.appList.add(listWithuid.get(j));
                            Logger.log("kkkkkkkkkkkkkk111222--------->>>>>>>>>>" + orderList.get(i) + "-----------" + listWithuid.get(j).get("uid"));
                        }
                    }
                }
                for (i = 0; i < Activity_Home.appList.size(); i++) {
                    Logger.log("kkkkkkkkkkkkkk>>>>>>>>>>" + Activity_Home.appList.get(i));
                }
                // The banner order changes randomly on each load, while appList keeps its uid
                // order.
                Collections.shuffle(Activity_Home.bannerList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result is always null; callers get the data through the static lists.
        return null;
    }
}
