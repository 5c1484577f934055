/*
 * A named location with an id, plus an event link and an internal state. Gson reads it through its
 * annotated fields, and it passes between components as a Parcelable or Serializable.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ECLocationData implements Parcelable, Serializable {

    @Expose
    public int id;
    @Expose
    public String name;
    @ECDBExpose
    public String eventEchoId;
    @Expose(serialize = false)
    private int state;

    public ECLocationData() {

    }

    public ECLocationData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The Parcel carries all four fields, including state and eventEchoId, in the same order
     * writeToParcel uses.
     */
    protected ECLocationData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        state = in.readInt();
        eventEchoId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(state);
        dest.writeString(eventEchoId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ECLocationData> CREATOR = new Creator<ECLocationData>() {
        @Override
        public ECLocationData createFromParcel(Parcel in) {
            return new ECLocationData(in);
        }

        @Override
        public ECLocationData[] newArray(int size) {
            return new ECLocationData[size];
        }
    };
}
