package com.quavatra.android.mpo.fragments.settings.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavatra.android.brivel.entities.route.Route;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.monitor.MonitorFragment;

import java.util.Set;

/**
 * Stored settings: the first start, the start page, the search filter and the route filter.
 */
public final class SettingsStore {

    /**
     * Null until setRouteFilter runs; getRouteFilter returns what was last set.
     */
    private static RouteFilter routeFilter;

    public static void setRouteFilter(RouteFilter filter) {
        routeFilter = filter;
    }

    public static RouteFilter getRouteFilter() {
        return routeFilter;
    }

    /**
     * True only for the first call after install.
     */
    public static boolean isFirstStart(Context context) {
        SharedPreferences settings = getPreferences(context);
        // apply updates the in-memory preferences at once, so a second call in the same process
        // already gets false.
        boolean firstStart = !settings.getBoolean("started", false);
        if (firstStart) {
            settings.edit().putBoolean("started", true).apply();
        }
        return firstStart;
    }

    public static BaseFragment getStartFragment(Context context) {
        // A new monitor page on each call.
        return new MonitorFragment();
    }

    public static boolean hasFilter(Context context) {
        // True once a filter has been stored, even an empty set.
        return getPreferences(context).contains("filter");
    }

    public static void setFilter(Context context, Set<String> filter) {
        getPreferences(context).edit().putStringSet("filter", filter).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * Sets a route's parameters from the stored settings before it is requested.
     */
    public interface RouteFilter {
        /**
         * @return false when no parameter was set
         */
        boolean apply(Context context, Route route);
    }
}
