/*
 * Monitor page built as a bare ListView. onCreateView picks a location, asks createRows for rows
 * and hands both to a MonitorRowAdapter, whose row taps reach onRowSelected. createRows and
 * onRowSelected are the hooks that subclasses such as LineDetailFragment override; createRows runs
 * before the adapter field is set, so an override must not use the adapter.
 */
package com.quavatra.android.mpo.fragments.monitor;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.quavatra.android.brivel.entities.common.GeoPoint;
import com.quavatra.android.brivel.map.MapConfigs;
import com.quavatra.android.brivel.net.TransitServer;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.monitor.ui.MonitorRowAdapter;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.LineStopSource;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.MonitorRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.MonitorRows;

import java.util.List;

/**
 * Monitor page: the departures, traffic infos and news of the stops nearest the current
 * location, or the map centre when there is no location fix.
 */
public class MonitorFragment extends BaseFragment {

    /**
     * Number of stops requested from the transit server for this page.
     */
    private static final int STOP_COUNT = 2;

    protected MonitorRowAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Without a last GPS fix, the configured map centre becomes the location, so createRows
        // and the adapter never receive null.
        if (location == null) {
            GeoPoint center = MapConfigs.get().getMapCenter();
            location = new Location("map");
            location.setLatitude(center.getLatitude());
            location.setLongitude(center.getLongitude());
        }
        adapter = new MonitorRowAdapter(getActivity(), createRows(location), location);

        ListView list = new ListView(getActivity());
        list.setAdapter(adapter);
        // The listener reads the adapter field at tap time, so rows later swapped in through
        // setRows are the ones dispatched.
        list.setOnItemClickListener((parent, view, position, id) -> onRowSelected(adapter.getItem(position)));
        return list;
    }

    protected List<MonitorRow> createRows(Location location) {
        return MonitorRows.forMonitors(TransitServer.getMonitors(
                new GeoPoint(location.getLongitude(), location.getLatitude()), STOP_COUNT));
    }

    /**
     * Only rows that implement LineStopSource lead anywhere: they open a detail page for their
     * line and stop, through the activity as navigator. Other rows are ignored.
     */
    protected void onRowSelected(MonitorRow row) {
        if (row instanceof LineStopSource) {
            LineStopSource source = (LineStopSource) row;
            getNavigator().showFragment(LineDetailFragment.newInstance(source.getLine(), source.getStop()));
        }
    }
}
