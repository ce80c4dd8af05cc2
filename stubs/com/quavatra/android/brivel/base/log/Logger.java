// Stand-in for the maker's brivel library (not served anywhere): logging to the Android log. enable() turns on remote logging, which this stand-in has no
// server for, so it only marks the messages.
package com.quavatra.android.brivel.base.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "brivel";

    private static boolean remote;

    public static void enable() {
        remote = true;
    }

    public static void debug(String message) {
        Log.d(TAG, mark(message));
    }

    public static void warn(String message) {
        Log.w(TAG, mark(message));
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, mark(message), throwable);
    }

    private static String mark(String message) {
        return remote ? "[remote] " + message : message;
    }
}
