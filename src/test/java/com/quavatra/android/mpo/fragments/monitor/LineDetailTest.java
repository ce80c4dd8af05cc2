/*
 * Tests the line detail page reached from the monitor list, where row 1 opens a line with several
 * departures and row 2 one with a single departure. click performs an item click on whatever page
 * is current, and favoriteShown reads the bookmark icon on row 0 of that page's list, so both
 * assume the current page's view is a ListView. The favourite tests cover toggling, keeping the
 * favourite across recreation and an application restart, and the limit of five.
 */
package com.quavatra.android.mpo.fragments.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quavatra.android.linzag.MainActivity;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.BookmarkRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.MultipleDeparturesRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.SingleDepartureRow;
import com.quavatra.android.mpo.fragments.monitor.ui.rows.StationPlanRow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LineDetailTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment page() {
        return controller.get().getFragmentManager().findFragmentById(R.id.ft_mpo_main_layout);
    }

    private ListView list() {
        return (ListView) page().getView();
    }

    private void click(int position) {
        ListView list = list();
        // A fresh row view is built for the position, and the position also serves as the item id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private boolean favoriteShown() {
        // Each call builds a new view from the adapter, so the answer follows the row's data
        // rather than a view kept from earlier.
        View bookmark = list().getAdapter().getView(0, null, list());
        return bookmark.findViewById(R.id.ft_mpo_bookmark_row_fav_iv).getContentDescription()
                .equals(controller.get().getString(R.string.ft_mpo_favorites_mark_active));
    }

    @Test
    public void selectingALineOpensItsDetailAndBackReturnsToTheMonitor() {
        click(1);
        assertTrue(page() instanceof LineDetailFragment);
        assertEquals(BookmarkRow.class, list().getAdapter().getItem(0).getClass());
        assertEquals(MultipleDeparturesRow.class, list().getAdapter().getItem(1).getClass());
        assertEquals(StationPlanRow.class, list().getAdapter().getItem(2).getClass());
        // compact screens show two of the six departures
        View departures = list().getAdapter().getView(1, null, list());
        assertEquals(2, ((LinearLayout) departures.findViewById(R.id.ft_mpo_monitor_multiple_depatures_container)).getChildCount());

        // The first back press is expected to leave the detail page in place; the second, after
        // idling, returns to the monitor without finishing the activity.
        controller.get().onBackPressed();
        assertTrue(page() instanceof LineDetailFragment);
        controller.get().onBackPressed();
        idle();
        assertTrue(page() instanceof MonitorFragment);
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void oneDepartureHasItsOwnRow() {
        click(2);
        assertEquals(SingleDepartureRow.class, list().getAdapter().getItem(1).getClass());
    }

    @Test
    public void bookmarkTogglesTheFavouriteWhichOutlivesRestarts() {
        click(1);
        assertFalse(favoriteShown());
        click(0);
        assertTrue(favoriteShown());

        controller.recreate();
        idle();
        assertTrue(page() instanceof LineDetailFragment);
        assertTrue(favoriteShown());

        // Running the application's onCreate again and building a new activity acts as a restart,
        // so the favourite must come from stored data; clicking the bookmark once more removes it.
        RuntimeEnvironment.getApplication().onCreate();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(1);
        assertTrue(favoriteShown());
        click(0);
        assertFalse(favoriteShown());
    }

    @Test
    public void aFavouritePastTheLimitIsRefused() throws Exception {
        // Files.write does not create parent folders, so the datacache folder must exist from the
        // earlier start. The five entries fill the limit before onCreate reads them again, so a
        // sixth is refused with a toast.
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "datacache/favorites");
        Files.write(cache.toPath(), Arrays.asList("a|1|x", "b|2|x", "c|3|x", "d|4|x", "e|5|x"));
        RuntimeEnvironment.getApplication().onCreate();
        click(1);
        click(0);
        assertFalse(favoriteShown());
        assertEquals("At most 5 favourites: remove one first.", ShadowToast.getTextOfLatestToast());
    }
}
