/*
 * Forwards geofence results from EasyFenceService to the shared Otto bus held by BusHolder. An
 * enter or exit becomes a TransitionEvent carrying the triggering geofences and the transition
 * code. An error is posted as the GeofenceError object itself, so subscribers register for those
 * two types.
 */
package com.quavatra.android.geofencing;

import com.quavatra.android.geofencing.error.GeofenceError;
import com.google.android.gms.location.Geofence;

import java.util.List;

/**
 * Basically {@link EasyFenceService} but posts events to the bus instead of handling them in a subclass
 */
public class EasyFenceBusService extends EasyFenceService {

    @Override
    protected void onGeofenceTransition(List<Geofence> triggeringGeofences, int geofenceTransition) {
        BusHolder.getBus().post(new TransitionEvent(triggeringGeofences, geofenceTransition));
    }

    @Override
    protected void onError(GeofenceError error) {
        BusHolder.getBus().post(error);
    }

    public static class TransitionEvent {

        private final List<Geofence> geofences;
        private final int transition;

        public TransitionEvent(List<Geofence> geofences, int transition) {
            this.geofences = geofences;
            this.transition = transition;
        }
    }
}
