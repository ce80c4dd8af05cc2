/*
 * Shows the next one or two departures of a line at a stop, each with a title and a time, plus the
 * line icon, the platform and an optional traffic hint. createView always binds the hint by
 * delegating to createRowView with showHint true, while direct callers of createRowView can turn
 * it off. createRowView picks one of three fillings of the same views: blanks when the line has no
 * departures, the bindHolder fallback when the line data is incomplete, or the normal two-slot
 * binding. Every branch sets the visibility of both time views, so a recycled view shows no stale
 * time.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.Departure;
import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.fragments.monitor.ui.TimeView;
import com.quavatra.android.mpo.ui.LineIconView;
import com.quavatra.android.mpo.ui.RowTextUtils;

import java.util.Locale;

/**
 * Row class showing up to two departures of a single line.
 */
public class DoubleDepartureRow extends MonitorRow implements LineStopSource {

    /**
     * Returned by getRowType; its ordinal is the view type index that MonitorRow reports for view
     * recycling.
     */
    private static final RowType rowType = RowType.TYPE_DOUBLE_DEPATURE;

    /**
     * Departures, hint data, platform and icon all come from this line, so it must not be null
     * when a view is created.
     */
    protected MonitorLine line;
    /**
     * May be null: the line icon then receives null icon info, and the null is passed unchanged to
     * bindPlatform.
     */
    protected Stop stop;

    protected DoubleDepartureRow(MonitorLine line, Stop stop) {
        this.line = line;
        this.stop = stop;
    }

    /**
     * @return the Line
     */
    @Override
    public MonitorLine getLine() {
        return line;
    }

