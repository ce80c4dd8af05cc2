package com.quavatra.android.mpo.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens other apps, or their store page when they are not installed.
 */
public final class AppLauncher {

    public static void openApp(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // No launch intent when the app is missing or has no launcher activity; the store's market
        // page opens instead.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        // Throws ActivityNotFoundException when nothing handles the market URI.
        activity.startActivity(intent);
    }
}
