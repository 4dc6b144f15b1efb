/*
 * Sends info-level messages to the Android log under one fixed tag.
 */
package com.lanritra.basicprj.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "CSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
