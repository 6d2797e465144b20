/*
 * Keeps a single boolean, the agreement consent, under key "xieyi" in the private preferences file
 * of the same name; reads default to false, so a fresh install counts as not agreed.
 */
package com.yyes.utils;

import android.content.Context;

/**
 * Whether the user agreement was accepted.
 */
public class SPUtils {
    public static boolean getXieyi(Context context) {
        return context.getSharedPreferences("xieyi", Context.MODE_PRIVATE).getBoolean("xieyi", false);
    }

    public static void saveXieyi(Context context, boolean isXieyi) {
        // commit() writes at once, so a read right after saving sees the new value.
        context.getSharedPreferences("xieyi", Context.MODE_PRIVATE).edit().putBoolean("xieyi", isXieyi).commit();
    }
}
