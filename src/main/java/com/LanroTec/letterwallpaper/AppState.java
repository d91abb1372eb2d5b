/*
 * Sends one request with its parameters encoded into the query string. It reads the whole response
 * body as UTF-8 text and parses it as a JSON object. Loaders such as ProductLoader rely on the
 * fallback object built first, so they can test "success" without null checks.
 */
package com.LanroTec.letterwallpaper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON over HTTP for every loader: requests url with params in the query string and parses the
 * answer. Never returns null: when the request or the parse fails the result is
 * {"success":0,"products":[]}.
 */
public class AppState {

    public AppState() {
    }

    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        JSONObject json = new JSONObject();
        try {
            // The fallback is filled before any network work, so an exception anywhere below
            // leaves it intact and it becomes the return value.
            json.put("success", 0);
            json.put("products", new JSONArray());
            StringBuilder query = new StringBuilder();
            for (NameValuePair param : params) {
                // The first pair gets '?' and later pairs get '&'; names and values are
                // URL-encoded. For example, pid=3 and q=a b give ?pid=3&q=a+b.
                query.append(query.length() == 0 ? "?" : "&").append(URLEncoder.encode(param.getName(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
            connection.setRequestMethod(method);
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder body = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                body.append(line).append('\n');
            }
            reader.close();
            // A body that is not a JSON object throws here, so json keeps the fallback.
            json = new JSONObject(body.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
