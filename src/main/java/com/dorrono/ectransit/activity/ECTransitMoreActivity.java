/*
 * Supplies the transit More screen's entries, in display order, to the shared ECMoreActivity,
 * using builder methods inherited from it.
 */
package com.dorrono.ectransit.activity;

import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.ui.model.ECUIMoreItem;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ectransit.R;
import com.dorrono.elertssharedsdk.activity.ECMoreActivity;

import java.util.ArrayList;
import java.util.List;

public class ECTransitMoreActivity extends ECMoreActivity {

    /* The subclass should implement building the items that should be present in the UI List */
    @Override
    public List<ECUIMoreItem> buildMoreListItems() {

        List<ECUIMoreItem> moreItems = new ArrayList<>();

        // Adds the maps item if the organization has maps

        if (ECOrganizationHelper.getActiveOrg(this) != null && !ECOrganizationHelper.getActiveOrg(this).getMaps().isEmpty()) {
            // Reached only when an active organization exists and its map list is non-empty; the
            // null test must come first because it guards the getMaps call.
            moreItems.add(buildMaps());
        }

        moreItems.add(buildFaq());

        // The SHOW_MORE_SETTINGS boolean resource controls this entry, so builds can differ here
        // without code changes.
        if(getResources().getBoolean(R.bool.SHOW_MORE_SETTINGS)){
            moreItems.add(buildSettings());
        }
        moreItems.add(buildSound());


        moreItems.add(buildPoweredBy());
        moreItems.add(buildShare());
        moreItems.add(buildPermissions());
        moreItems.add(buildTerms());
        moreItems.add(buildPrivacy());

        // Developer options are appended last, and only when ECSDKConfig reports debug mode.
        if (ECSDKConfig.getIsDebug()) {
            moreItems.addAll(buildDevOptions());
        }

        return moreItems;
    }

}
