package com.quavatra.android.mpo.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.Departure;
import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.linzag.R;

/**
 * The texts of monitor rows. A view with nothing to show is hidden.
 */
public final class RowTextUtils {

    /**
     * The direction of the departure's line (else of the given line); a line without departure
     * given is titled by its special text where it has one.
     */
    public static String getTitle(MonitorLine line, Departure departure) {
        if (departure != null) {
            // The departure's own line wins; when it is null, the given line is used.
            return (departure.getLine() != null ? departure.getLine() : line).getDirection();
        }
        // With no departure and no special text, the line's direction is the title.
        return line.getSpecialText() != null ? line.getSpecialText() : line.getDirection();
    }

    /**
     * A line lacking its short name or direction cannot be shown in the usual form.
     */
    public static boolean isIncomplete(MonitorLine line) {
        return line == null || line.getShortName() == null || line.getDirection() == null;
    }

    /**
     * Shows the hint, with the minutes of delay from traffic jams.
     */
    public static void bindHint(Context context, TextView hintView, String hint, String infoRef, int jamTime) {
        String text = hint;
        // A jam time of zero or less adds nothing; with a hint and a jam of 5, the text is the
        // hint, a space, then the jam text.
        if (jamTime > 0) {
            String jam = context.getString(R.string.ft_mpo_monitor_jam_minutes, jamTime);
            // Without a hint, the jam text stands alone.
            text = hint != null ? hint + " " + jam : jam;
        }
        setTextOrHide(hintView, text);
    }

    public static void bindPlatform(Context context, TextView platformView, Stop stop, MonitorLine line) {
        setTextOrHide(platformView, line.getPlatform() != null
                ? context.getString(R.string.ft_mpo_monitor_platform, line.getPlatform()) : null);
    }

    private static void setTextOrHide(TextView view, String text) {
        view.setText(text);
        // Only null hides the view; an empty string still shows it, and GONE frees its space too.
        view.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }
}
