/*
 * Trigger event that appends a type id and name and a reason id and text to the base parcel block.
 * typeId starts at 4 and reasonId at -1 until set. The Parcel constructor reads these fields in
 * the order writeToParcel writes them.
 */
package com.dorrono.ecsdk.api.model.event;

import android.os.Parcel;

import com.google.gson.annotations.Expose;

/**
 * ECTriggerEventData is a class to work with trigger type and reason
 * data from incidents feed
 */
public class ECTriggerEventData extends ECEventData {
    @Expose
    public int typeId = 4;
    @Expose
    public String typeName;
    @Expose
    public int reasonId = -1;
    @Expose
    public String reason;

    public ECTriggerEventData() {
        super();
        eventType = "trigger";
    }

    protected ECTriggerEventData(Parcel in) {
        super(in);
        typeId = in.readInt();
        typeName = in.readString();
        reasonId = in.readInt();
        reason = in.readString();
        // Set after super(in), so the eventType string from the parcel is replaced and a trigger
        // read back this way is "trigger".
        eventType = "trigger";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(typeId);
        dest.writeString(typeName);
        dest.writeInt(reasonId);
        dest.writeString(reason);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ECTriggerEventData> CREATOR = new Creator<ECTriggerEventData>() {
        @Override
        public ECTriggerEventData createFromParcel(Parcel in) {
            return new ECTriggerEventData(in);
        }

        @Override
        public ECTriggerEventData[] newArray(int size) {
            return new ECTriggerEventData[size];
        }
    };
}
