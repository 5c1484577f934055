package com.dorrono.ecsdk.api.model.organization;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.dorrono.ecsdk.R;

/**
 * Maps an organization category key to its icon and display name.
 */
public class ECOrganizationCategoryHelper {

    /*  airport, transit, business, city, school, hospital, other
   */

    public static Drawable icon(Context mContext, String mOrgCategory) {
        // Switching on a null key throws NullPointerException. Both "other" and any unknown key
        // get the placeholder icon.
        switch (mOrgCategory) {
            case "airport":
                return mContext.getDrawable(R.drawable.airport);
            case "transit":
                return mContext.getDrawable(R.drawable.transit);
            case "business":
                return mContext.getDrawable(R.drawable.business);
            case "city":
                return mContext.getDrawable(R.drawable.city);
            case "school":
                return mContext.getDrawable(R.drawable.school);
            case "hospital":
                return mContext.getDrawable(R.drawable.hospital);
            case "other":
                return mContext.getDrawable(R.drawable.category_placeholder);
            default:
                return mContext.getDrawable(R.drawable.category_placeholder);
        }
    }

    /**
     * "city" and "hospital" show strings with different names than their keys. Any unknown key
     * falls back to the same string as "other".
     */
    public static String displayName(@NonNull Context mContext, @NonNull String mOrgCategory) {
        switch (mOrgCategory) {
            case "airport":
                return mContext.getString(R.string.airport);
            case "transit":
                return mContext.getString(R.string.transit);
            case "business":
                return mContext.getString(R.string.business);
            case "city":
                return mContext.getString(R.string.city_improvement_district);
            case "school":
                return mContext.getString(R.string.school);
            case "hospital":
                return mContext.getString(R.string.health_care);
            case "other":
                return mContext.getString(R.string.other);
            default:
                return mContext.getString(R.string.other);
        }
    }
}
