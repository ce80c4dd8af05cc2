package com.quavatra.android.geofencing;

import com.quavatra.android.brivel.base.util.ClassUtils;

/**
 * Holds the global {@link com.squareup.a.b} bus instance.
 */
final class BusHolder {

    // whether otto is on the classpath
    private static final boolean busAvailable = ClassUtils.isClassAvailable("com.squareup.otto.Bus");

    private static com.squareup.a.b bus = new com.squareup.a.b();

    /**
     * Returns the single instance created when this class loads, so every caller shares it.
     */
    public static com.squareup.a.b getBus() {
        return bus;
    }
}
