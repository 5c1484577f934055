/*
 * Stand-in for the Google Maps Android API's OnMapReadyCallback: SupportMapFragment.getMapAsync
 * hands its GoogleMap to it.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
