/*
 * Names the two server environments a build can target: LIVE and DEV.
 */
package com.quavatra.android.mpo.config;

public enum Environment {
    LIVE, DEV
}
