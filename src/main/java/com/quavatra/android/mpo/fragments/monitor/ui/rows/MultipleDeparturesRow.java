package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.Departure;
import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.fragments.monitor.ui.TimeView;
import com.quavatra.android.mpo.ui.LineIconView;
import com.quavatra.android.mpo.ui.RowTextUtils;
import com.quavatra.android.mpo.util.ScreenUtils;

import java.util.List;

/**
 * Row showing multiple departures of a line.
 */
public class MultipleDeparturesRow extends MonitorRow {

    private List<Departure> departures;
    /**
     * Kept for createEntryView, so that method is only valid after createView has stored it.
     */
    private LayoutInflater inflater;

    /**
     * @param departures
     */
    public MultipleDeparturesRow(List<Departure> departures) {
        this.departures = departures;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {

        // No holder is used; entries are rebuilt on every bind.
        if (view == null) {
            view = inflater.inflate(R.layout.ft_mpo_monitor_multiple_depatures_row, parent, false);
        }

        this.inflater = inflater;
        LineIconView icon = (LineIconView) view.findViewById(R.id.ft_mpo_monitor_row_single_lineicon);

        // refilling Departure rows
        LinearLayout container = (LinearLayout) view
            .findViewById(R.id.ft_mpo_monitor_multiple_depatures_container);
        // Removes entries of an earlier bind before adding the current ones.
        container.removeAllViews();
        // Hidden until a line is bound, so a reused view shows no earlier line's icon.
        icon.setVisibility(View.INVISIBLE);
        if (departures.size() > 0) {
            // The line of the first departure serves for the icon and all titles.
            MonitorLine line = departures.get(0).getLine();
            if (line != null
                && line.getType() != null && line.getShortName() != null) {
                // lineIcon
                icon.setLine(line);
                icon.setVisibility(View.VISIBLE);
            }

            // unless compact, add all members to the view
            if (!ScreenUtils.isCompact(context)) {
                // Outside compact mode every departure gets an entry; in compact mode at most the
                // first two do.
                for (Departure departure : departures) {
                    container.addView(createEntryView(line, departure, container));
                }
            } else {
                container.addView(createEntryView(line, departures.get(0), container));

                // if there is a second element, add that too in compact view
                if (departures.size() > 1) {
                    container.addView(createEntryView(line, departures.get(1), container));
                }
            }
        }
        return view;
    }

    /**
     * Creates a single entry out of LayoutInflater saved in this instance.
     * 
     * @return view created
     */
    private View createEntryView(MonitorLine line, Departure departure, ViewGroup parent) {

        View rowView = inflater.inflate(R.layout.ft_mpo_monitor_multiple_depatures_entry_row,
            parent, false);

        // setting title
        TextView titleView = (TextView) rowView
            .findViewById(R.id.ft_mpo_monitor_row_single_title_tv);
        String title = RowTextUtils.getTitle(line, departure);
        titleView.setText(title);

        // setting time
        TimeView timeView = (TimeView) rowView.findViewById(R.id.ft_mpo_monitor_row_single_timeview);
        // The time uses the departure's own line, while the title uses the first departure's line.
        timeView.bind(departure, departure.getLine());

        return rowView;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_MULTIPLE_DEPATURES;
    }
}
