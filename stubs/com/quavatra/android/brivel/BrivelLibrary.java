// Stand-in for the maker's brivel library (not served anywhere): the library's start, which here
// only logs.
package com.quavatra.android.brivel;

import com.quavatra.android.brivel.base.log.Logger;

public final class BrivelLibrary {

    public static void init() {
        Logger.debug("brivel library initialized");
    }
}
