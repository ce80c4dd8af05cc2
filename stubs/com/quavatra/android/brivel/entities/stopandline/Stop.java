// Stand-in for the maker's brivel library (not served anywhere): a stop of the transit server. The
// icon info, where the server gives one, is the colour that the stop's line icons take.
package com.quavatra.android.brivel.entities.stopandline;

import com.quavatra.android.brivel.entities.common.GeoPoint;

import java.io.Serializable;

public class Stop implements Serializable {

    private final String name;
    private final GeoPoint location;
    private final boolean stationPlan;
    private final String iconInfo;

    public Stop(String name, GeoPoint location, boolean stationPlan, String iconInfo) {
        this.name = name;
        this.location = location;
        this.stationPlan = stationPlan;
        this.iconInfo = iconInfo;
    }

    public String getName() {
        return name;
    }

    public GeoPoint getLocation() {
        return location;
    }

    public boolean hasStationPlan() {
        return stationPlan;
    }

    public String getIconInfo() {
        return iconInfo;
    }
}
