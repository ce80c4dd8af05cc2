package com.quavatra.android.mpo;

import com.quavatra.android.mpo.config.Environment;

/**
 * The server environment this build talks to.
 */
public final class AppEnvironment {

    // this is the dev build, the one MPOApplication names
    public static Environment current = Environment.DEV;
}
