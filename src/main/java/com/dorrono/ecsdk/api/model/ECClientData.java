/*
 * Holds the client token used with API calls and lets it pass between Android components as a
 * Parcelable. The token is the only state, and it is written and read as one string.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

public class ECClientData implements Parcelable {

    public ECClientData() {

    }

    public ECClientData(String token) {
        this.token = token;
    }

    /**
     * A response without a "token" key leaves token null.
     */
    public ECClientData(JsonObject result) {
        if (result.has("token"))
            token = result.get("token").getAsString();
    }

    @Expose
    public String token;

    /**
     * Reads the single string that writeToParcel writes, so a null token comes back as null.
     */
    protected ECClientData(Parcel in) {
        token = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ECClientData> CREATOR = new Creator<ECClientData>() {
        @Override
        public ECClientData createFromParcel(Parcel in) {
            return new ECClientData(in);
        }

        @Override
        public ECClientData[] newArray(int size) {
            return new ECClientData[size];
        }
    };
}
