/*
 * Holds a named URL for an organization map. Gson fills it from the parsed maps JSON, and a Parcel
 * carries it as name then url, field for field like the link model.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.dorrono.ecsdk.api.model.ECGenericData;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ECOrganizationMapData implements Parcelable, Serializable, Comparable<ECGenericData> {

    @Expose
    public String name;

    @Expose
    public String url;


    public ECOrganizationMapData() {
    }

    public ECOrganizationMapData(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Returns a new instance holding the same name and url Strings, which are immutable, so
     * editing the copy's fields leaves this one unchanged.
     */
    public ECOrganizationMapData copy() {
        ECOrganizationMapData info = new ECOrganizationMapData();
        info.name = this.name;
        info.url = this.url;
        return info;
    }

    protected ECOrganizationMapData(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    /**
     * Orders by name against an ECGenericData using case-sensitive String order; "Annex" against
     * "Basement" gives a negative result.
     */
    @Override
    public int compareTo(@NonNull ECGenericData o) {
        return this.name.compareTo(o.name);
    }


    public static final Parcelable.Creator<ECOrganizationMapData> CREATOR = new Parcelable.Creator<ECOrganizationMapData>() {
        @Override
        public ECOrganizationMapData createFromParcel(Parcel in) {
            return new ECOrganizationMapData(in);
        }

        @Override
        public ECOrganizationMapData[] newArray(int size) {
            return new ECOrganizationMapData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
