// Stand-in for the maker's brivel library (not served anywhere): one departure of a line, at a
// time in epoch milliseconds.
package com.quavatra.android.brivel.entities.monitor;

import java.io.Serializable;

public class Departure implements Serializable {

    private final MonitorLine line;
    private final long time;

    public Departure(MonitorLine line, long time) {
        this.line = line;
        this.time = time;
    }

    public MonitorLine getLine() {
        return line;
    }

    public long getTime() {
        return time;
    }
}
