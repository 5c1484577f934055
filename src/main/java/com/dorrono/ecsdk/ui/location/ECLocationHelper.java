/*
 * Tracks the device position through the fused location provider, keeps the newest accepted fix
 * plus a reverse-geocoded address for it, and serves them as GPS data, geofence checks and
 * accuracy labels. start needs both a stored consent flag and a location permission; it seeds from
 * the last known location, then subscribes to high-accuracy updates every 5 seconds. Each newer
 * fix goes through onLocationChanged, which filters it and hands it to setLocation; setLocation
 * stores it and posts a sticky ECLocationUpdateEvent. Address lookups run on an AsyncTask whose
 * result lands in mLocationAddress, which getGpsData reads later. The context and the instance are
 * static and shared through getInstance, and close removes the update callback.
 */
package com.dorrono.ecsdk.ui.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.dorrono.ecsdk.api.model.ECGeoFence;
import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.events.ECLocationUpdateEvent;
import com.dorrono.ecsdk.ui.utility.ECUIConstants;
import com.dorrono.ecsdk.utils.ECLog;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ECLocationHelper implements LocationListener {

    /**
     * The newest accepted fix, null until the first one arrives; only setLocation replaces it.
     */
    public Location mLocation;
    /**
     * Keeps start from subscribing twice; start sets it on entry and clears it on denial, close
     * clears it, and the callback sets it on every delivered fix.
     */
    public boolean locationStarted = false;
    /**
     * Static and set only while null, so the first non-null context given to the constructor or
     * getInstance is kept and later ones are ignored.
     */
    private static Context mCtx;
    private static ECLocationHelper mInstance;
    private Address mLocationAddress = null;
    /**
     * When true, onLocationChanged also accepts fixes that pass none of its other tests; close
     * resets it.
     */
    public boolean inEscortMe = false;
    /**
     * Set by each delivered fix; cleared when the provider reports no availability, when start
     * lacks consent or permission, or when a fix has latitude exactly 0.
     */
    public boolean canGetLocation = false;
    private LocationRequest mLocationRequest;
    private ECGPSData mGpsData;
    private FusedLocationProviderClient mFusedLocationClient;


    /**
     * Fixes in a batch go on only when newer by timestamp than the held fix, so older ones are
     * dropped, although the flags are still set for them.
     */
    private LocationCallback mLocationCallback = new LocationCallback(){
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
                canGetLocation = true;
                locationStarted = true;
                if (mLocation == null || location.getTime() > mLocation.getTime()) {
                    onLocationChanged(location);
                }
            }
        };
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability){
            // This only clears the flag; the next delivered fix sets it again.
            if(!locationAvailability.isLocationAvailable()){
                canGetLocation = false;
            }
        }
    };

    /**
     * The constructor calls start at once, so building an instance subscribes whenever consent and
     * permission allow it.
     */
    public ECLocationHelper(@NonNull Context ctx){
        if(mCtx ==null){ mCtx = ctx;}
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mCtx);
        start();
    }

    /**
     * Returns null while no context has ever been supplied.
     */
    public static ECLocationHelper getInstance(Context ctx){
        if(mCtx == null){mCtx = ctx;}
        if(mInstance == null && mCtx!=null){
            mInstance = new ECLocationHelper(mCtx);
            // The constructor has already run start, which sets the flag when permitted; clearing
            // it here lets the next start call run the full subscription again.
            mInstance.locationStarted = false;
        }
        return mInstance;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if(!locationStarted) {
            locationStarted = true;
            ECLog.log("Turning On GPS");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mCtx);
            // Both the stored consent flag and at least one of the fine or coarse permissions are
            // needed; the flag defaults to false when it was never stored.
            Boolean locAccepted = prefs.getBoolean(ECUIConstants.PREF_LOCATION_ACCEPTED, false);
            // Permission Check
            if (locAccepted && (ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || (ActivityCompat.checkSelfPermission(mCtx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED))) {

                // first fetch last known location
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // Got last known location. In some rare situations this can be null.
                                if (location != null && (mLocation == null || location.getTime()> mLocation.getTime())) {
                                    setLocation(location);
                                }
                            }
                        });

                mLocationRequest = LocationRequest.create();
                mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                mLocationRequest.setInterval(5000);

                //now request realtime updates for location
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);

            } else {
                ECLog.log(Log.ERROR, "Location denied");
                canGetLocation = false;
                // Clearing the flag lets a later start try again once consent or permission is
                // given.
                locationStarted = false;
            }
        }else{
            ECLog.log("GPS Already On");
        }
    }

    /**
     * Accepts a fix when none is held, when it is more than 60000 ms newer, when its accuracy
     * radius is smaller, or in escort mode, and drops it otherwise. For example, with a 20 m fix
     * held at time t, a 30 m fix at t+30 s is dropped unless inEscortMe is set, while the same fix
     * at t+61 s is kept.
     */
    @Override
    public void onLocationChanged(Location location) {
        canGetLocation = true;

        //First check to see if this is a valid location
        if(location.getLatitude() == 0){ ECLog.log("Location returned 0,0"); canGetLocation=false;}

        if(mLocation == null) { // if new set location
            setLocation(location);
            // getLocationAddressInBG skips the lookup when the cached address already has exactly
            // these coordinates.
            getLocationAddressInBG(mLocation);
        }else if (60000L < location.getTime()-mLocation.getTime()) { // if longer than 1 min.

            setLocation(location);
            getLocationAddressInBG(mLocation);

        }else if(location.getAccuracy() < mLocation.getAccuracy()) {

            setLocation(location);
            getLocationAddressInBG(mLocation);

        } else if(inEscortMe){

            setLocation(location);

        }
    }


    /**
     * Does nothing when latitude, longitude and accuracy all match the held fix, so a repeat with
     * only a newer time posts no event. A lookup starts for a first fix, a fix more than 600000 ms
     * (10 min) newer, a smaller accuracy radius, or a move of more than 100 m. For example, a fix
     * 150 m away two minutes later with the same accuracy triggers a lookup through the distance
     * test.
     */
    private void setLocation(Location location){
        if(mLocation == null
                || (mLocation.getLatitude() != location.getLatitude()
                || mLocation.getLongitude() != location.getLongitude()
                || mLocation.getAccuracy() != location.getAccuracy())) {

            if(location != null) {
                if (mLocation == null) { //New
                    getLocationAddressInBG(location);
                } else if (600000L < location.getTime() - mLocation.getTime()) { //Time has passed bring new address
                    getLocationAddressInBG(location);
                } else if (location.getAccuracy() < mLocation.getAccuracy()) { // Has our accuracy improved store new address
                    getLocationAddressInBG(location);
                } else if (location.distanceTo(mLocation) > 100.0F) {//place is 100m away from previous center get new address
                    getLocationAddressInBG(location);
                }

            }

            // The fix is replaced only after the checks above, because they compare against the
            // previous fix.
            mLocation = location;

            //now broadcast the new location
            EventBus.getDefault().postSticky(new ECLocationUpdateEvent(mLocation));
        }
    }

    /**
     * Returns null until a fix exists. The cached address is attached only when its coordinates
     * lie within 100 m of the held fix, the same distance setLocation uses. An address point 80 m
     * away is attached; one 120 m away is left off.
     */
    public ECGPSData getGpsData(){

        if(mLocation!=null) {
            ECGPSData gpsData = new ECGPSData(mLocation);
            Location addressLocation = new Location("address Location");
            if(mLocationAddress!=null) {
                addressLocation.setLatitude(mLocationAddress.getLatitude());
                addressLocation.setLongitude(mLocationAddress.getLongitude());
            }

            //Check the address location, if this has been retrieved and then calculate the delta of our two locations
            if(mLocationAddress!=null) {
                if(mLocation.distanceTo(addressLocation) <= 100.0F){ //if less than our distance for storing new address then use them
                    gpsData.locationDetails = mLocationAddress;
                }
            }

            return gpsData;
        }else{
            return null;
        }
    }

    /**
     * Starts a lookup when no address is cached, or when the cached address's coordinates differ
     * from the given ones. The doubles are compared exactly, so any difference counts as stale.
     */
    public void getLocationAddressInBG(Location location){
        boolean isAddressStale = false;
        // if address exists then check the position its for against the position requested
        if(location != null && mLocationAddress !=null){
            // if the address position differs from the requested position force a new lookup
            if(mLocationAddress.getLatitude() != location.getLatitude()
                    || mLocationAddress.getLongitude() != location.getLongitude()){
                isAddressStale = true;
            }
        }
        //Proceed as normal
        if(location!=null && (mLocationAddress==null || isAddressStale)){
            // Each call starts a new task, and whichever task finishes last sets the cached
            // address.
            new GetLocationAddressInBG().execute(location);
        }
    }
    /**
     * Geocodes off the main thread and stores the result in onPostExecute on the main thread; a
     * null result clears the cached address.
     */
    private class GetLocationAddressInBG extends AsyncTask<Location, Void, Address> {

        @Override
        protected Address doInBackground(Location... locations) {
            Location location = locations[0];
            if(location == null){
                return null;
            }

            return requestLocationAddress(location);
        }

        @Override
        protected void onPostExecute(Address locationAddress) {
            mLocationAddress = locationAddress;
        }
    }

    /**
     * Blocks on Geocoder, so it is run from the background task. It returns null with no context,
     * with coordinates outside ±90 latitude or ±180 longitude, when nothing matches, or on
     * IOException; otherwise it returns the first match.
     */
    public Address requestLocationAddress(@NonNull Location location){
        double lat = location.getLatitude();
        double lng = location.getLongitude();

        if ((mCtx == null) || (Math.abs(lng) > 180) || (Math.abs(lat) > 90)) {
            return null;
        }
        Geocoder geocoder = new Geocoder(mCtx);
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
            if (addresses != null && addresses.size() > 0) {
                return addresses.get(0);
            } else {
                return null;
            }
        } catch (IOException ex) {
            ECLog.log(Log.ERROR, "Error getting location address: " + ex.getLocalizedMessage());
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * A null or empty list counts as inside. Otherwise the result is inside when the held fix lies
     * within the radius (metres, via distanceTo) of any fence centre. Without a fix yet, the
     * device counts as outside.
     */
    public boolean inGeoFence(List<ECGeoFence> geoFences){

        if(geoFences==null || geoFences.size()<=0){
            //inside if no geofences exists
            return true;

        }else {

            boolean retVal = false;
            for (ECGeoFence geoFence : geoFences) {
                Location geoLoc = new Location("GeoFence");
                geoLoc.setLatitude(geoFence.lat);
                geoLoc.setLongitude(geoFence.lon);
                if (mLocation != null && mLocation.distanceTo(geoLoc) <= geoFence.radius) {
                    //inside if distance to geofence location is <= radius
                    retVal = true;
                }
            }
            return retVal;
        }
    }



    /**
     * Only stops updates and resets the flags; the held fix and address are kept, so getGpsData
     * still returns the last fix after close.
     */
    public void close(){
        if(mFusedLocationClient!=null && mLocationCallback!=null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        locationStarted = false;
        inEscortMe = false;
        ECLog.log("Turning Off GPS");
    }

    /**
     * Maps accuracy bands to a text colour: black for over 15 up to 65, and white for every other
     * band, for a non-positive value or one over 1600, and for null. An accuracy of 40 gives
     * black.
     */
    @ColorInt
    public static int accuracyTextColor(Context ctx, ECGPSData gpsData){
        if(gpsData==null) return ctx.getResources().getColor(R.color.white);
        if(gpsData.accuracy <= 15 && gpsData.accuracy >0){
            return ctx.getResources().getColor(R.color.white);
        }else if(gpsData.accuracy <=65 && gpsData.accuracy > 15){
            return ctx.getResources().getColor(android.R.color.black);
        }else if(gpsData.accuracy <=150 && gpsData.accuracy > 65){
            return ctx.getResources().getColor(R.color.white);
        }else if(gpsData.accuracy > 150 && gpsData.accuracy <=1600){
            return ctx.getResources().getColor(R.color.white);
        }else{
            return ctx.getResources().getColor(R.color.white);
        }
    }

    /**
     * Uses the same bands: (0,15] excellent, (15,65] good, (65,150] poor, (150,1600] bad, each
     * formatted with the value; 0 or less and over 1600 give the no-accuracy string, and null
     * gives GPS_NONE.
     */
    public static String accuracyText(Context ctx, ECGPSData gpsData){
        if(gpsData==null) return ctx.getString(R.string.GPS_NONE);
        if(gpsData.accuracy <= 15 && gpsData.accuracy >0){
            return ctx.getString(R.string.GPS_ACCURACY_EXCELLENT,gpsData.accuracy);
        }else if(gpsData.accuracy <=65 && gpsData.accuracy > 15){
            return ctx.getString(R.string.GPS_ACCURACY_GOOD,gpsData.accuracy);
        }else if(gpsData.accuracy <=150 && gpsData.accuracy > 65){
            return ctx.getString(R.string.GPS_ACCURACY_POOR,gpsData.accuracy);
        }else if(gpsData.accuracy > 150 && gpsData.accuracy <=1600){
            return ctx.getString(R.string.GPS_ACCURACY_BAD,gpsData.accuracy);
        }else{
            return ctx.getString(R.string.GPS_ACCURACY_NONE);
        }
    }
}
