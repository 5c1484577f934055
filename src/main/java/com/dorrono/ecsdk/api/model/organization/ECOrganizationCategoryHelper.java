/*
 * Maps an organization category key to a drawable icon and a localized label taken from the SDK
 * resources. Both methods match the key exactly and case-sensitively. The key "other" and any key
 * they do not know get the same placeholder icon and the same "other" label.
 */
package com.dorrono.ecsdk.api.model.organization;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.dorrono.ecsdk.R;

public class ECOrganizationCategoryHelper {

    /*  airport, transit, business, city, school, hospital, other
   */

    public static Drawable icon(Context context, String orgCategory) {
        // A String switch throws NullPointerException on a null key, so callers must pass a
        // category. A key such as "Airport" with a capital letter does not match and falls to the
        // placeholder.
        switch (orgCategory) {
            case "airport":
                return context.getDrawable(R.drawable.airport);
            case "transit":
                return context.getDrawable(R.drawable.transit);
            case "business":
                return context.getDrawable(R.drawable.business);
            case "city":
                return context.getDrawable(R.drawable.city);
            case "school":
                return context.getDrawable(R.drawable.school);
            case "hospital":
                return context.getDrawable(R.drawable.hospital);
            case "other":
                return context.getDrawable(R.drawable.category_placeholder);
            default:
                return context.getDrawable(R.drawable.category_placeholder);
        }
    }

    public static String displayName(@NonNull Context context, @NonNull String orgCategory) {
        switch (orgCategory) {
            case "airport":
                return context.getString(R.string.airport);
            case "transit":
                return context.getString(R.string.transit);
            case "business":
                return context.getString(R.string.business);
            case "city":
                // Two keys take labels whose resource names differ from the key: "city" shows the
                // city_improvement_district string and "hospital" shows health_care.
                return context.getString(R.string.city_improvement_district);
            case "school":
                return context.getString(R.string.school);
            case "hospital":
                return context.getString(R.string.health_care);
            case "other":
                return context.getString(R.string.other);
            default:
                return context.getString(R.string.other);
        }
    }
}
