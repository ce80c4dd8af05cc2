/*
 * Robolectric tests checking that EasyFenceBusService turns one geofencing intent into exactly one
 * event on the shared Otto bus. The test object subscribes itself to the bus before each test and
 * unsubscribes after, collecting every transition event and geofence error it receives. Each test
 * starts the service with a crafted intent, drains the service's worker looper, then inspects the
 * collected events.
 */
package com.quavatra.android.geofencing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.quavatra.android.geofencing.error.GeofenceError;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class EasyFenceBusServiceTest {

    /**
     * Holds events in delivery order, in a list that allows additions while it is being read.
     */
    private final List<Object> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onTransition(EasyFenceBusService.TransitionEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onError(GeofenceError error) {
        events.add(error);
    }

    @Before
    public void subscribe() {
        BusHolder.getBus().register(this);
    }

    @After
    public void unsubscribe() {
        BusHolder.getBus().unregister(this);
    }

    /**
     * Wraps the geofencing intent under the "geofence intent" extra, then creates the service and
     * gives it one start command.
     */
    private void startService(Intent geofencing) {
        Intent intent = new Intent().putExtra("geofence intent", geofencing);
        EasyFenceBusService service = Robolectric.buildService(EasyFenceBusService.class, intent)
                .create().startCommand(0, 1).get();
        // The worker looper is read by reflection from the field "mServiceLooper". Idling it runs
        // the queued work, so events are posted before the assertions run.
        Looper worker = ReflectionHelpers.getField(service, "mServiceLooper");
        shadowOf(worker).idle();
    }

    @Test
    public void enteringTwoGeofencesPostsOneTransitionEvent() {
        startService(new Intent()
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra(GeofencingEvent.EXTRA_GEOFENCE_IDS, new String[] {"home", "work"}));
        assertEquals(1, events.size());
        // The event's "geofences" field is read by reflection, so renaming that field breaks this
        // test. The second entry must be "work", matching the order of the ids given.
        List<Geofence> geofences = ReflectionHelpers.getField(events.get(0), "geofences");
        assertEquals("work", geofences.get(1).getRequestId());
    }

    @Test
    public void anErrorCodePostsOneError() {
        // Only an error code extra is set, with no transition type.
        startService(new Intent().putExtra(GeofencingEvent.EXTRA_ERROR_CODE, 1000));
        assertEquals(1, events.size());
        assertEquals(GeofenceError.ErrorType.LOCATION_CLIENT_ERROR, ReflectionHelpers.getField(events.get(0), "errorType"));
    }

    @Test
    public void aDwellTransitionPostsOneErrorAndNoTransition() {
        startService(new Intent().putExtra(GeofencingEvent.EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_DWELL));
        assertEquals(1, events.size());
        assertTrue(events.get(0) instanceof GeofenceError);
        assertEquals(GeofenceError.ErrorType.INVALID_TRANSITION_TYPE, ReflectionHelpers.getField(events.get(0), "errorType"));
    }
}
