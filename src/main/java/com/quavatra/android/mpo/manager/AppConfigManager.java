/*
 * Static holder of the AppConfig that DataStore, TimeView and the settings and monitor pages read
 * through getConfig. getConfig returns null until setConfig runs, and those callers use the result
 * without checking, so setConfig must come first.
 */
package com.quavatra.android.mpo.manager;

import com.quavatra.android.mpo.fragments.settings.SettingsFragment;

/**
 * Holds the app's config, set by the application before MPOApplication starts.
 */
public final class AppConfigManager {

    private static AppConfig config;

    public static void setConfig(AppConfig config) {
        AppConfigManager.config = config;
    }

    public static AppConfig getConfig() {
        return config;
    }

    /**
     * Per-app settings that subclasses must supply. Remote logging and filter reset are the only
     * two with defaults, and both default to off.
     */
    public abstract static class AppConfig {

        public abstract String getRegionId();

        public abstract String getAppId();

        public abstract String getContactEmail();

        public abstract String getSupportEmail();

        public abstract String getAppName();

        public abstract boolean isFeedbackEnabled();

        public abstract boolean isTutorialEnabled();

        public abstract SettingsFragment.Option[] getVehicleOptions();

        /**
         * Milliseconds added to the device clock for departure times.
         */
        public abstract long getTimeOffset();

        public abstract int getFavoritesLimit();

        public boolean isRemoteLoggingEnabled() {
            return false;
        }

        public boolean isFilterResetEnabled() {
            return false;
        }
    }
}
