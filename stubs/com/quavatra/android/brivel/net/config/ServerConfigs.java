// Stand-in for the maker's brivel library (not served anywhere): holds the app's server config.
package com.quavatra.android.brivel.net.config;

import com.quavatra.android.mpo.config.ApiConfig;

public final class ServerConfigs {

    private static ApiConfig config;

    public static void set(ApiConfig config) {
        ServerConfigs.config = config;
    }
}
