/*
 * Wraps one SharedPreferences file, named by Constant.SHARED_PREFS_NAME, behind a lazily created
 * single instance, with overloaded saveData writers and typed getters. Every write commits
 * synchronously before returning, and the commit result is ignored. The getters pass the caller's
 * default to SharedPreferences, but if the preferences object were null they return a fixed "", 0
 * or false, whatever default was given.
 */
package com.lanvatro.speedtest.internet.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static AppPreferences instance;
    private SharedPreferences sharedPreferences;

    /**
     * Only the context of the first call is used; later calls return the same instance and ignore
     * their context. The null check is not synchronized.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    private AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(Constant.SHARED_PREFS_NAME,
                Context.MODE_PRIVATE);
    }

    /**
     * Unlike the getters, the writers do not check sharedPreferences for null.
     */
    public void saveData(String key, String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, data);
        editor.commit();
    }

    public String getString(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getString(key, "");
        else
            return "";
    }

    public String getString(String key, String defaultValue) {
        if (sharedPreferences != null)
            return sharedPreferences.getString(key, defaultValue);
        else
            return "";
    }

    public long getLong(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getLong(key, 0);
        else
            return 0;
    }

    public long getLong(String key, long defaultValue) {
        if (sharedPreferences != null)
            return sharedPreferences.getLong(key, defaultValue);
        else
            return 0;
    }

    public void saveData(String key, long data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, data);
        editor.commit();
    }

    /**
     * putBoolean takes a primitive, so passing a null Boolean throws NullPointerException on
     * unboxing.
     */
    public void saveData(String key, Boolean data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, data);
        editor.commit();
    }

    public Boolean getBoolean(String key) {
        if (sharedPreferences != null)
            return sharedPreferences.getBoolean(key, false);
        else
            return false;
    }

    /**
     * A null defaultValue also unboxes to a primitive here, throwing NullPointerException.
     */
    public Boolean getBoolean(String key, Boolean defaultValue) {
        if (sharedPreferences != null)
            return sharedPreferences.getBoolean(key, defaultValue);
        else
            return false;
    }

    public int getInt(String key, int defaultValue) {
        if (sharedPreferences != null)
            return sharedPreferences.getInt(key, defaultValue);
        else
            return 0;
    }

    public void saveData(String key, int data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, data);
        editor.commit();
    }
}
