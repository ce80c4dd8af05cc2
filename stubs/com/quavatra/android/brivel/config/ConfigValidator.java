// Stand-in for the maker's brivel library (not served anywhere): checks at start that the app has
// set its config.
package com.quavatra.android.brivel.config;

import com.quavatra.android.mpo.manager.AppConfigManager;

public final class ConfigValidator {

    public static void validate() {
        if (AppConfigManager.getConfig() == null) {
            throw new IllegalStateException("no app config set before start");
        }
    }
}
