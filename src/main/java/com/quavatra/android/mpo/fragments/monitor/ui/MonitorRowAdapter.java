/*
 * Adapter behind the monitor list. Each row builds or rebinds its own view from the context, the
 * recycled view and the location fixed at construction. setRows swaps the whole list and notifies
 * the ListView, while the location never changes afterwards.
 */
package com.quavatra.android.mpo.fragments.monitor.ui;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quavatra.android.mpo.fragments.monitor.ui.rows.MonitorRow;

import java.util.List;

/**
 * Shows monitor rows: one view type per row type, so a recycled view always fits its row.
 */
public class MonitorRowAdapter extends BaseAdapter {

    private final Context context;
    private final Location currentLocation;
    private List<MonitorRow> rows;

    public MonitorRowAdapter(Context context, List<MonitorRow> rows, Location currentLocation) {
        this.context = context;
        this.rows = rows;
        this.currentLocation = currentLocation;
    }

    public void setRows(List<MonitorRow> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public MonitorRow getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ListView needs every value from getItemViewType to lie between zero and this count, so each
     * row's view type index must stay below the number of row types.
     */
    @Override
    public int getViewTypeCount() {
        return MonitorRow.RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewTypeIndex();
    }

    /**
     * Returning false makes ListView ask isEnabled, so rows that are not selectable show no press
     * state and produce no item click.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position).isSelectable();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position).createRowViewWithLocation(context, LayoutInflater.from(context), convertView, parent,
                true, currentLocation);
    }
}
