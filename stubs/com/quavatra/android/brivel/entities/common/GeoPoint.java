// Stand-in for the maker's brivel library (not served anywhere): a point given by longitude and
// latitude.
package com.quavatra.android.brivel.entities.common;

import java.io.Serializable;

public class GeoPoint implements Serializable {

    private final double longitude;
    private final double latitude;

    public GeoPoint(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
