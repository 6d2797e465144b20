package com.tuoniu.data.bean;

import android.content.Context;

import com.bralarex.catanddog.R;
import com.encore.libs.http.OnRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Requests to the content server named by the jokes_base_url setting.
 */
public class HttpApi {
    /** The server's base address; null means the jokes_base_url setting. */
    public static String baseUrl;

    /**
     * Fetches one page of jokes on a background thread and calls back with state 1 and an
     * ApiResult, or on any failure with state 0 and no result.
     */
    public static void getAD(Context context, final int page, final OnRequestListener listener) {
        final String base = baseUrl != null ? baseUrl : context.getString(R.string.jokes_base_url);
        new Thread() {
            @Override
            public void run() {
                ApiResult result = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(base + "jokes?page=" + page).openConnection();
                    String body = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
                    JSONArray rows = new JSONObject(body).getJSONArray("rows");
                    List<Fun> list = new ArrayList<Fun>();
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        list.add(new Fun(row.getString("text"), row.getString("img")));
                    }
                    result = new ApiResult(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                listener.onResponse(null, result != null ? 1 : 0, result, 0);
            }
        }.start();
    }
}
