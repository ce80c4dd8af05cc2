// Stand-in for the maker's brivel library (not served anywhere): logging to the Android log.
// Remote logging has no server here, so enable() leaves the messages in the Android log alone.
package com.quavatra.android.brivel.base.log;

import android.util.Log;

public final class Logger {

    private static final String TAG = "brivel";

    public static void enable() {
        Log.i(TAG, "remote logging enabled");
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
