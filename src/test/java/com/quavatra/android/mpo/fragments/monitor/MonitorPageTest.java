/*
 * Tests the monitor start page. startList builds a new MainActivity, idles the looper and returns
 * the main container's ListView, so a location set before the call is seen by that start. The
 * tests check the order and kind of rows together with the adapter's view types and enabled flags,
 * the nearest stop chosen from a location fix, how a departure row binds into a recycled view, and
 * the singular title of a single elevator notice.
 */
package com.quavatra.android.mpo.fragments.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.trafficinfo.TrafficInfo;
import com.quavatra.android.linzag.MainActivity;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.DoubleDepartureRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.ElevatorInfoRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.HeaderRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.MonitorRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.NewsRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.SpecialTrafficRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.TrafficInfoRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MonitorPageTest {

    private ListView startList() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) activity.getFragmentManager().findFragmentById(R.id.ft_mpo_main_layout).getView();
    }

    private static TextView text(View row, int id) {
        // The result is cast to TextView by the assignment, so an id that names another kind of
        // view throws ClassCastException.
        return row.findViewById(id);
    }

    @Test
    public void startPageListsTheRowsOfTheStopsNearestTheMapCentre() {
        ListAdapter adapter = startList().getAdapter();
        // There are two stops: a header, two departure rows and four notice rows for the first,
        // then a header and one departure row for the second, nine rows in all.
        Class<?>[] expected = {HeaderRow.class, DoubleDepartureRow.class, DoubleDepartureRow.class,
            SpecialTrafficRow.class, TrafficInfoRow.class, ElevatorInfoRow.class, NewsRow.class,
            HeaderRow.class, DoubleDepartureRow.class};
        assertEquals(expected.length, adapter.getCount());
        for (int i = 0; i < expected.length; i++) {
            MonitorRow row = (MonitorRow) adapter.getItem(i);
            assertEquals(expected[i], row.getClass());
            // ListView reuses convert views by getItemViewType and allows clicks by isEnabled, so
            // the adapter must report each row's own view type index and selectability.
            assertEquals(row.getViewTypeIndex(), adapter.getItemViewType(i));
            assertEquals(row.isSelectable(), adapter.isEnabled(i));
        }
        // Without a location fix, the first header names the stop nearest the map centre.
        assertEquals("Industriezeile", text(adapter.getView(0, null, null), R.id.ft_mpo_monitor_row_root_header_title_tv).getText());
        assertEquals("Night service only, from 00:30",
                text(adapter.getView(3, null, null), R.id.ft_mpo_monitor_specialtext_row_specialtext_tv).getText());
        assertEquals("2 elevators out of order",
                text(adapter.getView(5, null, null), R.id.ft_mpo_monitor_trafficinfo_news_row_title_tv).getText());
    }

    @Test
    public void locationFixPicksTheNearestStopAndShowsItsCompass() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.2925);
        fix.setLongitude(14.3300);
        Context context = RuntimeEnvironment.getApplication();
        // The fix must be in place before startList is called, since the activity reads it during
        // its start; it moves the first header to another stop and shows the compass.
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        View header = startList().getAdapter().getView(0, null, null);
        assertEquals("Hafen", text(header, R.id.ft_mpo_monitor_row_root_header_title_tv).getText());
        assertEquals(View.VISIBLE, header.findViewById(R.id.ft_mpo_monitor_row_root_header_compass).getVisibility());
    }

    @Test
    public void departureRowsShowHintPlatformAndSecondDepartureAndRebindRecycledViews() {
        ListView list = startList();
        ListAdapter adapter = list.getAdapter();
        // line 2: several departures and a platform, no hint
        View view = adapter.getView(1, null, list);
        assertEquals("Platform A", text(view, R.id.ft_mpo_monitor_row_double_platform_tv).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.ft_mpo_monitor_row_double_trafficinfo_hint).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.ft_mpo_monitor_row_double_secondrow_timeview).getVisibility());
        assertTrue(text(view, R.id.ft_mpo_monitor_row_double_firstrow_timeview).getText().toString().endsWith(" min"));

        // the same view recycled for line 25: one departure, a hint with jam minutes, no platform
        assertEquals(view, adapter.getView(2, view, list));
        TextView hint = text(view, R.id.ft_mpo_monitor_row_double_trafficinfo_hint);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("Delays from roadworks (+5 min from traffic jams)", hint.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.ft_mpo_monitor_row_double_platform_tv).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ft_mpo_monitor_row_double_secondrow_timeview).getVisibility());
        assertEquals("", text(view, R.id.ft_mpo_monitor_row_double_secondrow_title_tv).getText().toString());
        assertEquals("25", text(view, R.id.ft_mpo_monitor_row_double_lineicon).getText().toString());

        // and again once line 25 has no departures left: nothing of the earlier ones stays
        ((DoubleDepartureRow) adapter.getItem(2)).getLine().getDepartures().clear();
        // Relies on getDepartures returning the list the row binds from, so clearing it empties
        // what this rebind shows: the origin text is emptied and the first time view hidden.
        adapter.getView(2, view, list);
        assertEquals("", text(view, R.id.ft_mpo_monitor_row_linestops_from_tv).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.ft_mpo_monitor_row_double_firstrow_timeview).getVisibility());
    }

    @Test
    public void oneElevatorInfoHasTheSingleTitle() {
        Context context = RuntimeEnvironment.getApplication();
        // The row is built directly with one notice and no parent; a single entry takes the
        // singular title, whereas row 5 of the start page counts two.
        View view = new ElevatorInfoRow(Collections.singletonList(new TrafficInfo("Elevator A", true)))
                .createView(context, LayoutInflater.from(context), null, null);
        assertEquals("Elevator out of order", text(view, R.id.ft_mpo_monitor_trafficinfo_news_row_title_tv).getText());
    }
}
