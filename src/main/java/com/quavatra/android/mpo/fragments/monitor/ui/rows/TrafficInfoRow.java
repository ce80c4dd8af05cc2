/*
 * Shows one traffic info as a row with its title and a fixed default traffic icon with content
 * description. It shares its layout with NewsRow and ElevatorInfoRow but tags it with its own
 * TrafficInfoHolder. The title and icon are rebound on every createView call.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.linzag.R;

/**
 * Generic row class for traffic info.
 */
public class TrafficInfoRow extends MonitorRow {

    /**
     * Source of the row title; returned unchanged by getInfo.
     */
    private TrafficInfo info;

    /**
     * @param info
     */
    public TrafficInfoRow(TrafficInfo info) {
        this.info = info;
    }

    public TrafficInfo getInfo() {
        return info;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {

        TrafficInfoHolder holder = null;
        if (view != null) {
            // The tag is cast to TrafficInfoHolder, so a recycled view must come from a traffic
            // info row.
            holder = (TrafficInfoHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_trafficinfo_news_row, parent, false);
            holder = new TrafficInfoHolder(view);
            view.setTag(holder);
        }
        holder.titleView.setText(info.getTitle());
        // The icon and its description are the same for every traffic info but are still set on
        // each bind.
        holder.iconView.setImageResource(R.drawable.ft_mpo_icon_trafficinfo_default);
        holder.iconView.setContentDescription(context
            .getString(R.string.ft_mpo_icon_trafficinfo_default_cd));

        return view;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_TRAFFICINFO;
    }

    /**
     * Caches the title and icon views, found once when the layout is inflated.
     */
    class TrafficInfoHolder {
        public TrafficInfoHolder(View root) {
            titleView = (TextView) root
                .findViewById(R.id.ft_mpo_monitor_trafficinfo_news_row_title_tv);
            iconView = (ImageView) root.findViewById(R.id.ft_mpo_monitor_trafficinfo_news_row_icon_iv);
        }

        TextView titleView;
        ImageView iconView;
    }

}
