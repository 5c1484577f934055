/*
 * Stand-in for the Google Maps Android API's GoogleMap: keeps the map type, camera, markers and
 * listeners it is given and shows them as text in its SupportMapFragment's view. There are no
 * tiles: a click on the view reaches the OnMapClickListener with the camera's target.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private boolean myLocationEnabled;
    private OnMapClickListener mapClickListener;
    private TextView view;

    GoogleMap() {
    }

    /** Shows this map in view (null when the fragment's view goes away). */
    void attach(TextView view) {
        this.view = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mapClickListener != null) {
                        mapClickListener.onMapClick(target);
                    }
                }
            });
        }
        render();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        render();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        render();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        render();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        render();
    }

    /** No animation on a text map: the camera is where the update says at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Info windows open on a marker tap, which the text map has none of. */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** The text map has no edges for padding to move. */
    public void setPadding(int left, int top, int right, int bottom) {
    }

    private void render() {
        if (view == null) {
            return;
        }
        String type = mapType == MAP_TYPE_HYBRID ? "hybrid" : mapType == MAP_TYPE_SATELLITE ? "satellite" : "normal";
        StringBuilder text = new StringBuilder("Map: " + type + "\n");
        text.append("Camera: ").append(format(target)).append(" zoom ").append(zoom).append("\n");
        text.append("My location: ").append(myLocationEnabled ? "on" : "off");
        for (Marker marker : markers) {
            MarkerOptions options = marker.getOptions();
            text.append("\nMarker: ").append(format(options.getPosition()));
            if (options.getIcon() != null) {
                text.append(" (").append(options.getIcon()).append(")");
            }
            if (options.getTitle() != null) {
                text.append(" ").append(options.getTitle());
            }
            if (options.getSnippet() != null) {
                text.append("\n").append(options.getSnippet());
            }
        }
        view.setText(text);
    }

    private static String format(LatLng latLng) {
        return latLng == null ? "-" : String.format(Locale.US, "%.5f, %.5f", latLng.latitude, latLng.longitude);
    }
}
