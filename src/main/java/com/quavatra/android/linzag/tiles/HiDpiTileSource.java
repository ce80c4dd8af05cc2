/*
 * Requests high-density map tiles by appending the source=basemap_hidpi query to each tile URL
 * from TileSource, logging every URL it builds.
 */
package com.quavatra.android.linzag.tiles;

import com.quavatra.android.brivel.base.log.Logger;
import com.quavatra.android.brivel.map.tiles.TileSource;

public class HiDpiTileSource extends TileSource {

    @Override
    public String getTileUrl(int z, int x, int y) {
        final String url = super.getTileUrl(z, x, y) + "?source=basemap_hidpi";
        Logger.debug("loading tile " + url);
        return url;
    }

}
