// Stand-in for the maker's brivel library (not served anywhere): a line as it serves one stop: its
// next departures, or a special text when it has none, and its hint with the minutes of delay from
// traffic jams.
package com.quavatra.android.brivel.entities.monitor;

import com.quavatra.brivel.enums.EnumVehicle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MonitorLine implements Serializable {

    private final String shortName;
    private final String name;
    private final String direction;
    private final EnumVehicle type;
    private final String platform;
    private final String specialText;
    private final String hint;
    private final String infoRef;
    private final int jamTime;
    private final List<Departure> departures = new ArrayList<>();

    public MonitorLine(String shortName, String name, String direction, EnumVehicle type, String platform,
            String specialText, String hint, String infoRef, int jamTime) {
        this.shortName = shortName;
        this.name = name;
        this.direction = direction;
        this.type = type;
        this.platform = platform;
        this.specialText = specialText;
        this.hint = hint;
        this.infoRef = infoRef;
        this.jamTime = jamTime;
    }

    public String getShortName() {
        return shortName;
    }

    public String getName() {
        return name;
    }

    public String getDirection() {
        return direction;
    }

    public EnumVehicle getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSpecialText() {
        return specialText;
    }

    public String getHint() {
        return hint;
    }

    public String getInfoRef() {
        return infoRef;
    }

    public int getJamTime() {
        return jamTime;
    }

    public List<Departure> getDepartures() {
        return departures;
    }
}
