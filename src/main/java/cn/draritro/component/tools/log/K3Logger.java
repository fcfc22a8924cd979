/*
 * Writes debug lines to Android's log under one fixed tag, optionally starting with a mode name.
 */
package cn.draritro.component.tools.log;

import android.util.Log;

/**
 * Debug log of the SDK, under one tag; a line of a mode starts with the mode's name.
 */
public final class K3Logger {

    private static final String TAG = "K3Logger";

    private K3Logger() {
    }

    public static void d(K3LogMode mode, String msg) {
        // The enum's toString gives the constant name, so PAY with "order1" logs "[PAY] order1"; a
        // null mode prints "[null] ".
        Log.d(TAG, "[" + mode + "] " + msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
