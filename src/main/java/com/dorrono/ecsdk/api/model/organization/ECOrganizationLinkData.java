/*
 * Holds a named URL that an organization lists as a link. Gson fills it from the parsed links
 * JSON, and a Parcel carries it as two strings, name then url.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.dorrono.ecsdk.api.model.ECGenericData;
import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ECOrganizationLinkData implements Parcelable, Serializable, Comparable<ECGenericData> {

    @Expose
    public String name;

    @Expose
    public String url;


    public ECOrganizationLinkData() {
    }


    public ECOrganizationLinkData(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * Builds a new instance sharing the same name and url Strings; Strings are immutable, so the
     * copy does not change with the original.
     */
    public ECOrganizationLinkData copy() {
        ECOrganizationLinkData info = new ECOrganizationLinkData();
        info.name = this.name;
        info.url = this.url;
        return info;
    }

    protected ECOrganizationLinkData(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    /**
     * Compares this name with the name of an ECGenericData, not of another link. The result
     * follows String.compareTo, which is case-sensitive, so "Zoo" sorts before "apple".
     */
    @Override
    public int compareTo(@NonNull ECGenericData o) {
        return this.name.compareTo(o.name);
    }


    public static final Parcelable.Creator<ECOrganizationLinkData> CREATOR = new Parcelable.Creator<ECOrganizationLinkData>() {
        @Override
        public ECOrganizationLinkData createFromParcel(Parcel in) {
            return new ECOrganizationLinkData(in);
        }

        @Override
        public ECOrganizationLinkData[] newArray(int size) {
            return new ECOrganizationLinkData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