    /**
     * @return the stop
     */
    @Override
    public Stop getStop() {
        return stop;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {
        // Row lists that call createView always get the traffic hint bound.
        return createRowView(context, inflater, view, parent, true);
    }

    @Override
    public View createRowView(Context context, LayoutInflater inflater, View view,
        ViewGroup parent, boolean showHint) {
        DoubleDepartureHolder holder = null;
        if (view != null) {
            // The recycled view's tag is cast to DoubleDepartureHolder, so the view must come from
            // this row type.
            holder = (DoubleDepartureHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_double_depature_row, parent, false);
            holder = new DoubleDepartureHolder(view);
            view.setTag(holder);
        }

        // resetting a bold typeface possibly set by bindHolder() on a reused view
        holder.fromView.setTypeface(null, Typeface.NORMAL);
        // setting times
        if (line.getDepartures() != null && !line.getDepartures().isEmpty()) {
            // Only the first two entries of the departure list are shown; any later departures are
            // ignored.
            Departure departure1 = line.getDepartures().get(0);

            // if line information is incomplete, fall back to bindHolder()
            if (RowTextUtils.isIncomplete(departure1.getLine())
                || RowTextUtils.isIncomplete(line)) {
                // In this fallback only departure1 is shown, placed in the second time slot; the
                // first text line then carries the line's short name instead of a time.
                bindHolder(context, holder, departure1);

            } else {
                // binding first departure to view
                holder.firstTimeView.setTimeViewVisibility(View.VISIBLE);

                {
                    holder.firstTimeView.bind(departure1, line);
                    String title = RowTextUtils.getTitle(line, departure1);
                    // ensure font is default
                    holder.fromView.setTypeface(null);
                    holder.fromView.setText(title);
                    // An all-caps title gets its lowercase form, using German rules, as content
                    // description. For example, "HBF" gives "hbf", while "Hbf" gives an empty
                    // description.
                    if (title.toUpperCase().equals(title)) {
                        holder.fromView.setContentDescription(title.toLowerCase(Locale.GERMAN));
                    } else {
                        holder.fromView.setContentDescription("");
                    }
                }

                // adding second departure
                if (line.getDepartures().size() > 1) {
                    holder.secondTimeView.setTimeViewVisibility(View.VISIBLE);
                    Departure departure2 = line.getDepartures().get(1);
                    holder.secondTimeView.bind(departure2, line);
                    String title = RowTextUtils.getTitle(line, departure2);
                    holder.secondTitleView.setText(title);
                    if (title != null
                        && title.toUpperCase().equals(title)) {
                        holder.secondTitleView.setContentDescription(title.toLowerCase(Locale.GERMAN));
                    } else {
                        holder.secondTitleView.setContentDescription("");
                    }
                } else {
                    holder.secondTitleView.setText("");
                    holder.secondTitleView.setContentDescription("");
                    holder.secondTimeView.setTimeViewVisibility(View.GONE);
                }
            }
        } else {
            // Without departures titles and times are blanked, so no stale data remains from a
            // reused view.
            holder.fromView.setText("");
            holder.fromView.setContentDescription("");
            holder.secondTitleView.setText("");
            holder.secondTitleView.setContentDescription("");
            holder.firstTimeView.setTimeViewVisibility(View.GONE);
            holder.secondTimeView.setTimeViewVisibility(View.GONE);
        }

        // When hints are off, the hint view is only hidden, not cleared.
        if (showHint) {
            RowTextUtils.bindHint(context, holder.hintView, line.getHint(), line.getInfoRef(),
                line.getJamTime());
        } else {
            holder.hintView.setVisibility(View.GONE);
        }

        // The platform text is derived from both the stop and the line by RowTextUtils.
        RowTextUtils.bindPlatform(context, holder.platformView, stop, line);

        // set line icon
        holder.lineIcon.setLine(line, stop != null ? stop.getIconInfo() : null);

        return view;

    }

    /**
     * Method is fed with departure information and performs additional binding
     * to first row that is not using a reliable TimeView.
     * 
     * @param holder
     * @param departure
     */
    protected void bindHolder(Context context, DoubleDepartureHolder holder, Departure departure) {

        // Names come from the departure's own line when it has one, otherwise from this row's
        // line. For example, a departure whose getLine is null shows line.getName() and
        // line.getShortName().
        String lineShortName;
        String lineName;
        if (departure != null && departure.getLine() != null) {
            lineName = departure.getLine().getName();
            lineShortName = departure.getLine().getShortName();
        } else {
            lineName = line.getName();
            lineShortName = line.getShortName();
        }
        // The first time view is hidden and the departure, if given, goes into the second slot;
        // with a null departure both time views end up hidden.
        holder.firstTimeView.setTimeViewVisibility(View.GONE);
        if (departure != null) {
            holder.secondTimeView.setTimeViewVisibility(View.VISIBLE);
            holder.secondTimeView.bind(departure, line);

        } else {
            holder.secondTimeView.setTimeViewVisibility(View.GONE);
        }

        holder.fromView.setText(lineShortName);
        // This bold style persists on the view until the next createRowView call resets it to
        // normal at its start.
        holder.fromView.setTypeface(null, Typeface.BOLD);
        holder.secondTitleView.setText(lineName);
        // Unlike the normal path, the description here is the plain line name even when the name
        // is all caps.
        holder.secondTitleView.setContentDescription(lineName);
    }

    @Override
    public RowType getRowType() {
        return rowType;
    }

    /**
     * Protected with public fields, so subclasses that override bindHolder can bind the same
     * views.
     */
    protected class DoubleDepartureHolder {
        public DoubleDepartureHolder(View root) {
            fromView = (TextView) root.findViewById(R.id.ft_mpo_monitor_row_linestops_from_tv);
            secondTitleView = (TextView) root
                .findViewById(R.id.ft_mpo_monitor_row_double_secondrow_title_tv);

            firstTimeView = (TimeView) root
                .findViewById(R.id.ft_mpo_monitor_row_double_firstrow_timeview);
            secondTimeView = (TimeView) root
                .findViewById(R.id.ft_mpo_monitor_row_double_secondrow_timeview);

            hintView = (TextView) root
                .findViewById(R.id.ft_mpo_monitor_row_double_trafficinfo_hint);
            lineIcon = (LineIconView) root
                .findViewById(R.id.ft_mpo_monitor_row_double_lineicon);
            platformView = (TextView) root.findViewById(R.id.ft_mpo_monitor_row_double_platform_tv);

        }

        public TextView fromView;
        public TextView secondTitleView;

        public TimeView firstTimeView;
        public TimeView secondTimeView;

        public TextView hintView;
        public LineIconView lineIcon;
        public TextView platformView;
    }

}
