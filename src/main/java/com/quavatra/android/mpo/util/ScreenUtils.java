package com.quavatra.android.mpo.util;

import android.content.Context;

public final class ScreenUtils {

    /**
     * Phones are compact: lists show less on them.
     */
    public static boolean isCompact(Context context) {
        // 600dp smallest width is the usual Android phone to tablet boundary; anything narrower
        // counts as compact.
        return context.getResources().getConfiguration().smallestScreenWidthDp < 600;
    }
}
