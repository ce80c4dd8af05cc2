// Stand-in for the maker's brivel library (not served anywhere): holds the app's error handler.
package com.quavatra.android.brivel.error;

public final class ErrorHandlers {

    private static DefaultErrorHandler handler;

    public static void set(DefaultErrorHandler handler) {
        ErrorHandlers.handler = handler;
    }
}
