/*
 * Shows one departure as a row with a title, a time and a line icon, all derived from that
 * departure. It keeps no holder: on every createView call it looks up its three child views by id,
 * reusing the passed view when there is one.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.Departure;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.fragments.monitor.ui.TimeView;
import com.quavatra.android.mpo.ui.LineIconView;
import com.quavatra.android.mpo.ui.RowTextUtils;

/**
 * Internal row class to carry a single departure.
 * <p/>
 * This is symmetrical counterpart of {@link MultipleDeparturesRow}
 *
 */
public class SingleDepartureRow extends MonitorRow {

    /**
     * The icon and time use this departure's own line; the row holds no separate line.
     */
    private Departure departure;

    protected SingleDepartureRow(Departure departure) {
        this.departure = departure;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {

        if (view == null) {
            view = inflater.inflate(R.layout.ft_mpo_monitor_single_depature_row, parent, false);
        }
        // looking up views
        TextView titleView = (TextView) view.findViewById(R.id.ft_mpo_monitor_row_single_title_tv);
        TimeView timeView = (TimeView) view.findViewById(R.id.ft_mpo_monitor_row_single_timeview);
        LineIconView lineIcon = (LineIconView) view
                .findViewById(R.id.ft_mpo_monitor_row_single_lineicon);

        // setting title
        String title = RowTextUtils.getTitle(null, departure);
        // The title is built from the departure alone, with null passed for the line.
        titleView.setText(title);

        // lineIcon
        lineIcon.setLine(departure.getLine());

        // binding time
        timeView.bind(departure, departure.getLine());

        return view;

    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_SINGLE_DEPATURE;
    }

}
