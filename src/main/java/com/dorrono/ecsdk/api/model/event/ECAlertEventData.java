/*
 * Alert event that extends the base event with a title, an optional expiry time and an anonymous
 * flag, which travel through an Android Parcel after the inherited fields. The Parcel constructor
 * reads these three in the same order writeToParcel appends them, so the two must change together.
 */
package com.dorrono.ecsdk.api.model.event;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.util.Date;

/**
 * ECAlertEventData is a class to work with any simplified text
 * data from incidents feed
 */
public class ECAlertEventData extends ECEventData {
    @Expose
    public String title;
    @Expose
    public Date expiresTimestamp;
    @Expose
    public boolean anonymous;

    public ECAlertEventData() {
        super();
        eventType = "alert";
    }

    protected ECAlertEventData(Parcel in) {
        super(in);
        title = in.readString();

        // A null expiry is written as 0 and is read back here as null.
        long expiresTimestampLong = in.readLong();
        expiresTimestamp = expiresTimestampLong != 0 ? new Date(expiresTimestampLong) : null;

        anonymous = in.readInt() == 1;
        // Set after super(in) has already read eventType from the parcel, so an alert read back
        // this way is "alert" whatever string was written.
        eventType = "alert";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);

        if (expiresTimestamp != null) {
            dest.writeLong(expiresTimestamp.getTime());
        } else {
            // 0 marks a missing expiry, and the Parcel constructor turns it back into null.
            dest.writeLong(0);
        }

        dest.writeInt(anonymous ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ECAlertEventData> CREATOR = new Creator<ECAlertEventData>() {
        @Override
        public ECAlertEventData createFromParcel(Parcel in) {
            return new ECAlertEventData(in);
        }

        @Override
        public ECAlertEventData[] newArray(int size) {
            return new ECAlertEventData[size];
        }
    };
}
