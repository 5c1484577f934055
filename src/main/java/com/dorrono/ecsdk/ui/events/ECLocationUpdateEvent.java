package com.dorrono.ecsdk.ui.events;

import android.location.Location;

/**
 * Carries the newest accepted location fix; ECLocationHelper posts it sticky.
 */
public class ECLocationUpdateEvent {

    public final Location location;

    public ECLocationUpdateEvent(Location location) {
        this.location = location;
    }
}
