/*
 * Holds a latitude, longitude and radius as doubles. Each is zero until set. Gson fills and writes
 * them through the exposed fields, and they also travel by Java serialization or an Android
 * Parcel.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ECCoordsData implements Parcelable, Serializable {

    @Expose
    public double lat = 0;
    @Expose
    public double lon = 0;
    @Expose
    public double radius = 0;


    public ECCoordsData() {
    }


    /**
     * Reads the three doubles in the order writeToParcel writes them, lat then lon then radius, so
     * a change to one order must be made to both.
     */
    protected ECCoordsData(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        radius = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
        dest.writeDouble(radius);
    }


    public static final Parcelable.Creator<ECCoordsData> CREATOR = new Parcelable.Creator<ECCoordsData>() {
        @Override
        public ECCoordsData createFromParcel(Parcel in) {
            return new ECCoordsData(in);
        }

        @Override
        public ECCoordsData[] newArray(int size) {
            return new ECCoordsData[size];
        }
    };
}
