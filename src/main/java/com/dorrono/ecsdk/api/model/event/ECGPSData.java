/*
 * GPS fix attached to events and media. Latitude and longitude are always kept; elevation,
 * accuracy, speed, time, satellite count, address and course are kept only while
 * ECSDKConfig.getMaxGPSData() returns true. The Location constructor, the Parcel reader and the
 * writer each check that flag, so the writing and reading sides must see the same value or the
 * reader consumes the wrong bytes.
 */
package com.dorrono.ecsdk.api.model.event;

import android.location.Address;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.utils.ECLog;
import com.google.gson.annotations.Expose;

import java.util.Date;

public class ECGPSData implements Parcelable {
    @Expose
    public double lat = 0;
    @Expose
    public double lon = 0;
    @Expose
    public double elevation;
    @Expose
    public float accuracy;
    @Expose
    public float speed;
    @Expose
    public Date timestamp;
    @Expose
    public int satCount;
    @Expose
    public Address locationDetails;
    @Expose
    public float course;

    public ECGPSData() {
    }

    /**
     * A null Location leaves lat and lon at 0. satCount, course and locationDetails are never
     * copied from the Location.
     */
    public ECGPSData(Location location) {
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
            if (ECSDKConfig.getMaxGPSData()) {
                elevation = location.getAltitude();
                accuracy = location.getAccuracy();
                speed = location.getSpeed();

                this.timestamp = new Date(location.getTime());
            }
        }
    }

    protected ECGPSData(Parcel in) {
        lat = in.readDouble();
        lon = in.readDouble();
        if (ECSDKConfig.getMaxGPSData()) {
            elevation = in.readDouble();
            accuracy = in.readFloat();
            satCount = in.readInt();
            timestamp = new Date(in.readLong());

            // A NullPointerException while reading the Address is logged and leaves
            // locationDetails null, and reading goes on with speed and course.
            try {
                locationDetails = in.readParcelable(Address.class.getClassLoader());
            } catch (NullPointerException e) {
                ECLog.logException(e);
                locationDetails = null;
            }
            speed = in.readFloat();
            course = in.readFloat();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);

        // Must match the reader's order: elevation, accuracy, satCount, time, address, speed,
        // course.
        if (ECSDKConfig.getMaxGPSData()) {
            dest.writeDouble(elevation);
            dest.writeFloat(accuracy);
            dest.writeInt(satCount);

            // A null time is written as 0.
            if (timestamp != null) {
                dest.writeLong(timestamp.getTime());
            } else {
                dest.writeLong(0);
            }
            dest.writeParcelable(locationDetails, flags);
            dest.writeFloat(speed);
            dest.writeFloat(course);
        }
    }

    public static final Creator<ECGPSData> CREATOR = new Creator<ECGPSData>() {
        @Override
        public ECGPSData createFromParcel(Parcel in) {
            return new ECGPSData(in);
        }

        @Override
        public ECGPSData[] newArray(int size) {
            return new ECGPSData[size];
        }
    };
}
