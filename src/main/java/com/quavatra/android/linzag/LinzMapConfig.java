/*
 * Configures the map for this app: tiles come from HiDpiTileSource at 256 by 256 pixels, rotation
 * is disabled, and the map starts at a fixed GeoPoint. QandoApplication installs it through
 * MapConfigs in initProviders.
 */
package com.quavatra.android.linzag;

import com.quavatra.android.brivel.entities.common.GeoPoint;
import com.quavatra.android.brivel.map.tiles.TileSource;
import com.quavatra.android.linzag.tiles.HiDpiTileSource;
import com.quavatra.android.mpo.config.MapConfig;

public class LinzMapConfig extends MapConfig {

    @Override
    public TileSource createTileSource() {
        return new HiDpiTileSource();
    }

    @Override
    public GeoPoint getMapCenter() {
        return new GeoPoint(14.327405, 48.295065);
    }

    @Override
    public boolean isRotationEnabled() {
        return false;
    }

    @Override
    public int getTileWidth() {
        return 256;
    }

    @Override
    public int getTileHeight() {
        return 256;
    }
}
