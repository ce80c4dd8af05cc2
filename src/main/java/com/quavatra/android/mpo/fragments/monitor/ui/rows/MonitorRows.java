/*
 * Turns server data into the ordered row lists of the two monitor pages: forMonitors for the stop
 * overview and forLineStop for one line's detail page. Both return new mutable lists, which the
 * adapter shows in order.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.location.Location;

import com.quavatra.android.brivel.entities.monitor.Monitor;
import com.quavatra.android.brivel.entities.monitor.MonitorFavorite;
import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.news.News;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the monitor pages.
 */
public final class MonitorRows {

    /**
     * Per stop: its header, a row per line, its elevator infos in one row, a row per other
     * traffic info and per news.
     */
    public static List<MonitorRow> forMonitors(List<Monitor> monitors) {
        List<MonitorRow> rows = new ArrayList<>();
        for (Monitor monitor : monitors) {
            Stop stop = monitor.getStop();
            Location location = new Location("stop");
            location.setLatitude(stop.getLocation().getLatitude());
            location.setLongitude(stop.getLocation().getLongitude());
            // The stop's coordinates are copied into an Android Location for its header row.
            rows.add(new HeaderRow(stop.getName(), 0, location));

            for (MonitorLine line : monitor.getLines()) {
                // A line without departures gets a special traffic row instead of a departure row.
                rows.add(line.getDepartures().isEmpty() ? new SpecialTrafficRow(line, stop) : new DoubleDepartureRow(line, stop));
            }

            // Elevator infos are held back and joined into one row after all other traffic info
            // rows, whatever their server order. Example: infos [elevator A, strike B, elevator C]
            // give a row for B, then one row for A and C.
            List<TrafficInfo> elevatorInfos = new ArrayList<>();
            for (TrafficInfo info : monitor.getTrafficInfos()) {
                if (info.isElevator()) {
                    elevatorInfos.add(info);
                } else {
                    rows.add(new TrafficInfoRow(info));
                }
            }
            if (!elevatorInfos.isEmpty()) {
                rows.add(new ElevatorInfoRow(elevatorInfos));
            }

            for (News news : monitor.getNews()) {
                rows.add(new NewsRow(news));
            }
        }
        return rows;
    }

    /**
     * The bookmark, the departures (one or several) and the station plan where the stop has one.
     */
    public static List<MonitorRow> forLineStop(MonitorLine line, Stop stop, boolean favorite) {
        List<MonitorRow> rows = new ArrayList<>();
        rows.add(new BookmarkRow(new MonitorFavorite(line, favorite)));
        // Zero departures add no departure row, so the page then holds only the bookmark and
        // possibly the station plan.
        if (line.getDepartures().size() == 1) {
            rows.add(new SingleDepartureRow(line.getDepartures().get(0)));
        } else if (line.getDepartures().size() > 1) {
            rows.add(new MultipleDeparturesRow(line.getDepartures()));
        }
        if (stop.hasStationPlan()) {
            rows.add(new StationPlanRow());
        }
        return rows;
    }
}
