// Stand-in for the maker's brivel library (not served anywhere): the monitor of one stop: its
// lines, traffic infos and news.
package com.quavatra.android.brivel.entities.monitor;

import com.quavatra.android.brivel.entities.news.News;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;

import java.util.ArrayList;
import java.util.List;

public class Monitor {

    private final Stop stop;
    private final List<MonitorLine> lines = new ArrayList<>();
    private final List<TrafficInfo> trafficInfos = new ArrayList<>();
    private final List<News> news = new ArrayList<>();

    public Monitor(Stop stop) {
        this.stop = stop;
    }

    public Stop getStop() {
        return stop;
    }

    public List<MonitorLine> getLines() {
        return lines;
    }

    public List<TrafficInfo> getTrafficInfos() {
        return trafficInfos;
    }

    public List<News> getNews() {
        return news;
    }
}
