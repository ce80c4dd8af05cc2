/*
 * Default map settings, built fresh on each call: a plain tile source, a centre at (0, 0),
 * rotation enabled and 256 by 256 tiles. Subclasses override single methods where they differ.
 */
package com.quavatra.android.mpo.config;

import com.quavatra.android.brivel.entities.common.GeoPoint;
import com.quavatra.android.brivel.map.tiles.TileSource;

/**
 * Map settings with plain defaults; apps override what differs.
 */
public class MapConfig {

    public TileSource createTileSource() {
        return new TileSource();
    }

    public GeoPoint getMapCenter() {
        return new GeoPoint(0, 0);
    }

    public boolean isRotationEnabled() {
        return true;
    }

    public int getTileWidth() {
        return 256;
    }

    public int getTileHeight() {
        return 256;
    }
}
