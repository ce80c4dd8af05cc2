/*
 * Tests QandoApplication's start through CountingApplication, which Robolectric creates as the
 * application before each test, so one onCreate has already run when a test begins. The first test
 * checks what that start sets up, and that a second onCreate keeps the crash-report user id and
 * skips the first-launch hook. The others check that TutorialConfig reads the current app config,
 * and the shape of map tile URLs.
 */
package com.quavatra.android.linzag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import com.quavatra.android.brivel.map.MapConfigs;
import com.quavatra.android.mpo.fragments.settings.store.SettingsStore;
import com.quavatra.android.mpo.manager.AppConfigManager;
import com.quavatra.android.tutoriallib.util.TutorialConfig;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = QandoApplicationTest.CountingApplication.class)
public class QandoApplicationTest {

    /**
     * Overrides onFirstLaunch without calling super, so the hook only counts its calls here.
     */
    public static class CountingApplication extends QandoApplication {
        int firstLaunches;

        @Override
        protected void onFirstLaunch() {
            firstLaunches++;
        }
    }

    @Test
    public void startSetsUpConfigsReportsAndChannels() {
        CountingApplication app = (CountingApplication) RuntimeEnvironment.getApplication();

        assertTrue(AppConfigManager.getConfig() instanceof LinzAppConfig);
        assertTrue(MapConfigs.get() instanceof LinzMapConfig);
        assertSame(LinzAppConfig.routeFilter, SettingsStore.getRouteFilter());
        assertEquals("DEV CLIENT", ShadowToast.getTextOfLatestToast());

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_LOW,
                manager.getNotificationChannel("0001_mpo_notification_channel_information").getImportance());
        assertEquals(NotificationManager.IMPORTANCE_NONE,
                manager.getNotificationChannel("0002_mpo_notification_channel_updates").getImportance());

        // The user id stored as ACRA custom data is kept so it can be compared after the next
        // onCreate.
        String userId = ACRA.getErrorReporter().getCustomData("brivel-user-id");
        assertEquals(1, app.firstLaunches);

        // a second start keeps the user id and skips the first-launch hook
        app.onCreate();
        assertEquals(userId, ACRA.getErrorReporter().getCustomData("brivel-user-id"));
        assertEquals(1, app.firstLaunches);
    }

    @Test
    public void tutorialConfigReadsTheAppConfigOnEachCall() {
        assertTrue(TutorialConfig.getInstance().isTutorialEnabled());
        // Swapping in a config with tutorials off changes the answer of the same singleton, so the
        // value is not cached.
        AppConfigManager.setConfig(new LinzAppConfig() {
            @Override
            public boolean isTutorialEnabled() {
                return false;
            }
        });
        assertFalse(TutorialConfig.getInstance().isTutorialEnabled());
    }

    @Test
    public void tileSourceAddsTheHiDpiQuery() {
        // Zoom 12, x 2200 and y 1420 appear in the path in that order, and the hi-dpi basemap
        // source is added as a query.
        assertEquals("https://tiles.transit.example/basemap/12/2200/1420.png?source=basemap_hidpi",
                MapConfigs.get().createTileSource().getTileUrl(12, 2200, 1420));
    }
}
