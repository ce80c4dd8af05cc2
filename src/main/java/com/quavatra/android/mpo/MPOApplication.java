/*
 * Runs the shared startup for apps built on this base. In onCreate it starts crash reporting
 * first, then library checks and initialization, providers, configuration-driven features, data
 * services, a one-time first-launch hook and notification channels. Subclasses set
 * AppConfigManager's config before calling super.onCreate, since several steps read it, and
 * customize startup by overriding initProviders and onFirstLaunch.
 */
package com.quavatra.android.mpo;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.quavatra.android.brivel.BrivelLibrary;
import com.quavatra.android.brivel.base.log.Logger;
import com.quavatra.android.brivel.base.util.UserIdUtils;
import com.quavatra.android.brivel.net.BrivelNet;
import com.quavatra.android.geofencing.GeofencingChecks;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.config.ApiConfig;
import com.quavatra.android.mpo.config.Environment;
import com.quavatra.android.mpo.config.StopAndLineConfig;
import com.quavatra.android.mpo.fragments.settings.store.SettingsStore;
import com.quavatra.android.mpo.manager.AppConfigManager;
import com.quavatra.android.tutoriallib.util.TutorialConfig;

import org.acra.ACRA;

public abstract class MPOApplication extends Application {

    /**
     * Default providers. onCreate calls this once, after the brivel library and networking are
     * initialized, and an override replaces all three unless it calls super.
     */
    protected void initProviders() {
        com.quavatra.android.brivel.net.config.ServerConfigs.set(new ApiConfig(this));
        com.quavatra.android.brivel.map.MapConfigs.set(new com.quavatra.android.mpo.config.MapConfig());
        com.quavatra.android.brivel.entities.stopandline.StopAndLineConfigs.set(new StopAndLineConfig());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // preload AsyncTask
        try {
            // Loading the class here initializes it on the thread that runs onCreate, the main
            // thread, before other code uses it; a failure is only logged.
            Class.forName("android.os.AsyncTask");
        } catch (ClassNotFoundException e) {
            Logger.error(e, "error while initiating AsyncTask");
        }

        // ACRA
        ACRA.init(this);
        // Custom data tags every crash report with the user id and build strings. ACRA is
        // initialized before the remaining startup steps, so failures during them can be reported.
        ACRA.getErrorReporter().putCustomData("brivel-user-id", UserIdUtils.getUserId(this));
        ACRA.getErrorReporter().putCustomData("brivel-build", "5.0.19");
        ACRA.getErrorReporter().putCustomData("brivel-build-time", "2018-01-03T18:12:33.872+0100");
        ACRA.getConfig().setDisableSSLCertValidation(false);

        com.quavatra.android.brivel.config.ConfigValidator.validate();

        // init library
        BrivelLibrary.init();

        com.quavatra.android.brivel.map.MapLibraryCheck.check();

        // init brivel-net lib
        BrivelNet.init();

        // Geofencing
        GeofencingChecks.checkPlayServices();

        // Providers

        initProviders();

        if (AppConfigManager.getConfig().isRemoteLoggingEnabled()) {
            Logger.enable();
        }

        // Toast for dev and api override
        if (ApiConfig.isApiLevelOverridden(this)) {
            // The API-level override toast takes precedence; otherwise a toast names the
            // environment unless it is LIVE, so live builds without an override show none.
            Toast.makeText(this, "API LEVEL OVERRIDE ACTIVE: " + ApiConfig.getInstance().getApiLevel(), Toast.LENGTH_LONG).show();
        } else if (AppEnvironment.current != Environment.LIVE) {
            Toast.makeText(this, AppEnvironment.current + " CLIENT", Toast.LENGTH_LONG).show();
        }

        // init data services here

        com.quavatra.android.mpo.data.DataCache.init(this);

        com.quavatra.android.mpo.data.DataStore.preload();

        // init errorHandler
        com.quavatra.android.brivel.error.ErrorHandlers.set(new com.quavatra.android.brivel.error.DefaultErrorHandler(this, "dev".equalsIgnoreCase("LIVE")));

        com.quavatra.android.brivel.base.util.ContextServices.init(this);

        // initial cleanup of filter
        if (AppConfigManager.getConfig().isFilterResetEnabled() && SettingsStore.hasFilter(this)) {
            // When enabled, a stored filter is replaced by the defaults on every app start, not
            // just the first.
            SettingsStore.setFilter(this, com.quavatra.android.brivel.config.FilterDefaults.getDefaultFilter(this));
        }

        SharedPreferences settings = getSharedPreferences("firstlaunch", Context.MODE_PRIVATE);
        // The flag stays false until it is written here, so onFirstLaunch runs once until app data
        // is cleared. It is written before the hook runs, so a hook that throws is not retried.
        if(!settings.getBoolean("isFirstLaunch", false)) {
            // first call on first launch after starting the App
            settings.edit().putBoolean("isFirstLaunch", true).apply();

            onFirstLaunch();
        }

        // get accessibilitymanager
        accessibilityManager = (AccessibilityManager) getSystemService(ACCESSIBILITY_SERVICE);

        // The tutorial switch is read from AppConfigManager at every call rather than copied once.
        TutorialConfig.setInstance(new TutorialConfig() {
            @Override
            public boolean isTutorialEnabled() {
                return AppConfigManager.getConfig().isTutorialEnabled();
            }
        });

        createNotificationChannels();
    }

    /**
     * Null until onCreate assigns it.
     */
    public AccessibilityManager accessibilityManager;

    protected void onFirstLaunch() {
        // override if needed
    }

    private void createNotificationChannels() {
        // Channels exist only from Android O on; older versions skip this step. The former single
        // channel is deleted and two replace it: information with low importance, and updates with
        // no importance, which blocks its notifications until the user changes it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                // delete old channel
                manager.deleteNotificationChannel("mpo_notification_channel_id");

                final NotificationChannel informationChannel = new NotificationChannel("0001_mpo_notification_channel_information", getString(R.string.mpo_information_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
                informationChannel.setDescription(getString(R.string.mpo_information_notification_channel_description));

                final NotificationChannel updatesChannel = new NotificationChannel("0002_mpo_notification_channel_updates", getString(R.string.mpo_updates_notification_channel_name), NotificationManager.IMPORTANCE_NONE);
                updatesChannel.setDescription(getString(R.string.mpo_updates_notification_channel_description));

                manager.createNotificationChannel(informationChannel);
                manager.createNotificationChannel(updatesChannel);
            }
        }
    }
}
