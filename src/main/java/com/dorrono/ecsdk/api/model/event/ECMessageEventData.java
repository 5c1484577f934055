/*
 * Message event that adds replyId, a sent time and an anonymous flag after the base parcel block.
 * The Parcel constructor and writeToParcel handle these three in the same order, with a null sent
 * time written as 0 and read back as null.
 */
package com.dorrono.ecsdk.api.model.event;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class ECMessageEventData extends ECEventData {
    @Expose
    public int replyId = -1;

    @Expose
    public Date sentTimestamp;

    @Expose
    public boolean anonymous;

    public ECMessageEventData() {
        super();
        eventType = "message";
    }

    protected ECMessageEventData(Parcel in) {
        super(in);
        replyId = in.readInt();

        final Long sentTimestampLong = in.readLong();
        if (sentTimestampLong != 0) {
            sentTimestamp = new Date(sentTimestampLong);
        }

        anonymous = in.readInt() == 1;
        // Overrides the eventType read by super(in). ECReportEventData, which calls this
        // constructor, then replaces it with "report".
        eventType = "message";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(replyId);

        if (sentTimestamp != null) {
            dest.writeLong(sentTimestamp.getTime());
        } else {
            dest.writeLong(0);
        }

        dest.writeInt(anonymous ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ECMessageEventData> CREATOR = new Creator<ECMessageEventData>() {
        @Override
        public ECMessageEventData createFromParcel(Parcel in) {
            return new ECMessageEventData(in);
        }

        @Override
        public ECMessageEventData[] newArray(int size) {
            return new ECMessageEventData[size];
        }
    };
}
