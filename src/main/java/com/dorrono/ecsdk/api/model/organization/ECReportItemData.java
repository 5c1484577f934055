/*
 * Models one item of a report form. The item is identified by id and typed by a string such as
 * "reportType" or "reportLocation", and it has an optional list of choices and default values.
 * Equality, hashing and ordering rest on id alone, so an instance built from just an id and name
 * matches a full one. A Parcel carries it with booleans as ints and name ahead of id.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.dorrono.ecsdk.api.model.ECGenericData;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ECReportItemData implements Parcelable, Serializable, Comparable<ECReportItemData> {

    @Expose
    public int id;

    @Expose
    public String name;

    @Expose
    public String type;

    @Expose
    public List<ECGenericData> list;

    @Expose
    public String defaultText;

    @Expose
    public Boolean defaultValue = false;

    /**
     * ECOrganizationData.setupRequiredTypes can overwrite this from the organization's
     * requireReport flags.
     */
    @Expose
    public Boolean required = false;

    public ECReportItemData() {
        //empty
    }


    public ECReportItemData(int id, String name) {
        this.id = id;
        this.name = name;
    }


    /**
     * Reads name before id, unlike the other models; the order must match writeToParcel.
     */
    protected ECReportItemData(Parcel in) {
        name = in.readString();
        id = in.readInt();
        list = new ArrayList<>();
        // The choices come back as ECGenericData loaded with that class's loader, in a list
        // returned by readArrayList.
        list = in.readArrayList(ECGenericData.class.getClassLoader());
        defaultText = in.readString();
        defaultValue = in.readInt() == 1;
        required = in.readInt() == 1;
        type = in.readString();

    }


    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ECReportItemData other = (ECReportItemData) o;
        return this.id == other.id;
    }

    @Override
    public String toString() {
        return name + " " + id;
    }

    @Override
    public int compareTo(@NonNull ECReportItemData o) {
        // Sorts ascending by id; id 2 against id 5 gives -3.
        return id - o.id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Name goes first and id second, matching the constructor's reads.
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeList(list);
        dest.writeString(defaultText);
        dest.writeInt(defaultValue ? 1 : 0);
        dest.writeInt(required ? 1 : 0);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ECReportItemData> CREATOR = new Parcelable.Creator<ECReportItemData>() {
        @Override
        public ECReportItemData createFromParcel(Parcel in) {
            return new ECReportItemData(in);
        }

        @Override
        public ECReportItemData[] newArray(int size) {
            return new ECReportItemData[size];
        }
    };
}
