// Stand-in for the maker's brivel library (not served anywhere): a line shown with its favourite
// state.
package com.quavatra.android.brivel.entities.monitor;

public class MonitorFavorite {

    private final MonitorLine line;
    private final boolean favorite;

    public MonitorFavorite(MonitorLine line, boolean favorite) {
        this.line = line;
        this.favorite = favorite;
    }

    public MonitorLine getLine() {
        return line;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
