/*
 * Builds client data whose token comes from the app's default shared preferences; when no "token"
 * string is stored, the token inherited from ECClientData is left as it was.
 */
package com.dorrono.ecsdk.ui.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dorrono.ecsdk.api.model.ECClientData;

public class ECUIClientData extends ECClientData {
    public ECUIClientData(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getString("token",
                null) != null) {
            token = prefs.getString("token",
                    null);
        }
    }
}
