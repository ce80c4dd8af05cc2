/*
 * Shows a line's special text in place of departure times, together with the line icon, the
 * platform and an optional traffic hint, for a line and an optional stop. createView delegates to
 * createRowView with the hint turned on. createRowView binds every view on each call through a
 * holder kept as the view's tag. Selectability is kept per instance: it starts from the row type's
 * flag, setSelectable can change it, and isSelectable returns this field rather than the RowType
 * value that MonitorRow would use.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.ui.LineIconView;
import com.quavatra.android.mpo.ui.RowTextUtils;

/**
 * Row showing a special text for a line.
 */
public class SpecialTrafficRow extends MonitorRow implements LineStopSource {

    private MonitorLine line;
    private Stop stop;
    /**
     * Starts as the flag of TYPE_SPECIALTRAFFIC, which is true, until setSelectable changes it.
     */
    private boolean selectable;

    public SpecialTrafficRow(MonitorLine line) {
        // Without a stop, platform binding receives null and the line icon receives null icon
        // info.
        this(line, null);
    }

    public SpecialTrafficRow(MonitorLine line, Stop stop) {
        super();
        this.line = line;
        this.stop = stop;
        // getRowType returns a constant, so calling it from the constructor is enough to set the
        // initial flag.
        selectable = getRowType().isSelectable();
    }

    /**
     * @return the stop
     */
    @Override
    public Stop getStop() {
        return stop;
    }

    /**
     * @return the line
     */
    @Override
    public MonitorLine getLine() {
        return line;
    }

    /**
     * Updating selectability separately.
     * 
     * @param selectable
     *            true if selectable
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {
        return createRowView(context, inflater, view, parent, true);
    }

    @Override
    public View createRowView(Context context, LayoutInflater inflater, View view,
        ViewGroup parent, boolean showHint) {

        SpecialTrafficHolder holder = null;
        if (view != null) {
            holder = (SpecialTrafficHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_specialtext_row, parent, false);
            holder = new SpecialTrafficHolder(view);
            view.setTag(holder);
        }
        // filling row from holder and line

        String text = RowTextUtils.getTitle(line, null);

        // The text comes from RowTextUtils.getTitle with the line and no departure, the same call
        // BookmarkRow makes for its title.
        holder.specialText.setText(text);
        // Hidden when showHint is false; createView always passes true.
        if (showHint) {
            RowTextUtils.bindHint(context, holder.trafficHint, line.getHint(), line.getInfoRef(),
                line.getJamTime());
        } else {
            holder.trafficHint.setVisibility(View.GONE);
        }

        RowTextUtils.bindPlatform(context, holder.platformView, stop, line);
        // A null stop passes null as icon info to the line icon.
        holder.lineIcon.setLine(line, stop !=null ? stop.getIconInfo() : null);

        return view;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_SPECIALTRAFFIC;
    }

    @Override
    public boolean isSelectable() {
        // Overrides MonitorRow.isSelectable so that a value from setSelectable takes effect.
        return selectable;
    }

    /**
     * Caches the four child views found once per inflated layout.
     */
    class SpecialTrafficHolder {
        public SpecialTrafficHolder(View root) {
            specialText = (TextView) root.findViewById(R.id.ft_mpo_monitor_specialtext_row_specialtext_tv);

            trafficHint = (TextView) root.findViewById(R.id.ft_mpo_monitor_specialtext_row_trafficinfo_hint);
            lineIcon = (LineIconView) root.findViewById(R.id.ft_mpo_monitor_specialtext_row_lineicon);
            platformView = (TextView) root.findViewById(R.id.ft_mpo_monitor_specialtext_row_platform_tv);

        }

        TextView specialText;
        TextView trafficHint;
        LineIconView lineIcon;
        TextView platformView;
    }

}
