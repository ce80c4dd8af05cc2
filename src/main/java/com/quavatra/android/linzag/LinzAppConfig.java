/*
 * Supplies the app-wide settings for this region through AppConfigManager.AppConfig, mostly as
 * fixed values. It also provides a route filter that turns the stored public-transport choices
 * into route request parameters. The two vehicle options shown in settings use the same
 * EnumVehicle keys that the filter reads from the "PTOptions" preferences.
 */
package com.quavatra.android.linzag;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavatra.android.brivel.entities.route.Route;
import com.quavatra.android.mpo.fragments.settings.SettingsFragment;
import com.quavatra.android.mpo.fragments.settings.store.SettingsStore;
import com.quavatra.android.mpo.manager.AppConfigManager;
import com.quavatra.brivel.enums.EnumVehicle;

public class LinzAppConfig extends AppConfigManager.AppConfig {

    /**
     * Settings entries for trams and city buses; their keys are the EnumVehicle strings that the
     * route filter looks up.
     */
    private static final SettingsFragment.Option[] ptVehicleOptions = { //
                new SettingsFragment.Option(R.string.ft_mpo_settings_routetype_tram, EnumVehicle.ptTram.toString(), true), //
                new SettingsFragment.Option(R.string.ft_mpo_settings_routetype_busCity, EnumVehicle.ptBusCity.toString(), true) //
            };

    public static final SettingsStore.RouteFilter routeFilter = new SettingsStore.RouteFilter() {
        @Override
        public boolean apply(Context context, Route route) {

            boolean routeFilter = false;

            SharedPreferences ptOptions = context.getSharedPreferences("PTOptions", Context.MODE_PRIVATE);

            // Parameters are cleared first so that repeated calls on the same route do not pile up
            // duplicate ptV values.
            route.clearParameters();

            // A missing preference counts as enabled, and the city-bus option also covers night
            // buses, so it adds two ptV values. Example: tram off and bus on gives ptV=ptBusCity
            // and ptV=ptBusNight and returns true; both off leaves no parameters and returns
            // false.
            if (ptOptions.getBoolean(EnumVehicle.ptBusCity.toString(), true)) {

                // add city and night buses
                route.addParameter("ptV", EnumVehicle.ptBusCity.toString());
                route.addParameter("ptV", EnumVehicle.ptBusNight.toString());

                routeFilter = true;
            }

            if (ptOptions.getBoolean(EnumVehicle.ptTram.toString(), true)) {
                // add trams
                route.addParameter("ptV", EnumVehicle.ptTram.toString());
                routeFilter = true;
            }

            return routeFilter;
        }
    };

    @Override
    public String getRegionId() {
        return "linz_local";
    }

    @Override
    public String getAppId() {
        return "YOUR_APP_ID";
    }

    @Override
    public String getContactEmail() {
        return "info@transit.example";
    }

    @Override
    public String getSupportEmail() {
        return "contact@transit.example";
    }

    @Override
    public String getAppName() {
        return "Transit App";
    }

    @Override
    public boolean isFeedbackEnabled() {
        return true;
    }

    @Override
    public boolean isTutorialEnabled() {
        return true;
    }

    @Override
    public SettingsFragment.Option[] getVehicleOptions() {
        return ptVehicleOptions;
    }

    @Override
    public long getTimeOffset() {
        return 0;
    }

    @Override
    public int getFavoritesLimit() {
        return 5;
    }


}
