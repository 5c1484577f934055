package com.dorrono.ecsdk.utils;

import android.os.Build;

/**
 * Platform version checks for the locale code.
 */
public class ECLocalizationUtility {

    public static boolean isAtLeastVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }
}
