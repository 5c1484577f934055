/*
 * A named, ordered item with an id, url and organization id that can hold children of its own type
 * in list, forming a tree. It can be deep-copied, sorted by display_order, serialized by Gson
 * through its @Expose fields, and passed as a Parcelable or Serializable.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ECGenericData implements Parcelable, Serializable, Comparable<ECGenericData> {

    @Expose
    public String name;
    @Expose
    public int id;
    @Expose
    public String url;
    @Expose
    public List<ECGenericData> list;
    @Expose
    public int organizationId;
    @Expose
    public int display_order;

    public ECGenericData() {

    }

    public ECGenericData(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The read order is name, id, organizationId, list, display_order, url. It differs from the
     * field declarations but must match writeToParcel.
     */
    protected ECGenericData(Parcel in) {
        name = in.readString();
        id = in.readInt();
        organizationId = in.readInt();
        list = new ArrayList<>();
        // Each nested element is rebuilt through CREATOR, recursively, using this class's loader.
        list = in.readArrayList(ECGenericData.class.getClassLoader());
        display_order = in.readInt();
        url = in.readString();
    }

    public static final Creator<ECGenericData> CREATOR = new Creator<ECGenericData>() {
        @Override
        public ECGenericData createFromParcel(Parcel in) {
            return new ECGenericData(in);
        }

        @Override
        public ECGenericData[] newArray(int size) {
            return new ECGenericData[size];
        }
    };

    /**
     * Copies each child recursively, so edits to the copy's tree do not reach the original. A null
     * list becomes an empty list in the copy.
     */
    public ECGenericData copy() {

        ECGenericData data = new ECGenericData();

        data.name = name;
        data.display_order = display_order;
        data.id = id;
        data.organizationId = organizationId;
        data.url = url;
        data.list = new ArrayList<>();

        if (list != null) {
            for (ECGenericData datum : list) {
                data.list.add(datum.copy());
            }
        }

        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
        dest.writeInt(organizationId);
        dest.writeList(list);
        dest.writeInt(display_order);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int compareTo(@NonNull ECGenericData generic) {
        // Sorts ascending by display_order: 3 against 5 gives -2, so the item with 3 comes first.
        return display_order - generic.display_order;
    }
}
