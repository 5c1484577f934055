/*
 * Models an organization as the API delivers it and carries it between Android components. Gson
 * fills the exposed fields and keeps maps and links as JSON strings, which getMaps and getLinks
 * parse on first use into cached lists. The Parcel constructor and writeToParcel mirror each other
 * field for field, and a leading version number decides how many trailing fields the reader
 * expects. Identity, hashing and ordering rest on id alone. Helper methods merge registration
 * fields from a fresh JSON response, copy entered values across, and push the requireReport flags
 * into the matching report items.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.dorrono.ecsdk.api.model.ECGeoFence;
import com.dorrono.ecsdk.api.model.ECLocationData;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ECOrganizationData implements Parcelable, Serializable, Comparable<ECOrganizationData> {

    @Expose
    public String name;

    @Expose
    public String eventSuccessMessage;
    @Expose
    public String eventSuccessNumber;

    @Expose
    public String eventErrorMessage;
    @Expose
    public String eventErrorNumber;

    @Expose
    public String eventDetailSuccessMessage;

    @Expose
    public List<ECGeoFence> geoFence;

    @Expose
    private String phoneTitle;
    /**
     * Gson fills this from the snake_case key but never writes it back, because serialize is
     * false. setPhoneTitle keeps both spellings in step.
     */
    @Expose(serialize = false)
    private String phone_title; // Fallback when phoneTitle is not set

    /**
     * Field defaults like this one stay in place when Gson finds no key for the field. They also
     * stay when an older Parcel version stops before the field is read.
     */
    @Expose
    public String state = "Not Available"; //version 1

    @Expose
    public String orgType = "other"; //version 1

    @Expose
    public String reportPlaceholderText; //version 1

    @Expose
    public ECCoordsData coords;


    @Expose
    public String backgroundImageUrl;

    @Expose
    public String badgeImageUrl;


    @Expose
    public int id;

    @Expose
    public int roleId;

    /**
     * Parcelled as an int; on reading, only 1 becomes true.
     */
    @Expose
    public boolean checkIn = true;

    /**
     * Raw JSON array text for links, as is maps below. Neither string is parcelled; only the
     * parsed lists from getLinks and getMaps are.
     */
    @Expose
    private String links;

    @Expose
    private String maps;

    @Expose
    public String phone;


    @Expose
    public ECReportData report;

    @Expose
    public List<ECTriggerData> triggers;

    //Version 2
    @Expose
    public int mediaLimit = 6;


    @Expose
    public String allowedLanguages; //version 3

    @Expose
    public String accessCode; //version 7


    @Expose
    public String shortCode; //version 5

    /**
     * From version 6 this flag and requireReportLocation travel as 1 or 0. setupRequiredTypes
     * copies them into the report items of the matching type.
     */
    @Expose
    public Boolean requireReportType = false; //version 6

    @Expose
    public Boolean requireReportLocation = false; //version 6

    @Expose
    public Boolean enablePanic = false; // Version 8

    @Expose
    public List<ECLocationData> locations;

    @Expose
    public List<ECRegistrationFieldData> registrationFields;

    @Expose
    public String panicSuccessMessage; //version 10

    /**
     * Mapped from the JSON key "private", which is a Java keyword and cannot be a field name.
     */
    @Expose
    @SerializedName("private")
    public Boolean isPrivate = false; //version 11


    /**
     * writeToParcel writes every field whatever this holds, so it writes this as at least 11. The
     * Parcel constructor reads that value first and uses it to decide how many trailing fields to
     * read.
     */
    @Expose
    public int version = 11;

    /*
     * Array Lists and Custom Types serialization support for system parcel
     */

    private List<ECOrganizationMapData> mapArray;
    /**
     * mapArray and linksArray cache the parsed forms of maps and links, and null means not yet
     * parsed. The Parcel constructor fills them directly from version 4 and version 9.
     */
    private List<ECOrganizationLinkData> linksArray;


    /*
     * Constructor
     */
    public ECOrganizationData() {
    }

    /**
     * An instance with only an id is enough for equals, hashCode and compareTo to match it against
     * a full instance.
     */
    public ECOrganizationData(int id) {
        this.id = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Fields after
     * eventDetailSuccessMessage are read only when the version allows, and each nesting level adds
     * the fields of one version. A version 3 Parcel therefore stops after allowedLanguages and
     * leaves later fields at their initial values. mapArray then stays null, so getMaps parses the
     * maps string, which a Parcel never carries, and returns an empty list.
     */
    protected ECOrganizationData(Parcel in) {
        version = in.readInt();
        id = in.readInt();
        name = in.readString();
        geoFence = new ArrayList<>();
        in.readList(this.geoFence, ECGeoFence.class.getClassLoader());
        locations = new ArrayList<>();
        in.readList(this.locations, ECLocationData.class.getClassLoader());
        phone = in.readString();
        phoneTitle = in.readString();
        badgeImageUrl = in.readString();
        backgroundImageUrl = in.readString();
        roleId = in.readInt();
        triggers = new ArrayList<>();
        // readArrayList returns its own list, which becomes the field. The same holds for
        // registrationFields, mapArray and linksArray below.
        triggers = in.readArrayList(ECTriggerData.class.getClassLoader());
        report = in.readParcelable(ECReportData.class.getClassLoader());
        checkIn = in.readInt() == 1;
        registrationFields = new ArrayList<>();
        registrationFields = in.readArrayList(ECRegistrationFieldData.class.getClassLoader());
        coords = in.readParcelable(ECCoordsData.class.getClassLoader());
        eventSuccessMessage = in.readString();
        eventSuccessNumber = in.readString();
        eventErrorMessage = in.readString();
        eventErrorNumber = in.readString();
        eventDetailSuccessMessage = in.readString();
        if (version >= 1) {
            state = in.readString();
            orgType = in.readString();
            reportPlaceholderText = in.readString();
            if (version >= 2) {
                mediaLimit = in.readInt();
                if (version >= 3) {
                    allowedLanguages = in.readString();
                    if (version >= 4) {
                        mapArray = new ArrayList<>();
                        mapArray = in.readArrayList(ECOrganizationMapData.class.getClassLoader());
                        if (version >= 5) {
                            shortCode = in.readString();
                            if (version >= 6) {
                                requireReportType = in.readInt() == 1;
                                requireReportLocation = in.readInt() == 1;
                                if (version >= 7) {
                                    accessCode = in.readString();
                                    if (version >= 8) {
                                        enablePanic = in.readInt() == 1;
                                        if (version >= 9) {
                                            linksArray = new ArrayList<>();
                                            linksArray = in.readArrayList(ECOrganizationLinkData.class.getClassLoader());
                                            if (version >= 10) {
                                                panicSuccessMessage = in.readString();
                                                if (version >= 11) {
                                                    isPrivate = in.readInt() == 1;
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }


    /*
     * Getters
     */

    public List<String> getAllowedLanguages() {
        // Splits on commas without trimming, so "en,es" gives [en, es] while "en, es" gives [en, "
        // es"]. Each call returns a new modifiable list, which is empty when the field is unset.
        if (allowedLanguages != null) {
            return new ArrayList<>(Arrays.asList(allowedLanguages.split(",")));
        }
        return new ArrayList<>();
    }


    public List<ECOrganizationMapData> getMaps() {
        // Once built, the cache is returned as it is, so later changes to the maps string are not
        // seen. Callers receive the cached list itself and share it.
        if (mapArray != null) return mapArray;
        JsonParser jsonParser = new JsonParser();

        // convert to arrays
        mapArray = new ArrayList<>();
        if (maps != null) {
            // The maps text must hold a JSON array. Each element becomes an ECOrganizationMapData
            // through ECUtils.getFromJSON.
            JsonArray jsonArray = (JsonArray) jsonParser.parse(maps);
            for (JsonElement json : jsonArray) {
                ECOrganizationMapData map = ECUtils.getFromJSON(json, ECOrganizationMapData.class);
                mapArray.add(map);
            }
        }

        return mapArray;
    }

    public List<ECOrganizationLinkData> getLinks() {
        // Works like getMaps: it parses the links JSON array once, caches the result in
        // linksArray, and gives an empty list when links is null.
        if (linksArray != null) return linksArray;

        JsonParser jsonParser = new JsonParser();

        // convert to arrays
        linksArray = new ArrayList<>();
        if (links != null) {
            JsonArray jsonArray = (JsonArray) jsonParser.parse(links);
            for (JsonElement json : jsonArray) {
                ECOrganizationLinkData linkData = ECUtils.getFromJSON(json, ECOrganizationLinkData.class);
                linksArray.add(linkData);
            }
        }

        return linksArray;
    }

    /*
     * Setters
     */
    public void setPhoneTitle(String phoneTitle) {
        // Sets both spellings, so getPhoneTitle returns the new value whichever field Gson had
        // filled.
        this.phoneTitle = phoneTitle;
        this.phone_title = phoneTitle;
    }

    /*
     * Public methods
     */
    public String getPhoneTitle() {
        // Prefers phoneTitle and falls back to the snake_case field.
        if (phoneTitle != null) return phoneTitle;
        return phone_title;
    }

    @Override
    public int hashCode() {
        // Uses id alone, as equals does, so two instances with the same id but different names are
        // equal and fall into the same hash bucket.
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        ECOrganizationData other = (ECOrganizationData) o;
        return id == other.id;
    }


    @Override
    public int compareTo(@NonNull ECOrganizationData o) {
        // Orders ascending by id; comparing id 3 with id 7 gives -4.
        return id - o.id;
    }

    @Override
    public String toString() {
        return name + " " + id;
    }

    /*
     *  Parcel
     */

    public static final Creator<ECOrganizationData> CREATOR = new Creator<ECOrganizationData>() {
        @Override
        public ECOrganizationData createFromParcel(Parcel in) {
            return new ECOrganizationData(in);
        }

        @Override
        public ECOrganizationData[] newArray(int size) {
            return new ECOrganizationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must mirror the Parcel constructor. getMaps and getLinks are called rather than
        // reading the fields so that a still-unparsed JSON string is converted and parcelled as a
        // list. Every field is written, so the version written is at least the one that reads them
        // all.
        dest.writeInt(Math.max(this.version, 11));
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeList(this.geoFence);
        dest.writeList(this.locations);
        dest.writeString(this.phone);
        // The resolved title is written, so a value held only in phone_title comes back in
        // phoneTitle after a round trip.
        dest.writeString(this.getPhoneTitle());
        dest.writeString(this.badgeImageUrl);
        dest.writeString(this.backgroundImageUrl);
        dest.writeInt(this.roleId);
        dest.writeList(this.triggers);
        dest.writeParcelable(this.report, flags);
        dest.writeInt(this.checkIn ? 1 : 0);
        dest.writeList(this.registrationFields);
        dest.writeParcelable(this.coords, flags);
        dest.writeString(this.eventSuccessMessage);
        dest.writeString(this.eventSuccessNumber);
        dest.writeString(this.eventErrorMessage);
        dest.writeString(this.eventErrorNumber);
        dest.writeString(this.eventDetailSuccessMessage);
        dest.writeString(this.state);
        dest.writeString(this.orgType);
        dest.writeString(this.reportPlaceholderText);
        dest.writeInt(this.mediaLimit);
        dest.writeString(this.allowedLanguages);
        dest.writeList(this.getMaps());
        dest.writeString(this.shortCode);
        dest.writeInt(requireReportType ? 1 : 0);
        dest.writeInt(requireReportLocation ? 1 : 0);
        dest.writeString(this.accessCode);
        dest.writeInt(enablePanic ? 1 : 0);
        dest.writeList(this.getLinks());
        dest.writeString(this.panicSuccessMessage);
        dest.writeInt(isPrivate ? 1 : 0);
    }


    /* Helper methods */
    public void updateRegistrationFields(JsonObject orgData) {
        if (orgData == null) return;
        // Acts only when the JSON's id equals this organization's id; otherwise it returns without
        // change.
        int orgId = orgData.get("id").getAsInt();
        if (orgId != id) return;

        JsonArray registrationFieldsJson = orgData.getAsJsonArray("registrationFields");
        // A missing registrationFields key leaves the current list untouched. An empty array also
        // changes nothing, by taking the first branch below with nothing to merge.
        if (registrationFieldsJson == null) return;

        List<ECRegistrationFieldData> registrationFieldData = new ArrayList<>();

        for (JsonElement json : registrationFieldsJson) {
            registrationFieldData.add(ECUtils.getFromJSON(json, ECRegistrationFieldData.class));
        }

        // && binds tighter than ||, so the merge branch runs when a non-empty list already exists
        // or when the parsed list is empty. The else branch runs only when the current list is
        // null or empty and the parsed list has entries, and then it adopts the parsed list whole.
        // In the merge, a parsed field that equals an existing one by
        // ECRegistrationFieldData.equals updates only that field's name, so values already entered
        // stay. Parsed fields with no match are appended.
        if (registrationFields != null && !registrationFields.isEmpty() || registrationFieldData.isEmpty()) {
            if (!registrationFieldData.isEmpty()) {
                for (ECRegistrationFieldData field : registrationFieldData) {
                    if (registrationFields.contains(field)) {
                        int index = registrationFields.indexOf(field);
                        registrationFields.get(index).name = field.name;
                    } else {
                        registrationFields.add(field);
                    }
                }
            }
        } else {
            registrationFields = registrationFieldData;
        }
    }

    public void copyRegistrationFieldValues(List<ECRegistrationFieldData> registrationFieldsActive) {
        if (registrationFieldsActive == null) return;
        // Copies the value from the given list for each of this organization's fields that equals
        // one there. Fields with no match keep their own value, and extra fields in the given list
        // are ignored.
        for (ECRegistrationFieldData field : registrationFields) {
            if (registrationFieldsActive.contains(field)) {
                int index = registrationFieldsActive.indexOf(field);
                field.value = registrationFieldsActive.get(index).value;
            }
        }
    }

    public void setupRequiredTypes() {
        // Matches report items by type string: "reportType" items take requireReportType and
        // "reportLocation" items take requireReportLocation. Items of any other type keep their
        // current required flag.
        if (report != null && report.items != null) {
            for (ECReportItemData reportItem : report.items) {
                switch (reportItem.type) {
                    case "reportType":
                        reportItem.required = requireReportType;
                        break;
                    case "reportLocation":
                        reportItem.required = requireReportLocation;
                        break;
                }
            }
        }
    }
}
