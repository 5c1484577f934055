/*
 * Captures the device's OS release, model name and network operator name at construction so Gson
 * can send them through the @Expose fields.
 */
package com.dorrono.ecsdk.api.model;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.dorrono.ecsdk.utils.ECLog;
import com.google.gson.annotations.Expose;

public class ECPhoneData {

    @Expose
    String osVersion = Build.VERSION.RELEASE;

    @Expose
    String phoneType = Build.MODEL;

    @Expose
    String network;

    public ECPhoneData(Context context) {
        TelephonyManager telephonyManager;
        try {
            // Any failure here is logged and leaves network null; osVersion and phoneType are
            // already set by their initializers.
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            network = telephonyManager.getNetworkOperatorName();
        } catch (Exception ex) {
            ECLog.logException(ex);
        }
    }
}
