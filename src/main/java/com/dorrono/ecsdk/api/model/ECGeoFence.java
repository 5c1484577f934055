/*
 * A circular area given by a centre latitude and longitude and an integer radius, all zero by
 * default. Gson fills it through @Expose, and it passes between components as a Parcelable or
 * Serializable.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ECGeoFence implements Parcelable, Serializable {

    @Expose
    public double lat = 0;
    @Expose
    public double lon = 0;
    @Expose
    public int radius = 0;

    public ECGeoFence() {

    }

    /**
     * Reads lat, lon and radius in the same order writeToParcel writes them; changing one side
     * requires changing the other.
     */
    protected ECGeoFence(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        radius = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeInt(radius);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ECGeoFence> CREATOR = new Parcelable.Creator<ECGeoFence>() {
        @Override
        public ECGeoFence createFromParcel(Parcel in) {
            return new ECGeoFence(in);
        }

        @Override
        public ECGeoFence[] newArray(int size) {
            return new ECGeoFence[size];
        }
    };
}
