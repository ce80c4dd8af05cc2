// Stand-in for the maker's brivel library (not served anywhere): holds the app's stop and line
// config.
package com.quavatra.android.brivel.entities.stopandline;

import com.quavatra.android.mpo.config.StopAndLineConfig;

public final class StopAndLineConfigs {

    private static StopAndLineConfig config;

    public static void set(StopAndLineConfig config) {
        StopAndLineConfigs.config = config;
    }
}
