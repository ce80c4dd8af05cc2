/*
 * Detail page for one line at one stop, opened from the monitor page. The line and stop travel as
 * fragment arguments. createRows builds the bookmark, departure and station plan rows from them
 * and from the stored favourite state. A tap on the bookmark toggles that state through DataStore
 * and rebuilds the rows.
 */
package com.quavatra.android.mpo.fragments.monitor;

import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import com.quavatra.android.brivel.entities.monitor.MonitorLine;
import com.quavatra.android.brivel.entities.stopandline.Stop;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.data.DataStore;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.BookmarkRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.MonitorRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.MonitorRows;
import com.quavatra.android.mpo.manager.AppConfigManager;

import java.util.List;

/**
 * Sub-page of one line at one stop: its favourite state, which a tap on the bookmark toggles,
 * its departures and the stop's station plan.
 */
public class LineDetailFragment extends MonitorFragment {

    /**
     * The system keeps fragment arguments when it recreates the fragment, so getLine and getStop
     * can always read the line and stop back.
     */
    public static LineDetailFragment newInstance(MonitorLine line, Stop stop) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("line", line);
        arguments.putSerializable("stop", stop);
        LineDetailFragment fragment = new LineDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean isRootPage() {
        return false;
    }

    @Override
    protected List<MonitorRow> createRows(Location location) {
        MonitorLine line = getLine();
        return MonitorRows.forLineStop(line, getStop(), DataStore.isFavorite(line, getStop()));
    }

    @Override
    protected void onRowSelected(MonitorRow row) {
        if (row instanceof BookmarkRow) {
            if (DataStore.toggleFavorite(getLine(), getStop())) {
                adapter.setRows(createRows(null));
            } else {
                Toast.makeText(getActivity(), getString(R.string.ft_mpo_favorites_limit_reached,
                        AppConfigManager.getConfig().getFavoritesLimit()), Toast.LENGTH_LONG).show();
            }
        }
    }

    private MonitorLine getLine() {
        return (MonitorLine) getArguments().getSerializable("line");
    }

    private Stop getStop() {
        return (Stop) getArguments().getSerializable("stop");
    }
}
