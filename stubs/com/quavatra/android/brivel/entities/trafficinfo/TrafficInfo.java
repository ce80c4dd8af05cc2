// Stand-in for the maker's brivel library (not served anywhere): a traffic info of a stop;
// elevator infos are told apart.
package com.quavatra.android.brivel.entities.trafficinfo;

public class TrafficInfo {

    private final String title;
    private final boolean elevator;

    public TrafficInfo(String title, boolean elevator) {
        this.title = title;
        this.elevator = elevator;
    }

    public String getTitle() {
        return title;
    }

    public boolean isElevator() {
        return elevator;
    }
}
