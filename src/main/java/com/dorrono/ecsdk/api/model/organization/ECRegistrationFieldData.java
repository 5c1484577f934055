/*
 * Registration field model that passes between Android components as a Parcelable and can also be
 * Java-serialized. Gson handles its @Expose fields. Equality and hashing rest on id alone, so two
 * entries with the same id but different values count as equal, for example in contains.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One registration field an organization asks for when joining; value holds the user's entry.
 * Two fields are equal when their ids are.
 */
public class ECRegistrationFieldData implements Parcelable, Serializable {

    @Expose
    public int id;
    @Expose
    public String name;
    @Expose
    public String value;

    public ECRegistrationFieldData() {

    }

    /**
     * Reads in the order writeToParcel writes: id, name, value. Changing one order without the
     * other shifts the fields.
     */
    protected ECRegistrationFieldData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<ECRegistrationFieldData> CREATOR = new Creator<ECRegistrationFieldData>() {
        @Override
        public ECRegistrationFieldData createFromParcel(Parcel in) {
            return new ECRegistrationFieldData(in);
        }

        @Override
        public ECRegistrationFieldData[] newArray(int size) {
            return new ECRegistrationFieldData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ECRegistrationFieldData && ((ECRegistrationFieldData) o).id == id;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with the id-only equals.
        return id;
    }
}
