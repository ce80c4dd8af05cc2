// Stand-in for the maker's brivel library (not served anywhere): the default search filter: every
// vehicle type.
package com.quavatra.android.brivel.config;

import android.content.Context;

import com.quavatra.brivel.enums.EnumVehicle;

import java.util.HashSet;
import java.util.Set;

public final class FilterDefaults {

    public static Set<String> getDefaultFilter(Context context) {
        Set<String> filter = new HashSet<>();
        for (EnumVehicle vehicle : EnumVehicle.values()) {
            filter.add(vehicle.toString());
        }
        return filter;
    }
}
