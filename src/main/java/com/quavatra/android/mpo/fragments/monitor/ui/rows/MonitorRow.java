package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * This is the basic class to be inherited by any row belonging to a list in
 * context of Monitor features.
 */
public abstract class MonitorRow {

    /** Stores the information needed during initialization of single rows. */
    public enum RowType {
        /**
         * The order of these constants is part of the contract: getViewTypeIndex() returns the
         * ordinal, so reordering or inserting changes every row's view type index and can hand a
         * recycled view of another layout to a row.
         */
        TYPE_SINGLE_DEPATURE(true),
        TYPE_DOUBLE_DEPATURE(true),
        TYPE_MULTIPLE_DEPATURES(false),
        TYPE_SPECIALTRAFFIC(true),
        TYPE_HEADER(false),
        TYPE_STATIONPLAN(true),
        TYPE_NEWS(true),
        TYPE_TRAFFICINFO(true),
        TYPE_ELEVATORINFO(true),
        TYPE_TRAFFICJAM(true),
        TYPE_BOOKMARK(true);

        /**
         * Fixed per constant; SpecialTrafficRow overrides isSelectable() to decide per row
         * instead.
         */
        private boolean selectable;

        private RowType(boolean selectable) {
            this.selectable = selectable;
        }

        public boolean isSelectable() {
            return selectable;
        }

    }

    /**
     * @return the type of row
     */
    public final int getViewTypeIndex() {
        // Ordinal runs from 0 to the number of constants minus one, so an adapter can use it
        // directly as a view type index; for example TYPE_HEADER gives 4.
        return getRowType().ordinal();
    }

    /**
     * This method should create the view for this row.
     * 
     * @param context
     *            parental context
     * @param inflater
     *            inflater
     * @param view
     *            to be reused view, null as default
     * @param parent
     *            parental ListView
     * @param showHint
     *            true if hint for traffic jam is to be shown
     * @return created view
     */
    public View createRowView(Context context, LayoutInflater inflater, View view,
        ViewGroup parent, boolean showHint) {
        // Base rows ignore showHint; only rows that override this method act on it.
        return createView(context, inflater, view, parent);
    }

    /**
     * Creates a row view, also taking care of current location. This is relevant
     * for headers with own origin.
     * 
     * @param context
     *            parental context
     * @param inflater
     *            inflater
     * @param view
     *            to be reused view, null as default
     * @param parent
     *            parental ListView
     * @param showHint
     *            true if hint for traffic jam is to be shown
     * @param currentLocation
     *            current location provided by list
     * @return created view
     */
    public View createRowViewWithLocation(Context context, LayoutInflater inflater, View view,
        ViewGroup parent, boolean showHint, Location currentLocation) {

        // The location is dropped here; only HeaderRow overrides this to use it.
        return createRowView(context, inflater, view, parent, showHint);
    }

    /**
     * @see #createRowView
     */
    public abstract View createView(Context context, LayoutInflater inflater, View view,
        ViewGroup parent);

    /**
     * @return the specific row type relevant for creating the view
     */
    public abstract RowType getRowType();

    /**
     * Defaults to the fixed value of the row type, for example false for headers and multiple
     * departure rows.
     */
    public boolean isSelectable() {
        return getRowType().isSelectable();
    }

}
