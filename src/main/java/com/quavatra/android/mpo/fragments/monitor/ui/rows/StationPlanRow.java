/*
 * Provides a fixed station plan row with no data of its own. createView inflates the layout once
 * with a holder as its tag, and returns a recycled view as it is, binding no content. Its
 * selectability comes from TYPE_STATIONPLAN, which is selectable.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavatra.android.linzag.R;

/**
 * Row for a station plan.
 */
public class StationPlanRow extends MonitorRow {

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {

        StationPlanHolder stationPlanHolder = null;
        if (view != null) {
            stationPlanHolder = (StationPlanHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_detail_linestop_row, parent, false);
            stationPlanHolder = new StationPlanHolder(view);
            view.setTag(stationPlanHolder);

        }

        return view;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_STATIONPLAN;
    }

    /**
     * Holds only the root view, stored as the tag when the layout is inflated.
     */
    class StationPlanHolder {
        public StationPlanHolder(View rootview) {
            this.rootView = rootview;
        }

        View rootView;

    }

}
