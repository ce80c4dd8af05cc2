// Stand-in for the transit server and the maker's brivel client of it (neither is served
// anywhere). It answers from the data file transit-server.json beside it: the stops nearest a
// location, each with its lines, traffic infos and news. A line with a headway departs at every
// multiple of it (in epoch time) within the next hour; a line with a special text has no
// departures.
package com.quavatra.android.brivel.net;

import android.location.Location;

import com.quavatra.android.brivel.entities.common.GeoPoint;
import com.quavatra.android.brivel.entities.monitor.Departure;
import com.quavatra.android.brivel.entities.monitor.Monitor;
import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.news.News;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.brivel.enums.EnumVehicle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TransitServer {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    public static List<Monitor> getMonitors(GeoPoint location, int count) {
        List<Monitor> monitors = new ArrayList<>();
        try {
            JSONArray stops = readData().getJSONArray("stops");
            long now = System.currentTimeMillis();
            for (int i = 0; i < stops.length(); i++) {
                monitors.add(toMonitor(stops.getJSONObject(i), now));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("transit server data unreadable", e);
        }
        monitors.sort((a, b) -> Float.compare(distance(location, a), distance(location, b)));
        return monitors.subList(0, Math.min(count, monitors.size()));
    }

    private static JSONObject readData() throws IOException, JSONException {
        try (InputStream in = TransitServer.class.getResourceAsStream("/transit-server.json")) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static Monitor toMonitor(JSONObject json, long now) throws JSONException {
        Monitor monitor = new Monitor(new Stop(json.getString("name"),
                new GeoPoint(json.getDouble("lon"), json.getDouble("lat")),
                json.getBoolean("stationPlan"), json.optString("iconInfo", null)));
        JSONArray lines = json.getJSONArray("lines");
        for (int i = 0; i < lines.length(); i++) {
            JSONObject l = lines.getJSONObject(i);
            MonitorLine line = new MonitorLine(l.getString("shortName"), l.getString("name"),
                    l.getString("direction"), EnumVehicle.valueOf(l.getString("type")),
                    l.optString("platform", null), l.optString("specialText", null),
                    l.optString("hint", null), l.optString("infoRef", null), l.optInt("jamMinutes"));
            if (l.has("headway")) {
                long headway = l.getInt("headway") * MINUTE;
                for (long time = (now / headway + 1) * headway; time <= now + HOUR; time += headway) {
                    line.getDepartures().add(new Departure(line, time));
                }
            }
            monitor.getLines().add(line);
        }
        JSONArray infos = json.getJSONArray("infos");
        for (int i = 0; i < infos.length(); i++) {
            JSONObject info = infos.getJSONObject(i);
            monitor.getTrafficInfos().add(new TrafficInfo(info.getString("title"), info.getBoolean("elevator")));
        }
        JSONArray news = json.getJSONArray("news");
        for (int i = 0; i < news.length(); i++) {
            monitor.getNews().add(new News(news.getJSONObject(i).getString("title")));
        }
        return monitor;
    }

    private static float distance(GeoPoint from, Monitor monitor) {
        float[] result = new float[1];
        GeoPoint to = monitor.getStop().getLocation();
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), result);
        return result[0];
    }
}
