// Stand-in for the maker's brivel library (not served anywhere): a source of map tiles, giving the
// URL of the tile at zoom z, column x, row y.
package com.quavatra.android.brivel.map.tiles;

public class TileSource {

    private static final String URL_PATTERN = "https://tiles.transit.example/basemap/%d/%d/%d.png";

    public String getTileUrl(int z, int x, int y) {
        return String.format(URL_PATTERN, z, x, y);
    }
}
