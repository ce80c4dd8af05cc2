/*
 * Tests the settings page's vehicle checkboxes against the route filter held by SettingsStore, and
 * what an application start does to a stored filter. ResettingApplication swaps in a config with
 * filter reset enabled. The same restart therefore keeps the stored filter under the default
 * application and restores the default filter under this one.
 */
package com.quavatra.android.mpo.fragments.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.quavatra.android.brivel.config.FilterDefaults;
import com.quavatra.android.brivel.entities.route.Route;
import com.quavatra.android.linzag.LinzAppConfig;
import com.quavatra.android.linzag.MainActivity;
import com.quavatra.android.linzag.QandoApplication;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.fragments.settings.store.SettingsStore;
import com.quavatra.android.mpo.manager.AppConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {

    @Test
    public void vehicleOptionsOnThePageDecideTheRouteFilter() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        activity.findViewById(R.id.ft_mpo_menu_left_settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout page = page(activity);
        // The first two children of the page layout are the tram and city bus options, and both
        // start checked.
        CheckBox tram = (CheckBox) page.getChildAt(0);
        CheckBox cityBus = (CheckBox) page.getChildAt(1);
        assertEquals("Tram", tram.getText().toString());
        assertEquals("City bus", cityBus.getText().toString());
        assertTrue(tram.isChecked() && cityBus.isChecked());

        Route route = new Route();
        tram.performClick();
        cityBus.performClick();
        // With both options unchecked, the filter refuses the route and leaves its ptV list empty.
        assertFalse(SettingsStore.getRouteFilter().apply(activity, route));
        assertEquals(Collections.emptyList(), route.getParameters("ptV"));

        cityBus.performClick();
        assertTrue(SettingsStore.getRouteFilter().apply(activity, route));
        // Applying twice still leaves two values, so apply replaces the ptV parameters rather than
        // appending to them; with only city bus checked they are the city and night bus values.
        assertTrue(SettingsStore.getRouteFilter().apply(activity, route));
        assertEquals(Arrays.asList("ptBusCity", "ptBusNight"), route.getParameters("ptV"));

        // a new page shows what is stored
        page = page(controller.recreate().get());
        assertFalse(((CheckBox) page.getChildAt(0)).isChecked());
        assertTrue(((CheckBox) page.getChildAt(1)).isChecked());
    }

    private static LinearLayout page(Activity activity) {
        return (LinearLayout) activity.getFragmentManager().findFragmentById(R.id.ft_mpo_main_layout).getView();
    }

    public static class ResettingApplication extends QandoApplication {
        @Override
        protected void initProviders() {
            super.initProviders();
            // Runs after super.initProviders, so this config replaces any config set there for the
            // rest of the start.
            AppConfigManager.setConfig(new LinzAppConfig() {
                @Override
                public boolean isFilterResetEnabled() {
                    return true;
                }
            });
        }
    }

    /**
     * Stores a tram-only filter, then runs onCreate again so the start decides what to do with it.
     */
    private static Set<String> restartWithStoredFilter() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.setFilter(app, Collections.singleton("ptTram"));
        app.onCreate();
        // Reads the stored set straight from the settings preferences rather than through
        // SettingsStore; null means that no filter key is stored.
        return app.getSharedPreferences("settings", Context.MODE_PRIVATE).getStringSet("filter", null);
    }

    @Test
    public void startKeepsAStoredFilter() {
        assertEquals(Collections.singleton("ptTram"), restartWithStoredFilter());
    }

    /**
     * The application class is swapped for this test only.
     */
    @Test
    @Config(application = ResettingApplication.class)
    public void startResetsAStoredFilterWhenTheConfigAsks() {
        assertEquals(FilterDefaults.getDefaultFilter(RuntimeEnvironment.getApplication()), restartWithStoredFilter());
    }
}
