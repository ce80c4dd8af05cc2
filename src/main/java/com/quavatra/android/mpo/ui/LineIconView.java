/*
 * Coloured badge showing a line's short name in white, centred. The background comes from the
 * stop's colour string when one is given, and otherwise from a colour resource chosen by the
 * line's vehicle type.
 */
package com.quavatra.android.mpo.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.linzag.R;

/**
 * A line's short name on the colour of its vehicle type, or on the stop's own colour.
 */
public class LineIconView extends TextView {

    public LineIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setLine(MonitorLine line) {
        setLine(line, null);
    }

    /**
     * @param iconInfo the stop's icon colour, or null
     */
    public void setLine(MonitorLine line, String iconInfo) {
        setText(line.getShortName());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        setBackgroundColor(iconInfo != null ? Color.parseColor(iconInfo) : getContext().getColor(getTypeColor(line)));
    }

    private static int getTypeColor(MonitorLine line) {
        if (line.getType() == null) {
            return R.color.ft_mpo_line_default;
        }
        // Types other than tram and night bus, including any unlisted ones, fall back to the city
        // bus colour. A null type gets the default colour instead.
        switch (line.getType()) {
            case ptTram:
                return R.color.ft_mpo_line_tram;
            case ptBusNight:
                return R.color.ft_mpo_line_bus_night;
            default:
                return R.color.ft_mpo_line_bus_city;
        }
    }
}
