/*
 * Loads user profile fields and the push registration id from the default shared preferences into
 * ECUserData, and writes the profile back with saveData. The constructor overwrites a field only
 * when a stored string exists, so inherited values survive missing keys. saveData writes five
 * fields, but not the registration id, which the constructor reads from "registrationId" into
 * pushToken.
 */
package com.dorrono.ecsdk.ui.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.util.Log;

import com.dorrono.ecsdk.api.model.ECUserData;
import com.dorrono.ecsdk.utils.ECLog;

public class ECUIUserData extends ECUserData {
    public static final String PROPERTY_REG_ID = "registrationId";

    public ECUIUserData(Context context) {
        // A null context leaves every field at its inherited value instead of failing on the
        // preferences lookup.
        if (context == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs.getString("firstName",
                null) != null) {
            firstName = prefs.getString("firstName",
                    null);
        }

        if (prefs.getString("lastName",
                null) != null) {
            lastName = prefs.getString("lastName",
                    null);
        }

        if (prefs.getString("email",
                null) != null) {
            email = prefs.getString("email",
                    null);
        }

        if (prefs.getString("phone",
                null) != null) {
            phone = prefs.getString("phone",
                    null);
        }

        if (prefs.getString("badge",
                null) != null) {
            badge = prefs.getString("badge",
                    null);
        }

        if (prefs.getString(PROPERTY_REG_ID,
                null) != null) {
            pushToken = prefs.getString(PROPERTY_REG_ID,
                    null);
        }
    }

    public void saveData(@NonNull Context context) {
        if (context == null) {
            ECLog.log(Log.ERROR,
                    "Context should not be null with saving data");
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = prefs.edit();

        edit.putString("firstName",
                firstName);
        edit.putString("lastName",
                lastName);
        edit.putString("email",
                email);
        edit.putString("phone",
                phone);
        edit.putString("badge",
                badge);
        // commit writes synchronously on the calling thread. A null field passed to putString
        // removes its key, so the constructor later sees it as absent.
        edit.commit();
    }

    /**
     * True when any of the four contact fields is set; badge and pushToken do not count.
     */
    public boolean hasBeenSet() {
        return (firstName != null || lastName != null || email != null || phone != null);
    }
}
