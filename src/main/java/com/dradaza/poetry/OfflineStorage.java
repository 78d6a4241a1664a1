package com.dradaza.poetry;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Lists of strings kept in the app's preferences, so they survive a restart. Each list is stored
 * as a JSON array, so any text (newlines, commas, Urdu) comes back unchanged and in order.
 */
public class OfflineStorage {
    private final SharedPreferences preferences;

    public OfflineStorage(Context context) {
        preferences = context.getSharedPreferences("OfflineStorage", Context.MODE_PRIVATE);
    }

    public ArrayList<String> getListString(String key) {
        ArrayList<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void putListString(String key, ArrayList<String> list) {
        preferences.edit().putString(key, new JSONArray(list).toString()).apply();
    }
}
