package com.draletro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings (login token, profile fields, search history) in one SharedPreferences file.
 */
public class PreUtils {
    private static SharedPreferences preferences() {
        return AppUtils.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static List<String> getList(String key) {
        String json = preferences().getString(key, "");
        return json.isEmpty() ? new ArrayList<String>() : GsonUtil.jsonToList(json, String.class);
    }

    public static void putList(String key, List<String> list) {
        preferences().edit().putString(key, GsonUtil.gsonString(list)).apply();
    }
}
