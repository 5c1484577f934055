/*
 * Models a trigger with an id, a name, a display order, integer display states and a list of
 * reason choices. It travels through Gson, Java serialization and Parcel. The Parcel constructor
 * reads id, name, displayOrder, the int array and the reasons in the order writeToParcel writes
 * them, so displayOrder sits between name and displayStates in both.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorrono.ecsdk.api.model.ECGenericData;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ECTriggerData implements Parcelable, Serializable {

    @Expose
    public int id;

    @Expose
    public String name;


    @Expose
    public int[] displayStates;
    @Expose
    public List<ECGenericData> reasons;

    @Expose
    public int displayOrder;


    protected ECTriggerData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        displayOrder = in.readInt();
        // reads the array with the length that was written
        displayStates = in.createIntArray();
        reasons = new ArrayList<>();
        // Reasons come back as ECGenericData loaded with that class's loader, in the list
        // readArrayList returns.
        reasons = in.readArrayList(ECGenericData.class.getClassLoader());
    }

    public static final Creator<ECTriggerData> CREATOR = new Creator<ECTriggerData>() {
        @Override
        public ECTriggerData createFromParcel(Parcel in) {
            return new ECTriggerData(in);
        }

        @Override
        public ECTriggerData[] newArray(int size) {
            return new ECTriggerData[size];
        }
    };


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(displayOrder);
        dest.writeIntArray(displayStates);
        dest.writeList(reasons);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
