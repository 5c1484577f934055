package com.dorrono.ecsdk.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.fragments.ECAddOrganizationFragment;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;

import dmax.dialog.SpotsDialog;

/**
 * Choosing the organizations to join, in an {@link ECAddOrganizationFragment}. The app's subclass
 * adds the menu and the onboarding rules.
 */
public class ECAddOrgActivity extends ECBaseActivity {

    public ECAddOrganizationFragment organizationFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecadd_org);
        organizationFragment = (ECAddOrganizationFragment) getSupportFragmentManager()
                .findFragmentById(R.id.organization_picker_fragment);
    }

    /**
     * Sends organization.join with the app's organizations and the values of their registration
     * fields, as the settings screen does when it is left.
     *
     * @param showProgress   show a progress dialog while the request runs (context must be an
     *                       Activity)
     * @param finishWhenDone close the activity once the organizations are joined
     */
    public static void updateJoinedOrgs(final Context context, boolean showProgress, final boolean finishWhenDone) {
        final AlertDialog loadingDialog = showProgress && context instanceof Activity ? new SpotsDialog(context) : null;
        if (loadingDialog != null) {
            loadingDialog.show();
        }

        ECSDK.joinOrganizations(context, new ECAPIListener() {
            @Override
            public void onAPICompleted(Object data) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (finishWhenDone && context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onAPIError(ECError error) {
                ECLog.log(Log.ERROR, error.errorMessage);
                // The user who waited is told; the screen stays so that they can try again.
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    ECUIUtils.showGenericDialog(context.getString(R.string.add_org_join_error), context);
                }
            }

            @Override
            public void onAPIProgress(long bytesWritten, long totalSize) {
            }
        }, new ECUIClientData(context), ECOrganizationHelper.getAppOrgs(context));
    }
}
