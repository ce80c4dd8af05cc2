/*
 * Sums up a list of elevator traffic infos in a single row: a title that counts them, and a fixed
 * elevator icon with its content description. It inflates the same layout as NewsRow and
 * TrafficInfoRow. Its two child views are cached in a holder stored as the view's tag.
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

import java.util.List;

/**
 * Row holding elevator problems information.
 */
public class ElevatorInfoRow extends MonitorRow {

    /**
     * Only the size of this list is used when binding; the entries themselves are available
     * through getInfos.
     */
    private List<TrafficInfo> infos;

    /**
     * @param infos
     */
    public ElevatorInfoRow(List<TrafficInfo> infos) {
        this.infos = infos;
    }

    public List<TrafficInfo> getInfos() {
        return infos;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {

        ElevatorInfoHolder holder = null;
        if (view != null) {
            holder = (ElevatorInfoHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_trafficinfo_news_row, parent, false);
            holder = new ElevatorInfoHolder(view);
            view.setTag(holder);
        }
        // More than one info uses the counting format; for example, three infos fill the format
        // string with 3. One info, or an empty list, gets the singular title.
        if (infos.size() > 1) {
            holder.titleView.setText(String.format(
                context.getString(R.string.ft_mpo_trafficinfo_x_elevatorinfo), infos.size()));
        } else {
            holder.titleView.setText(context
                .getString(R.string.ft_mpo_trafficinfo_elevatorinfo));
        }
        // The icon and its description are the same for every elevator row but are still set on
        // each bind.
        holder.iconView.setImageResource(R.drawable.ft_mpo_icon_trafficinfo_elevator);
        holder.iconView.setContentDescription(context
            .getString(R.string.ft_mpo_icon_trafficinfo_elevator_cd));

        return view;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_ELEVATORINFO;
    }

    /**
     * Holds the title and icon views, found once when the layout is inflated.
     */
    class ElevatorInfoHolder {
        public ElevatorInfoHolder(View root) {
            titleView = (TextView) root
                .findViewById(R.id.ft_mpo_monitor_trafficinfo_news_row_title_tv);
            iconView = (ImageView) root.findViewById(R.id.ft_mpo_monitor_trafficinfo_news_row_icon_iv);
        }

        TextView titleView;
        ImageView iconView;
    }

}
