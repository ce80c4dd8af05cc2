/*
 * Draws a section header: a title, an optional icon to the left of the title, and a compass
 * pointing from the current position to the header's own location. createView binds the title and
 * icon and always hides the compass. createRowViewWithLocation runs createView first, then shows
 * the compass only when both locations are known. The createRowView path inherited from MonitorRow
 * therefore never shows a compass.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.ui.CompassView;

/**
 * This class should be used to create header rows within listviews.
 */
public class HeaderRow extends MonitorRow {

    protected String title;
    /**
     * 0 means no icon; a nonzero value is set only by the two- and three-argument constructors.
     */
    protected int iconRes = 0;
    /**
     * Set only by the three-argument constructor; null otherwise, which keeps the compass hidden.
     */
    private Location location;

    public HeaderRow(String title) {
        this.title = title;
    }

    public HeaderRow(String title, int iconRes) {
        this(title);
        this.iconRes = iconRes;
    }

    public HeaderRow(String title, int iconRes, Location location) {
        this(title);
        this.iconRes = iconRes;
        this.location = location;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {

        HeaderHolder holder;
        if (view != null) {
            holder = (HeaderHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_header_row, null);
            holder = new HeaderHolder(view);
            view.setTag(holder);
        }
        // setting title
        holder.titleView.setText(title);
        // The else branch clears with zeros, which removes an icon left on a recycled view by
        // another header.
        if (iconRes != 0) {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        } else {
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Hidden on every plain bind; createRowViewWithLocation may show it again right
        // afterwards.
        holder.compassView.setVisibility(View.GONE);

        return view;
    }

    @Override
    public View createRowViewWithLocation(Context context, LayoutInflater inflater, View view,
        ViewGroup parent, boolean showHint, Location currentLocation) {

        // showHint is ignored here, as createView takes no hint argument.
        View parentView = createView(context, inflater, view, parent);
        HeaderHolder holder = (HeaderHolder) parentView.getTag();
        // located header
        if (location != null && currentLocation != null) {
            // The current position is passed first and the header's location second.
            holder.compassView.setLocations(currentLocation, location);
            holder.compassView.setVisibility(View.VISIBLE);
        } else {
            holder.compassView.setVisibility(View.GONE);
        }
        parentView.setTag(holder);
        return parentView;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_HEADER;
    }

    protected class HeaderHolder {
        public HeaderHolder(View root) {
            titleView = (TextView) root.findViewById(R.id.ft_mpo_monitor_row_root_header_title_tv);
            compassView = (CompassView) root.findViewById(R.id.ft_mpo_monitor_row_root_header_compass);
        }

        private final TextView titleView;
        private final CompassView compassView;
    }

}
