/*
 * Concrete event holding only the base fields, and the type that ECEventBaseData.CREATOR builds.
 * Its Parcel constructor repeats the base reads instead of calling the base Parcel constructor,
 * and writeToParcel repeats the base writes, so both classes must keep identical layouts.
 * Subclasses call super(in) and super.writeToParcel, running this code before handling their own
 * fields.
 */
package com.dorrono.ecsdk.api.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrono.ecsdk.api.model.ECLocationData;

import java.util.ArrayList;
import java.util.Date;

/**
 * ECEventData is a class to work with any simplified text
 * data from incidents feed
 */
public class ECEventData extends ECEventBaseData implements Parcelable {

    public ECEventData() {
    }

    @Override
    public String toString() {
        return authorName;
    }

    /**
     * The implicit no-arg super() runs first, so base initializers such as incoming = true apply
     * before the parcel values overwrite them. The read order must match writeToParcel below
     * exactly.
     */
    protected ECEventData(Parcel in) {
        id = in.readInt();
        organizationId = in.readInt();
        echoId = in.readString();
        message = in.readString();
        authorName = in.readString();
        authorRoleId = in.readInt();

        media = new ArrayList<>();
        media = in.readArrayList(ECMediaData.class.getClassLoader());

        timestamp = new Date(in.readLong());
        final Long viewedTimestampLong = in.readLong();

        // 0 means no viewed time was written, which leaves viewedTimestamp null.
        if (viewedTimestampLong != 0L) {
            viewedTimestamp = new Date(viewedTimestampLong);
        }
        status = in.readInt();
        sendingStatus = in.readInt();
        eventType = in.readString();
        priority = in.readInt();
        locations = new ArrayList<>();
        locations = in.readArrayList(ECLocationData.class.getClassLoader());

        allowReply = in.readInt() == 1;
        allowShare = in.readInt() == 1;
        gps = in.readParcelable(ECGPSData.class.getClassLoader());
        threadId = in.readInt();
        threadCount = in.readInt();

        incoming = in.readInt() == 1;
        escanner = in.readInt() == 1;
        retryCount = in.readInt();
    }

    /**
     * Writes the base block that subclass overrides extend. Any field added here must be added at
     * the same position in the constructor above and in ECEventBaseData.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(organizationId);
        dest.writeString(echoId);
        dest.writeString(message);
        dest.writeString(authorName);
        dest.writeInt(authorRoleId);
        dest.writeList(media);

        if (timestamp != null) {
            dest.writeLong(timestamp.getTime());
        } else {
            dest.writeLong(0);
        }

        if (viewedTimestamp != null) {
            dest.writeLong(viewedTimestamp.getTime());
        } else {
            dest.writeLong(0);
        }
        dest.writeInt(status);
        dest.writeInt(sendingStatus);
        dest.writeString(eventType);
        dest.writeInt(priority);
        dest.writeList(locations);
        dest.writeInt(allowReply ? 1 : 0);
        dest.writeInt(allowShare ? 1 : 0);

        dest.writeParcelable(gps, flags);
        dest.writeInt(threadId);
        dest.writeInt(threadCount);
        dest.writeInt(incoming ? 1 : 0);
        dest.writeInt(escanner ? 1 : 0);
        dest.writeInt(retryCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Hides the base CREATOR. When a parcel is read by class name, the platform looks up CREATOR
     * on that concrete class, which is why each subclass declares its own.
     */
    public static final Creator<ECEventData> CREATOR = new Creator<ECEventData>() {
        @Override
        public ECEventData createFromParcel(Parcel in) {
            return new ECEventData(in);
        }

        @Override
        public ECEventData[] newArray(int size) {
            return new ECEventData[size];
        }
    };
}
