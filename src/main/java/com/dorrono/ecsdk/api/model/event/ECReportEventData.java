/*
 * Report event that adds a numeric type, starting at -1, and a typeName after the message fields.
 * Its parcel layout is the base block, then the message extras, then type and typeName. Each layer
 * is written by one writeToParcel and read by the matching constructor through the super calls.
 */
package com.dorrono.ecsdk.api.model.event;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

/**
 * ECReportEventData is a class to work with any simplified text
 * data and report type from incidents feed.
 */
public class ECReportEventData extends ECMessageEventData {
    @Expose
    public int type = -1;

    @Expose
    public String typeName;

    public ECReportEventData() {
        super();
        eventType = "report";
    }

    protected ECReportEventData(Parcel in) {
        super(in);
        type = in.readInt();
        typeName = in.readString();
        // Replaces the "message" value set by the parent constructor.
        eventType = "report";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(type);
        dest.writeString(typeName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ECReportEventData> CREATOR = new Creator<ECReportEventData>() {
        @Override
        public ECReportEventData createFromParcel(Parcel in) {
            return new ECReportEventData(in);
        }

        @Override
        public ECReportEventData[] newArray(int size) {
            return new ECReportEventData[size];
        }
    };
}
