// Stand-in for the maker's brivel library (not served anywhere): holds the app's map config.
package com.quavatra.android.brivel.map;

import com.quavatra.android.mpo.config.MapConfig;

public final class MapConfigs {

    private static MapConfig config;

    public static void set(MapConfig config) {
        MapConfigs.config = config;
    }

    public static MapConfig get() {
        return config;
    }
}
