// Stand-in for the maker's brivel library (not served anywhere): holds the application context for
// the library's services; reset() drops what they keep for the page that was shown, which here is
// nothing.
package com.quavatra.android.brivel.base.util;

import android.content.Context;

import com.quavatra.android.brivel.base.log.Logger;

public final class ContextServices {

    private static Context context;

    public static void init(Context context) {
        ContextServices.context = context.getApplicationContext();
    }

    public static void reset() {
        Logger.debug("context services reset");
    }
}
