/*
 * Application entry point for this app: it sets the region configuration, lets MPOApplication run
 * the shared startup, and replaces the default providers with region-specific ones. The
 * ReportsCrashes annotation configures ACRA, which MPOApplication initializes, to show a dialog
 * before sending a report, to drop old unsent reports at start, and to attach recent log lines.
 */
package com.quavatra.android.linzag;

import com.quavatra.android.brivel.entities.stopandline.StopAndLineConfigs;
import com.quavatra.android.brivel.net.config.ServerConfigs;
import com.quavatra.android.mpo.BaseActivity;
import com.quavatra.android.mpo.MPOApplication;
import com.quavatra.android.mpo.config.ApiConfig;
import com.quavatra.android.mpo.config.StopAndLineConfig;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.settings.store.SettingsStore;
import com.quavatra.android.mpo.manager.AppConfigManager;
import com.quavatra.android.mpo.manager.AppLauncher;
import com.quavatra.android.mpo.manager.NavigationManager;

import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(
        formUri = "https://reports.example/app/android",
        mode = ReportingInteractionMode.DIALOG,
        resDialogText = R.string.ft_mpo_crash_dialog_text,
        resDialogIcon = android.R.drawable.ic_dialog_info,
        resDialogTitle = R.string.ft_mpo_crash_dialog_title,
        resDialogCommentPrompt = R.string.ft_mpo_crash_dialog_comment_prompt,
        resDialogOkToast = R.string.ft_mpo_crash_dialog_ok_toast,
        deleteOldUnsentReportsOnApplicationStart = true,
        logcatArguments = { "-t", "500", "-v", "long", "com.quavatra.android.linzag:V", "*:S"})
public class QandoApplication extends MPOApplication {

    @Override
    public void onCreate() {

        // Must run before super.onCreate, because MPOApplication.onCreate reads
        // AppConfigManager.getConfig() for remote logging, filter reset and the tutorial switch.
        AppConfigManager.setConfig(new LinzAppConfig());

        super.onCreate();
    }

    @Override
    protected void initProviders() {
        // Called from MPOApplication.onCreate in place of the base providers. Besides the region
        // map config, it registers the route filter with SettingsStore and appends two menu
        // entries that open other apps.
        ServerConfigs.set(new ApiConfig(this));
        com.quavatra.android.brivel.map.MapConfigs.set(new LinzMapConfig());
        StopAndLineConfigs.set(new StopAndLineConfig());
        SettingsStore.setRouteFilter(LinzAppConfig.routeFilter);

        /*
         * add to left panel menu
         */
        NavigationManager.getMenuItems().add(new NavigationManager.MenuItem("ticket", R.id.ft_mpo_menu_left_tickets) {

            @Override
            protected BaseFragment createFragment() {
                // No fragment is created here. BaseActivity.onMenuItemSelected calls open when an
                // item has no fragment, and open hands the package name to AppLauncher to start a
                // separate app.
                return null;
            }

            @Override
            public void open(BaseActivity activity) {
                AppLauncher.openApp(activity, "de.tickeos.mobile.android.linz");
            }
        });

        NavigationManager.getMenuItems().add(new NavigationManager.MenuItem("ast", R.id.ft_mpo_menu_left_ast) {

            @Override
            protected BaseFragment createFragment() {
                return null;
            }

            @Override
            public void open(BaseActivity activity) {
                AppLauncher.openApp(activity, "at.fms_datenfunk.MobileBookingLinzAST");
            }
        });
    }
}
