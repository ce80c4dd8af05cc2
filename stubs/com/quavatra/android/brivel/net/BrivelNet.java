// Stand-in for the maker's brivel library (not served anywhere): the network part's start, which
// here only logs.
package com.quavatra.android.brivel.net;

import com.quavatra.android.brivel.base.log.Logger;

public final class BrivelNet {

    public static void init() {
        Logger.debug("brivel net initialized");
    }
}
