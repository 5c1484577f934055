/*
 * Abstract base for feed events: shared fields, ordering by timestamp, identity, and Parcel
 * transport. compareTo sorts by timestamp and DESCENDING_COMPARATOR reverses it, while equals
 * matches on eventType plus either id or echoId. writeToParcel and the Parcel constructor must
 * list fields in the same order, and ECEventData repeats that order in its own reader and writer.
 * Subclasses append their fields after this block, so inserting a field here shifts every subclass
 * layout.
 */
package com.dorrono.ecsdk.api.model.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.dorrono.ecsdk.api.model.ECDBExpose;
import com.dorrono.ecsdk.api.model.ECLocationData;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * ECEventBaseData is a class to work with any simplified text
 * data from incidents feed
 */
public abstract class ECEventBaseData implements Comparable<ECEventBaseData>, Parcelable {

    @Expose
    public int id;
    @Expose
    public int organizationId;
    @Expose
    public String echoId;

    @Expose
    public String message;
    @Expose
    public String authorName;
    @Expose
    public int authorRoleId;
    @Expose
    public List<ECMediaData> media;
    @Expose
    public Date timestamp;
    /**
     * Marked for Gson to write but not to read from JSON, while allowReply and allowShare below
     * are marked to be read but not written.
     */
    @Expose(deserialize = false)
    public Date viewedTimestamp;
    @ECDBExpose
    public int status;
    @ECDBExpose
    public int sendingStatus;
    @ECDBExpose
    public String eventType; //for internal use: used while save data to DB;
    @ECDBExpose
    public int priority;
    @Expose
    public List<ECLocationData> locations;
    @Expose(serialize = false)
    public boolean allowReply;
    @Expose(serialize = false)
    public boolean allowShare;
    @Expose
    public ECGPSData gps;
    @Expose
    public int threadId;

    /**
     * Has no Expose annotation, so Gson skips it when limited to exposed fields, but it is still
     * parcelled.
     */
    public int threadCount;

    @ECDBExpose
    public boolean incoming = true; //local only

    @ECDBExpose
    public boolean escanner;

    @ECDBExpose
    public int retryCount;


    public ECEventBaseData() {
    }

    protected ECEventBaseData(Parcel in) {
        id = in.readInt();
        organizationId = in.readInt();
        echoId = in.readString();
        message = in.readString();
        authorName = in.readString();
        authorRoleId = in.readInt();
        media = new ArrayList<>();
        media = in.readArrayList(ECMediaData.class.getClassLoader());
        timestamp = new Date(in.readLong());
        Long viewedTimestampLong = in.readLong();

        // 0 is what writeToParcel sends for a missing viewed time, so viewedTimestamp stays null
        // in that case.
        if (viewedTimestampLong != 0) {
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
     * Ascending by timestamp. If the other event or either timestamp is null, the result is 0, so
     * that event ranks as simultaneous with any other. Example: 10:00 against 10:05 gives -1, and
     * 10:05 against 10:00 gives 1.
     */
    @Override
    public int compareTo(@NonNull ECEventBaseData another) {
        if (another != null && timestamp != null && another.timestamp != null) {
            if (timestamp.before(another.timestamp)) {
                return -1;
            }
            if (another.timestamp.before(timestamp)) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Calls other.compareTo(one) to flip the order, which puts the newest event first.
     */
    public static final Comparator<ECEventBaseData> DESCENDING_COMPARATOR = new Comparator<ECEventBaseData>() {
        public int compare(ECEventBaseData one, ECEventBaseData other) {
            return other.compareTo(one);
        }
    };

    /**
     * eventType must match, ignoring case. Then, if both ids are nonzero they must be equal; if
     * either id is 0, the echoIds must match, ignoring case. Example: id 5 and id 0 with echoIds
     * "a" and "A" are equal; id 5 and id 6 differ whatever their echoIds are.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ECEventBaseData))
            return false;

        ECEventBaseData otherData = (ECEventBaseData) obj;
        if (!eventType.equalsIgnoreCase(otherData.eventType)) {
            return false;
        }

        if (id != 0 && otherData.id != 0 && id != otherData.id) {
            return false;
        }

        if  ((id == 0 || otherData.id == 0) && !echoId.equalsIgnoreCase(otherData.echoId)) {
            return false;
        }

        return true;
    }

    public String toString() {
        return authorName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format that the Parcel constructor reads back field by field.
     * Booleans go as 1 or 0, and dates go as epoch milliseconds with 0 for null.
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

    /**
     * The class is abstract, so this creator builds an ECEventData, which reads only the base
     * block.
     */
    public static final Creator<ECEventBaseData> CREATOR = new Creator<ECEventBaseData>() {
        @Override
        public ECEventBaseData createFromParcel(Parcel in) {
            return new ECEventData(in);
        }

        @Override
        public ECEventBaseData[] newArray(int size) {
            return new ECEventBaseData[size];
        }
    };
}
