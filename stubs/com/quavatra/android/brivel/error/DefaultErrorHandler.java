// Stand-in for the maker's brivel library (not served anywhere): the error handler that shows
// errors to the user; a live build hides the details. Nothing here reports errors to it.
package com.quavatra.android.brivel.error;

import android.content.Context;

public class DefaultErrorHandler {

    private final Context context;
    private final boolean live;

    public DefaultErrorHandler(Context context, boolean live) {
        this.context = context;
        this.live = live;
    }
}
