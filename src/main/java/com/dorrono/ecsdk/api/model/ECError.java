/*
 * Describes a failed API call as a numeric code and a message, built from a message, a JSON
 * response or an exception, and passed between Android components as a Parcelable. Field
 * initializers run before each constructor body. So any constructor that does not set a field
 * keeps the GENERIC_ERROR code 300 or the default message.
 */
package com.dorrono.ecsdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;

public class ECError implements Parcelable {

    public static final int NO_HTTP_RESPONSE_ERROR = 301;
    public static final int JSON_SYNTAX_ERROR = 302;

    public static final int NOT_REGISTERED_ERROR = 303;
    public static final int GENERIC_ERROR = 300;

    public static final int ESCORT_NOT_MONITORED = 310;

    /**
     * The read order must match writeToParcel: code first, then message.
     */
    protected ECError(Parcel in) {
        errorCode = in.readInt();
        errorMessage = in.readString();
    }

    public static final Creator<ECError> CREATOR = new Creator<ECError>() {
        @Override
        public ECError createFromParcel(Parcel in) {
            return new ECError(in);
        }

        @Override
        public ECError[] newArray(int size) {
            return new ECError[size];
        }
    };

    public ECError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ECError(String errorMessage, int errorCode) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Three shapes are handled. A null response gives 301 with "No response object".
     * {"error":{"code":..,"message":..}} copies whichever of the two keys are present.
     * {"error":"text"} sets only the message, so the code stays 300. Any other object keeps both
     * defaults.
     */
    public ECError(JsonObject result) {
        if (result == null) {
            errorCode = NO_HTTP_RESPONSE_ERROR;
            errorMessage = "No response object";
        } else if (result.has("error") && result.get("error").isJsonObject()) {
            JsonObject error = result.getAsJsonObject("error");
            if (error.has("code"))
                errorCode = error.get("code").getAsInt();

            if (error.has("message"))
                errorMessage = error.get("message").getAsString();
        } else if (result.has("error") && result.get("error").isJsonPrimitive()) {
            errorMessage = result.getAsJsonPrimitive("error").getAsString();
        }
    }

    public ECError(Exception ex) {
        mException = ex;

        // Other exception types keep the code 300.
        if (ex instanceof JsonSyntaxException) {
            errorCode = JSON_SYNTAX_ERROR;
        }
        errorMessage = ex.getMessage();
    }

    @Expose
    public int errorCode = GENERIC_ERROR;
    @Expose
    public String errorMessage = "There was an error";
    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel has mException null.
     */
    public Exception mException;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
    }
}
