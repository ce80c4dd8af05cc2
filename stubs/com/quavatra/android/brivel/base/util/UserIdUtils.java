// Stand-in for the maker's brivel library (not served anywhere): an anonymous user id, made once
// and kept in the app's preferences.
package com.quavatra.android.brivel.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UserIdUtils {

    public static String getUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("brivel", Context.MODE_PRIVATE);
        String userId = preferences.getString("userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("userId", userId).apply();
        }
        return userId;
    }
}
