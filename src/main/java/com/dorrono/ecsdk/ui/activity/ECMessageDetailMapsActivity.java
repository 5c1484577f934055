/*
 * Shows the location attached to a message event on a Google map. onCreate reads the event from
 * the "item_message" extra and asks the map fragment for its map asynchronously. onMapReady then
 * does all the setup, but only when the event has GPS data. It enables the my-location layer or
 * requests permission for it, wires the tab layout to three map types, and colors the accuracy
 * label and marker by accuracy. It also adds one marker with author, date, coordinates and
 * address, then zooms onto it. The permission answer comes back through EasyPermissions, whose
 * granted callback turns on the my-location layer.
 */
package com.dorrono.ecsdk.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class ECMessageDetailMapsActivity extends ECBaseActivity implements OnMapReadyCallback, EasyPermissions.PermissionCallbacks {
    /**
     * Null until onMapReady, which is why the map-type setters and the permission callback check
     * it first.
     */
    private GoogleMap mMap;
    private Location mLocation;
    private Marker currentLocationMarker;
    private ECEventBaseData mEventData;
    /**
     * Request code that ties the permission request made in onMapReady to the check in
     * onPermissionsGranted.
     */
    private int FINE_LOCATION_CODE = 123;
    /**
     * Bound by ButterKnife.bind in onCreate. It shows the accuracy text over a background color
     * chosen by accuracy.
     */
    @BindView(R.id.map_accuracy_tv)
    TextView mMapAccuracyTV;

    /**
     * Tabs at positions 0, 1 and 2 select the normal, satellite and hybrid map types.
     */
    @BindView(R.id.map_tab_layout)
    TabLayout mapTabLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecmessage_detail_maps);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // If the extra is absent, mEventData stays null and onMapReady leaves the map
        // unconfigured.
        if (bundle.containsKey("item_message")) {
            mEventData = bundle.getParcelable("item_message");
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // onMapReady runs later, once the map is available, so no map setup can happen before
        // then.
        mapFragment.getMapAsync(this);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ecdetail_map, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Without an event or its GPS data, the map keeps its default settings, gets no marker and
        // the tabs get no listener.
        if (mEventData != null && mEventData.gps != null) {

            LatLng latLng = new LatLng(mEventData.gps.lat, mEventData.gps.lon);
            String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            //Enabling MyLocation Layer of Google Map

            if (EasyPermissions.hasPermissions(this, perms)) {
                // If the permissions are already held, the layer is turned on now; otherwise the
                // request dialog is shown and onPermissionsGranted enables the layer if the user
                // agrees.
                mMap.setMyLocationEnabled(true);
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.permissions_location_description),
                        FINE_LOCATION_CODE, perms);
            }

            //Configuring the map UI settings
            UiSettings mapUISettings = mMap.getUiSettings();
            mapUISettings.setCompassEnabled(true);
            mapUISettings.setZoomControlsEnabled(true);
            mapUISettings.setAllGesturesEnabled(true);
            mapUISettings.setRotateGesturesEnabled(true);
            mapUISettings.setTiltGesturesEnabled(true);
            mapUISettings.setMyLocationButtonEnabled(true);

            //Setting the View of the Map to Hybrid
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);


            // Hybrid is the starting map type, so the third tab is selected to match. This happens
            // before the listener is attached, so selecting it does not trigger setMapHybrid.
            TabLayout.Tab tab = mapTabLayout.getTabAt(2);
            tab.select();

            mapTabLayout.addOnTabSelectedListener (
                    new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            switch(tab.getPosition()) {
                                case 0:
                                    setMapNormal();
                                    break;
                                case 1:
                                    setMapSatellite();
                                    break;
                                case 2:
                                    setMapHybrid();
                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }
                    });



            // Bands by accuracy value: above 0 and up to 15 gives a green label and green pin, and
            // above 15 up to 65 gives red for both. Every other value, including 0, negatives and
            // anything over 65, gives a magenta label and keeps this 270 hue. For example, 40
            // gives red and 0 gives magenta.
            float markHue = 270;

            //Setting the Accuracy Overlay Color
            if (mEventData.gps.accuracy <= 15f && mEventData.gps.accuracy > 0) {
                mMapAccuracyTV.setBackgroundColor(Color.GREEN);
                markHue = BitmapDescriptorFactory.HUE_GREEN;
            } else if (mEventData.gps.accuracy <= 65f && mEventData.gps.accuracy > 15f) {
                mMapAccuracyTV.setBackgroundColor(Color.RED);
                markHue = BitmapDescriptorFactory.HUE_RED;
            } else if (mEventData.gps.accuracy <= 150 && mEventData.gps.accuracy > 65f) {
                mMapAccuracyTV.setBackgroundColor(Color.MAGENTA);
            } else if (mEventData.gps.accuracy > 150) {
                mMapAccuracyTV.setBackgroundColor(Color.MAGENTA);
            } else {
                mMapAccuracyTV.setBackgroundColor(Color.MAGENTA);
            }

            //setting the pin icon
            MarkerOptions mMarkerOptions = new MarkerOptions().position(latLng);
            mMarkerOptions.icon(BitmapDescriptorFactory.defaultMarker(markHue));
            mMarkerOptions.snippet(createEventBody());
            // The date in the marker title is formatted as two-digit month/day/year and follows
            // the author name.
            String dateStampStr = DateFormat.format("MM/dd/yy", mEventData.timestamp).toString();
            mMarkerOptions.title(mEventData.authorName + " on: " + dateStampStr);


            mMap.addMarker(mMarkerOptions);
            //setting the Accuracy TextView
            mMapAccuracyTV.setText(ECLocationHelper.accuracyText(this, mEventData.gps));
            mMapAccuracyTV.setTextColor(ECLocationHelper.accuracyTextColor(this, mEventData.gps));

            // Jumps to zoom 5 first, then animates in to 16, so the user sees the camera zoom in
            // onto the marker.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 5));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));


            mMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    // Returning null keeps the default info window frame, so only getInfoContents
                    // supplies what goes inside it.
                    return null;
                }

                @Override
                public View getInfoContents(Marker marker) {

                    // Builds a vertical layout with a bold black title above a gray snippet, so
                    // the line break that createEventBody puts after the coordinates shows as a
                    // separate line.
                    LinearLayout info = new LinearLayout(ECMessageDetailMapsActivity.this.getApplicationContext());
                    info.setOrientation(LinearLayout.VERTICAL);

                    TextView title = new TextView(ECMessageDetailMapsActivity.this.getApplicationContext());
                    title.setTextColor(Color.BLACK);
                    title.setGravity(Gravity.LEFT);
                    title.setTypeface(null, Typeface.BOLD);
                    title.setText(marker.getTitle());

                    TextView snippet = new TextView(ECMessageDetailMapsActivity.this.getApplicationContext());
                    snippet.setTextColor(Color.GRAY);
                    snippet.setText(marker.getSnippet());

                    info.addView(title);
                    info.addView(snippet);

                    return info;
                }
            });
        }
    }


    /**
     * This setter and the two below ignore calls made before the map is ready.
     */
    public void setMapHybrid() {
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }
    }

    public void setMapNormal() {
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    public void setMapSatellite() {
        if (mMap != null) {
            mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }


    /**
     * Needs mEventData to be set, which onMapReady checks before calling it. Coordinates get four
     * decimals in the default locale, then a newline, then the address. For example, lat 12.345678
     * and lon -9.87 give "LAT:12.3457 LON:-9.8700" on the first line. With no GPS data, only the
     * address part remains, and it is empty too.
     */
    public String createEventBody() {
        String strBody = "";
        if (mEventData.gps != null) {
            strBody += "LAT:" + String.format("%.4f", mEventData.gps.lat) + " LON:" + String.format("%.4f", mEventData.gps.lon);
            strBody += "\n";
        }
        strBody += getAddressString();
        return strBody;
    }

    /**
     * Joins house number, street, city, admin area and postal code, putting empty text in place of
     * each null part while keeping every separator. So an address with only a city gives two
     * leading spaces, then the city, then ", , ".
     */
    public String getAddressString() {
        String addrStr = "";
        if (mEventData.gps != null && mEventData.gps.locationDetails != null) {
            Address address = mEventData.gps.locationDetails;
            addrStr = address.getSubThoroughfare() == null ? "" : address.getSubThoroughfare();
            addrStr += " " + (address.getThoroughfare() == null ? "" : address.getThoroughfare());
            addrStr += " " + (address.getLocality() == null ? "" : address.getLocality());
            addrStr += ", " + (address.getAdminArea() == null ? "" : address.getAdminArea());
            addrStr += ", " + (address.getPostalCode() == null ? "" : address.getPostalCode());
        }
        return addrStr;
    }


    /**
     * EasyPermissions learns of the answer only through this call, and then calls
     * onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the request made by onMapReady carries this code. Other request codes are ignored.
        if (requestCode == FINE_LOCATION_CODE) {
            if (mMap != null) {
                mMap.setMyLocationEnabled(true);
            }
        }
    }


    /**
     * A denial leaves the my-location layer off, while the marker, tabs and camera set up in
     * onMapReady work as before.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
