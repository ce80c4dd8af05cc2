package com.quavatra.android.mpo.data;

import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.mpo.manager.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourites in memory, written through to the DataCache.
 */
public final class DataStore {

    /**
     * Empty until preload reads the stored favourites.
     */
    private static List<String> favorites = new ArrayList<>();

    public static void preload() {
        favorites = DataCache.read("favorites");
    }

    public static boolean isFavorite(MonitorLine line, Stop stop) {
        return favorites.contains(key(line, stop));
    }

    /**
     * @return false when the line is no favourite and the favourites are at their limit, so
     *         nothing changed
     */
    public static boolean toggleFavorite(MonitorLine line, Stop stop) {
        String key = key(line, stop);
        // The result of remove tells whether the key was there: a favourite is removed, anything
        // else is added.
        if (!favorites.remove(key)) {
            // The limit only blocks adding; a removal always goes through and is written.
            if (favorites.size() >= AppConfigManager.getConfig().getFavoritesLimit()) {
                return false;
            }
            favorites.add(key);
        }
        // Every change is written at once, so the file matches the list after each toggle.
        DataCache.write("favorites", favorites);
        return true;
    }

    private static String key(MonitorLine line, Stop stop) {
        // Stop name, short name and direction joined by "|", e.g. "Main Square|2|Airport"; lines
        // that agree in all three share a favourite.
        return stop.getName() + "|" + line.getShortName() + "|" + line.getDirection();
    }
}
