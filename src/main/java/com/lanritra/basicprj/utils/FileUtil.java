/*
 * Each getter reopens and reparses the whole asset, so nothing is cached and every lookup costs a
 * full file read. A missing asset raises IOException and malformed text JSONException, both thrown
 * to the caller; a non-numeric value for an int key also reads as 0.
 */
package com.lanritra.basicprj.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取 assets/csdk_config.json 中的配置，缺少的键读作 0 或 ""
 */
public class FileUtil {
    private static final String CONFIG = "csdk_config.json";

    public static int getIntConfigFassets(Context context, String key) throws IOException, JSONException {
        return readConfig(context).optInt(key);
    }

    public static String getStrConfigFassets(Context context, String key) throws IOException, JSONException {
        return readConfig(context).optString(key);
    }

    private static JSONObject readConfig(Context context) throws IOException, JSONException {
        try (InputStream in = context.getAssets().open(CONFIG)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
