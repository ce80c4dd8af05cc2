package com.quavatra.android.mpo.config;

/**
 * Stop and line settings; the defaults serve every app so far.
 */
public class StopAndLineConfig {
}
