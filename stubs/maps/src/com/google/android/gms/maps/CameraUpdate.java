/*
 * Stand-in for the Google Maps Android API's CameraUpdate: a camera target and zoom that
 * GoogleMap.moveCamera / animateCamera apply. Made by CameraUpdateFactory.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
