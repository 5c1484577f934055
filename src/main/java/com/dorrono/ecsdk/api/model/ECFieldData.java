/*
 * Describes one form field: id, name, display order, whether it is required, a regex, a
 * FIELD_TYPE_ value and a list of ECGenericData entries. Gson fills it through the @Expose fields.
 * The Parcelable methods copy each field in one fixed order, with the list last.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ECFieldData implements Parcelable {

    /**
     * Values 1 to 9 are the codes stored in type.
     */
    public static final int FIELD_TYPE_TEXT = 1;
    public static final int FIELD_TYPE_SELECTION = 2;
    public static final int FIELD_TYPE_SELECTION_REPORT = 3;
    public static final int FIELD_TYPE_SELECTION_LOCATION = 4;
    public static final int FIELD_TYPE_TOGGLE = 5;
    public static final int FIELD_TYPE_TOGGLE_ANONYMOUS = 6;
    public static final int FIELD_TYPE_NO_MAP = 7;
    public static final int FIELD_TYPE_NO_VIDEO = 8;
    public static final int FIELD_TYPE_NO_AUDIO = 9;

    @Expose
    public int id;
    @Expose
    public String name;
    @Expose
    public int display_order;
    @Expose
    public boolean required;
    @Expose
    public String regex;

    @Expose
    public int type;

    @Expose
    public List<ECGenericData> list;

    protected ECFieldData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        display_order = in.readInt();
        // required travels as an int, 1 for true and 0 for false.
        required = in.readInt() == 1;
        regex = in.readString();
        type = in.readInt();
        list = new ArrayList<>();
        // readArrayList needs the ECGenericData class loader to rebuild each element that
        // writeList wrote.
        list = in.readArrayList(ECGenericData.class.getClassLoader());
    }

    public static final Creator<ECFieldData> CREATOR = new Creator<ECFieldData>() {
        @Override
        public ECFieldData createFromParcel(Parcel in) {
            return new ECFieldData(in);
        }

        @Override
        public ECFieldData[] newArray(int size) {
            return new ECFieldData[size];
        }
    };

    public ECFieldData() {

    }

    /**
     * The field order here must match the Parcel constructor exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(display_order);
        dest.writeInt(required ? 1 : 0);
        dest.writeString(regex);
        dest.writeInt(type);
        dest.writeList(list);
    }

    @Override
    public int describeContents() {
        return 0;
    }


}
