/*
 * Thin wrapper over one private preferences file; every getInstance call builds a new wrapper, yet
 * all of them read and write the same file by name.
 */
package com.lanritra.quickchannel;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences
 */
public class SpUtil {
    private static final String NAME = "quick_channel";
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SpUtil getInstance(Context context) {
        return new SpUtil(context);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * apply updates memory at once and writes to disk later, so a read right after a save already
     * sees the new value.
     */
    public void save(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void save(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
