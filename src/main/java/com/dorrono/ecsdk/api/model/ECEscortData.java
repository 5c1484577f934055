/*
 * Carries one escort state change: customer and escort ids, an action from the ESCORT_ constants,
 * the client time, a GPS fix and whether the escort is monitored. Gson handles the @Expose fields,
 * and the Parcelable methods copy all six fields in one fixed order.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrono.ecsdk.api.model.event.ECGPSData;
import com.google.gson.annotations.Expose;

import java.util.Date;

public class ECEscortData implements Parcelable {
    /**
     * Values 1 to 10 are the codes stored in escort_action.
     */
    public static final int ESCORT_START = 1;
    public static final int ESCORT_UPDATE = 2;
    public static final int ESCORT_END_OK = 3;
    public static final int ESCORT_END_HELP = 4;
    public static final int ESCORT_END_HELP_TIMEOUT = 5;
    public static final int ESCORT_OK_APP_QUIT = 6;
    public static final int ESCORT_HELP_APP_QUIT = 7;
    public static final int ESCORT_CANCEL = 8;
    public static final int ESCORT_FINISHED = 9;
    public static final int ESCORT_HELP_UPDATE = 10;

    @Expose
    public int customer_id;
    @Expose
    public int escort_id;
    @Expose
    public int escort_action;
    @Expose
    public Date client_time;
    @Expose
    public ECGPSData gps_data;
    @Expose
    public boolean monitored;

    protected ECEscortData(Parcel in) {
        customer_id = in.readInt();
        escort_id = in.readInt();
        escort_action = in.readInt();
        // A null client_time was written as 0, so it comes back as the epoch date rather than
        // null.
        client_time = new Date(in.readLong());
        // The ECGPSData class loader lets the Parcel rebuild the nested object written by
        // writeParcelable.
        gps_data = in.readParcelable(ECGPSData.class.getClassLoader());
        // Booleans travel as ints: 1 for true, 0 for false.
        monitored = in.readInt() == 1;
    }

    public static final Creator<ECEscortData> CREATOR = new Creator<ECEscortData>() {
        @Override
        public ECEscortData createFromParcel(Parcel in) {
            return new ECEscortData(in);
        }

        @Override
        public ECEscortData[] newArray(int size) {
            return new ECEscortData[size];
        }
    };

    public ECEscortData() {

    }

    /**
     * Writes in the order the Parcel constructor reads; changing one side means changing the
     * other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(customer_id);
        dest.writeInt(escort_id);
        dest.writeInt(escort_action);
        if (client_time != null) {
            dest.writeLong(client_time.getTime());
        } else {
            dest.writeLong(0);
        }
        dest.writeParcelable(gps_data, flags);
        dest.writeInt(monitored ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
