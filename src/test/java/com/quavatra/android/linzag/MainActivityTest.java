/*
 * Robolectric tests of MainActivity's navigation: which fragment fills the main container, whether
 * the drawer shows, which menu entry is highlighted, the tutorial overlay, the intents for
 * external entries, back handling and recreation. The helpers page, drawerOpen, click and
 * highlighted all read the activity field, so that field must be fetched again after
 * controller.recreate().
 */
package com.quavatra.android.linzag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavatra.android.mpo.fragments.monitor.MonitorFragment;
import com.quavatra.android.mpo.fragments.settings.SettingsFragment;
import com.quavatra.android.mpo.manager.NavigationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // idleFor moves the looper clock on by 200 ms, so tasks posted with a delay during start
        // also run; idle() would run only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private Fragment page() {
        return activity.getFragmentManager().findFragmentById(R.id.ft_mpo_main_layout);
    }

    private boolean drawerOpen() {
        // isShown needs the view and every ancestor to be visible, and the DrawerLayout here makes
        // its drawer child GONE while closed, so this entry reveals the drawer state.
        return activity.findViewById(R.id.ft_mpo_menu_left_monitor).isShown();
    }

    private void click(int menuResId) {
        activity.findViewById(menuResId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean highlighted(int menuResId) {
        // Relies on Robolectric's drawable shadow recording which resource the background came
        // from; the selected entry is expected to carry the selected sidebar drawable.
        return shadowOf(activity.findViewById(menuResId).getBackground()).getCreatedFromResId()
                == R.drawable.ft_mpo_sidebar_table_selected;
    }

    @Test
    public void startShowsTheMonitorAndClosesTheDrawerAfterTheFirstStart() {
        assertTrue(page() instanceof MonitorFragment);
        assertFalse(drawerOpen());

        // later starts leave the drawer as showFragment left it
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(second.findViewById(R.id.ft_mpo_menu_left_monitor).isShown());
    }

    @Test
    public void menuEntriesShowTheirPagesAndHighlight() {
        for (NavigationManager.MenuItem item : NavigationManager.getMenuItems()) {
            // Every menu item needs a non-empty label in the view its resource id names.
            assertTrue(((TextView) activity.findViewById(item.getMenuResId())).getText().length() > 0);
        }
        click(R.id.ft_mpo_menu_left_settings);
        assertTrue(page() instanceof SettingsFragment);
        assertTrue(highlighted(R.id.ft_mpo_menu_left_settings));
        assertFalse(highlighted(R.id.ft_mpo_menu_left_monitor));

        click(R.id.ft_mpo_menu_left_monitor);
        assertTrue(page() instanceof MonitorFragment);
        assertTrue(highlighted(R.id.ft_mpo_menu_left_monitor));
        // Going to settings and then to the monitor leaves one back-stack entry, so switching
        // pages does not add an entry for each click.
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void monitorEntryShowsItsTutorialOnceAndBackClosesIt() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The overlay is expected as the next child of the content frame, so the child count
        // before the click is its index.
        int views = content.getChildCount();
        click(R.id.ft_mpo_menu_left_monitor);
        TextView overlay = (TextView) content.getChildAt(views);
        assertEquals("MONITOR", overlay.getText().toString());

        // Back removes the overlay without finishing the activity; the repeated monitor click then
        // adds no child, so the tutorial shows only once.
        activity.onBackPressed();
        assertEquals(views, content.getChildCount());
        assertFalse(activity.isFinishing());

        click(R.id.ft_mpo_menu_left_monitor);
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void launcherEntriesOpenTheAppOrItsStorePage() {
        // With no app installed for this entry, the click opens its store page through a VIEW
        // intent.
        click(R.id.ft_mpo_menu_left_tickets);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=de.tickeos.mobile.android.linz", store.getDataString());

        // Once a launcher activity is registered for the other package, its launch intent resolves
        // and that entry starts the app, leaving the monitor page in place.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "at.fms_datenfunk.MobileBookingLinzAST";
        launcher.activityInfo.name = "Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("at.fms_datenfunk.MobileBookingLinzAST"), launcher);
        click(R.id.ft_mpo_menu_left_ast);
        Intent app = shadowOf(activity).getNextStartedActivity();
        assertEquals("at.fms_datenfunk.MobileBookingLinzAST", app.getComponent().getPackageName());
        assertTrue(page() instanceof MonitorFragment);
    }

    @Test
    public void backOnARootPageOpensTheDrawerThenFinishes() {
        // On a root page the first back opens the drawer, and only a second back finishes the
        // activity.
        activity.onBackPressed();
        assertTrue(drawerOpen());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsThePageAndTheHighlight() {
        click(R.id.ft_mpo_menu_left_settings);
        controller.recreate();
        // recreate() yields a new activity, so the field is fetched again and the looper idled; a
        // non-null view shows that the restored fragment built its view again.
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page() instanceof SettingsFragment);
        assertTrue(highlighted(R.id.ft_mpo_menu_left_settings));
        assertNotNull(page().getView());
    }
}
