/*
 * Describes a geofencing failure as a type plus a code. The int constructor records a
 * location-services code with type LOCATION_CLIENT_ERROR, while the type constructor leaves the
 * code at 0.
 */
package com.quavatra.android.geofencing.error;

/**
 * Describes an error during geofencing.
 */
public class GeofenceError {

    private final ErrorType errorType;

    private int errorCode = 0;

    public GeofenceError(int errorCode) {
        this.errorCode = errorCode;
        this.errorType = ErrorType.LOCATION_CLIENT_ERROR;
    }

    public GeofenceError(ErrorType errorType) {
        this.errorType = errorType;
    }

    public enum ErrorType {
        LOCATION_CLIENT_ERROR, INVALID_TRANSITION_TYPE;
    }
}
