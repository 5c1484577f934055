/*
 * Media attachment of an event, moved through Gson, the local store and Android Parcels. Each new
 * instance gets a random uuid, which the Parcel constructor replaces with the written one so a
 * copy keeps its identity. sendingStatus starts at SUCCESS, unless the object is built with
 * forSend true, which sets it to WAITING.
 */
package com.dorrono.ecsdk.api.model.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrono.ecsdk.api.model.ECDBExpose;
import com.google.gson.annotations.Expose;

import java.util.Date;
import java.util.UUID;

/**
 * ECMediaData is a class to work with
 * dorrono broadcast media file for a incident
 */
public class ECMediaData implements Parcelable {
    @Expose
    public int id;
    @Expose
    public String type;
    @Expose(serialize = false)
    public String hash;
    @Expose(serialize = false)
    public String url;
    @Expose
    public boolean library;
    @Expose
    public String localUrl;
    @Expose
    public Date date;
    @Expose
    public ECGPSData gps;
    @ECDBExpose
    public int eventId;
    @ECDBExpose
    public String eventEchoId;
    /**
     * Marked not to be written to JSON, yet it is still parcelled.
     */
    @Expose(serialize = false)
    public int retryCount;

    @ECDBExpose
    public String uuid = UUID.randomUUID().toString();

    @ECDBExpose
    public int sendingStatus = ECEventDataSendingStatus.SUCCESS;

    public ECMediaData() {
    }

    public ECMediaData(boolean forSend) {
        if (forSend) {
            sendingStatus = ECEventDataSendingStatus.WAITING;
        }
    }

    /**
     * eventId and sendingStatus are not in the parcel, so a copy read back has eventId 0 and
     * sendingStatus SUCCESS from the initializer. The remaining reads follow writeToParcel's
     * order.
     */
    protected ECMediaData(Parcel in) {
        id = in.readInt();
        type = in.readString();
        hash = in.readString();
        url = in.readString();
        library = in.readInt() == 1;
        localUrl = in.readString();
        // A null date was written as 0 and comes back as null.
        long dateLong = in.readLong();
        date = dateLong != 0 ? new Date(dateLong) : null;
        // Nested GPS data, whose own layout depends on ECSDKConfig.getMaxGPSData().
        gps = in.readParcelable(ECGPSData.class.getClassLoader());
        eventEchoId = in.readString();
        retryCount = in.readInt();
        uuid = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(type);
        dest.writeString(hash);
        dest.writeString(url);
        dest.writeInt(library ? 1 : 0);
        dest.writeString(localUrl);
        if (date != null) {
            dest.writeLong(date.getTime());
        } else {
            dest.writeLong(0);
        }
        dest.writeParcelable(gps, flags);
        dest.writeString(eventEchoId);
        dest.writeInt(retryCount);
        dest.writeString(uuid);
    }

    public static final Creator<ECMediaData> CREATOR = new Creator<ECMediaData>() {
        @Override
        public ECMediaData createFromParcel(Parcel in) {
            return new ECMediaData(in);
        }

        @Override
        public ECMediaData[] newArray(int size) {
            return new ECMediaData[size];
        }
    };
}
