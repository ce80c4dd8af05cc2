package com.quavatra.android.geofencing;

import com.quavatra.android.brivel.base.util.ClassUtils;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Holds the global {@link Bus} bus instance.
 */
final class BusHolder {

    // whether otto is on the classpath
    private static final boolean busAvailable = ClassUtils.isClassAvailable("com.squareup.otto.Bus");

    // the service posts from its worker thread
    private static Bus bus = new Bus(ThreadEnforcer.ANY);

    /**
     * Returns the single instance created when this class loads, so every caller shares it.
     */
    public static Bus getBus() {
        return bus;
    }
}
