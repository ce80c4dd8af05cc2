package com.quavatra.android.geofencing;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

import com.quavatra.android.geofencing.error.GeofenceError;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

/**
 * Base service for geofence broadcasts. Each intent is handled on the worker thread, then its
 * wakeful hold is released.
 */
public abstract class EasyFenceService extends IntentService {

    public EasyFenceService() {
        // name of the worker thread
        super("EasyFenceService");
    }

    /**
     * Handles the geofencing intent passed in the extra "geofence intent" and then
     * completes the wakeful intent.
     */
    @Override
    protected final void onHandleIntent(Intent intent) {

        // The geofencing intent arrives wrapped in the "geofence intent" extra, not as the service
        // intent itself.
        handleGeofenceEvent(intent.getParcelableExtra("geofence intent"));
        // Runs only after the callbacks return, so the wake lock for this intent is held
        // throughout handling. If handling throws, this line is skipped.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }


    /**
     * Dispatches exactly one callback per event. Reported errors and unexpected transitions go to
     * onError; entries and exits go to onGeofenceTransition.
     */
    protected final void handleGeofenceEvent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent.hasError()) {
            int errorCode = geofencingEvent.getErrorCode();
            Log.e("EasyFenceService", "Location Services error: " + Integer.toString(errorCode));

            onError(new GeofenceError(errorCode));
        } else {
            // Get the type of transition (entry or exit)
            int transition = geofencingEvent.getGeofenceTransition();

            // Only entry and exit reach subclasses. Any other transition code becomes an
            // INVALID_TRANSITION_TYPE error, which keeps the guarantee documented on
            // onGeofenceTransition.
            if ((transition == Geofence.GEOFENCE_TRANSITION_ENTER) || (transition == Geofence.GEOFENCE_TRANSITION_EXIT)) {

                onGeofenceTransition(geofencingEvent.getTriggeringGeofences(), transition);

            } else {
                // Log the error
                Log.e("EasyFenceService", "Geofence transition error");

                onError(new GeofenceError(GeofenceError.ErrorType.INVALID_TRANSITION_TYPE));
            }
        }
    }

    /**
     * Called when location services reports an entry or exit.
     *
     * @param triggeringGeofences The {@link com.google.android.gms.location.Geofence} objects of the geofence(s) triggered
     * @param geofenceTransition This is guaranteed to be either {@link com.google.android.gms.location.Geofence#GEOFENCE_TRANSITION_ENTER} or
     *            {@link com.google.android.gms.location.Geofence#GEOFENCE_TRANSITION_EXIT}
     */
    protected abstract void onGeofenceTransition(List<Geofence> triggeringGeofences, int geofenceTransition);

    /**
     * Called when location services report an error.
     *
     * @param geofenceError The {@link GeofenceError} object describing the error
     */
    protected abstract void onError(GeofenceError geofenceError);


}
