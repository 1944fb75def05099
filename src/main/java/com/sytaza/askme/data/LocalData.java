package com.sytaza.askme.data;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Reads the app's fixed lists from the asset local_data.json: one array of entries per screen,
 * each entry a map of "title" and "text" ("image" too for the introduction, a path inside the
 * assets).
 */
public class LocalData {
    private static final String TAG = LocalData.class.getSimpleName();
    private static final String FILE = "local_data.json";

    public static ArrayList<HashMap<String, String>> getIntroductionData(Context context) {
        return read(context, "introduction");
    }

    public static ArrayList<HashMap<String, String>> getDisclaimerData(Context context) {
        return read(context, "disclaimer");
    }

    public static ArrayList<HashMap<String, String>> getContactData(Context context) {
        return read(context, "contact");
    }

    private static ArrayList<HashMap<String, String>> read(Context context, String list) {
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        try (InputStream in = context.getAssets().open(FILE)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                read += in.read(bytes, read, bytes.length - read);
            }
            JSONArray entries = new JSONObject(new String(bytes, "UTF-8")).getJSONArray(list);
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                for (Iterator<String> keys = entry.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, entry.getString(key));
                }
                data.add(map);
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "Cannot read " + list + " from " + FILE, e);
        }
        return data;
    }
}
