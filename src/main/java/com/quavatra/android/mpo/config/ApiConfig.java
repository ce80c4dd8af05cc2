/*
 * Reports the transit server's API level: a value stored under "apiLevel" in the private
 * "ApiConfig" preferences wins, and otherwise the constant 5 applies. The constructor keeps the
 * application context and registers itself as the instance that getInstance returns, so
 * getInstance yields null until one is constructed, and each later construction replaces it.
 */
package com.quavatra.android.mpo.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Server config: the API level of the transit server, which a stored override replaces.
 */
public class ApiConfig {

    private static final int API_LEVEL = 5;

    private static ApiConfig instance;

    private final Context context;

    public ApiConfig(Context context) {
        this.context = context.getApplicationContext();
        instance = this;
    }

    public static ApiConfig getInstance() {
        return instance;
    }

    public static boolean isApiLevelOverridden(Context context) {
        return getPreferences(context).contains("apiLevel");
    }

    public int getApiLevel() {
        return getPreferences(context).getInt("apiLevel", API_LEVEL);
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("ApiConfig", Context.MODE_PRIVATE);
    }
}
