/*
 * Holds the user and device details sent to the server, including the push token. Gson handles
 * them through @Expose, and they pass between components as a Parcelable.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;
import java.util.Map;

public class ECUserData  implements Parcelable{

    public ECUserData() {

    }

    /**
     * Reads the seven strings in the order writeToParcel writes them. fields is not in the parcel,
     * so a rebuilt copy has fields null. pushTokenType needs no parceling because it is a
     * constant.
     */
    protected ECUserData(Parcel in) {
        deviceId = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        email = in.readString();
        phone = in.readString();
        pushToken = in.readString();

        badge = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(pushToken);

        dest.writeString(badge);
    }

    public static final Creator<ECUserData> CREATOR = new Creator<ECUserData>() {
        @Override
        public ECUserData createFromParcel(Parcel in) {
            return new ECUserData(in);
        }

        @Override
        public ECUserData[] newArray(int size) {
            return new ECUserData[size];
        }
    };

    @Expose
    public String deviceId;
    @Expose
    public String firstName;
    @Expose
    public String lastName;
    @Expose
    public String email;
    @Expose
    public String phone;
    @Expose
    public String pushToken;
    /**
     * Fixed to "FCM" for every instance and sent alongside pushToken.
     */
    @Expose
    public final String pushTokenType = "FCM";
    @Expose
    public List<Map<String,String>> fields;

    @Expose
    public String badge;
}
