/*
 * Describes an organization's report form: an id, a name, whether video is allowed, and the items
 * the form is built from. The Parcel constructor reads id, name, the video flag and the item list
 * in the order writeToParcel writes them.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ECReportData implements Parcelable, Serializable {

    @Expose
    public int id;

    @Expose
    public String name;

    /**
     * Defaults to true. It is parcelled as an int, and only 1 reads back as true.
     */
    @Expose
    public boolean video = true;

    @Expose
    public List<ECReportItemData> items;

    /*
 * Constructor for Android Parcel deserialization
 */
    protected ECReportData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        video = in.readInt() == 1;
        items = new ArrayList<>();
        // readArrayList returns its own list, loaded with the ECReportItemData class loader, and
        // that list becomes the field.
        items = in.readArrayList(ECReportItemData.class.getClassLoader());

    }

    public ECReportData() {
    }

    /*
     * Methods
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(video ? 1 : 0);
        dest.writeList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ECReportData> CREATOR = new Parcelable.Creator<ECReportData>() {
        @Override
        public ECReportData createFromParcel(Parcel in) {
            return new ECReportData(in);
        }

        @Override
        public ECReportData[] newArray(int size) {
            return new ECReportData[size];
        }
    };
}
