/*
 * Stand-in for the Google Maps Android API's BitmapDescriptor: names the marker image it stands
 * for, as text for the stand-in's text map. Made by BitmapDescriptorFactory.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    private final String description;

    BitmapDescriptor(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
