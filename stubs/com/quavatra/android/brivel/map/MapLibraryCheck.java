// Stand-in for the maker's brivel library (not served anywhere): fails at start when the map
// library's classes are missing.
package com.quavatra.android.brivel.map;

import com.quavatra.android.brivel.base.exception.MissingLibraryException;
import com.quavatra.android.brivel.base.util.ClassUtils;

public final class MapLibraryCheck {

    public static void check() {
        if (!ClassUtils.isClassAvailable("com.quavatra.android.brivel.map.tiles.TileSource")) {
            throw new MissingLibraryException("brivel-map", "com.quavatra.android:brivel-map");
        }
    }
}
