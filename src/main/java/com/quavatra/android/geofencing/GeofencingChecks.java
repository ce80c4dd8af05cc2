/*
 * Fails fast at startup: checkPlayServices throws MissingLibraryException, naming the required
 * location library, when the Play Services Geofence class cannot be found on the classpath.
 */
package com.quavatra.android.geofencing;

import com.quavatra.android.brivel.base.exception.MissingLibraryException;
import com.quavatra.android.brivel.base.util.ClassUtils;

public class GeofencingChecks {

    public static void checkPlayServices() {

        if (!ClassUtils.isClassAvailable("com.google.android.gms.location.Geofence"))
            throw new MissingLibraryException("PlayServices-Location","com.google.android.gms:play-services-location:8.4.0");
    }
}
