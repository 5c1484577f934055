/*
 * Lists organizations still awaiting activation, sorted by name, with one row per item showing its
 * name and three actions. Each ViewHolder click handler, bound through ButterKnife's
 * ViewHolder_ViewBinding class, shows a SpotsDialog spinner. It then calls the SDK or ECAPIHelper
 * with the row's organization and dismisses the spinner in both the success and the error
 * callback. ViewHolder is an inner class, so its handlers read the adapter's mContext and do
 * nothing when it is null.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;

import dmax.dialog.SpotsDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * {@link RecyclerView.Adapter} that displays organizations that are not activated yet.
 */
public class ECOrganizationNotActivatedRecyclerViewAdapter extends RecyclerView.Adapter<ECOrganizationNotActivatedRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's own list, sorted in place by the constructor and not copied, so the adapter and
     * the caller share one list.
     */
    private final List<ECOrganizationData> mValues;
    private Context mContext;

    public ECOrganizationNotActivatedRecyclerViewAdapter(List<ECOrganizationData> orgs, Context context) {
        // Case-insensitive name order; e.g. "beta", "Alpha" becomes "Alpha", "beta".
        Collections.sort(orgs, new Comparator<ECOrganizationData>() {
            @Override
            public int compare(ECOrganizationData left, ECOrganizationData right) {
                return left.name.compareToIgnoreCase(right.name);
            }
        });
        mValues = orgs;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, and viewType is ignored.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_organization_not_activated, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        // A null entry returns early, which leaves the label as the row's previous binding set it.
        if(holder.mItem == null){return;}
        holder.mOrgNameTV.setText(mValues.get(position).name);
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    /**
     * Non-static so its handlers can use the adapter's mContext; mItem is the organization the
     * buttons act on and is replaced on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        public ECOrganizationData mItem;

        @BindView(R.id.add_org_item_name_tv) public TextView mOrgNameTV;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.delete_private_org_btn)
        public void removeOrganizationActivation(View view){
            if(mContext != null) {
                // A new spinner is made for each click and captured by the callbacks, which
                // dismiss it whether the call succeeds or fails.
                final AlertDialog loadingDialog = new SpotsDialog(mContext);
                loadingDialog.show();

                //Create client data
                final ECUIClientData clientData = new ECUIClientData(mContext);

                //Do remove activation
                ECSDK.removeActivation(mContext, new ECAPIListener() {
                    // On success only the stored not-activated list is updated through
                    // ECOrganizationHelper; this adapter's mValues is not touched here.
                    @Override
                    public void onAPICompleted(Object data) {
                        //Remove organization from list
                        ECOrganizationHelper.removeNotActivatedOrg(mContext, mItem);
                        //Dismiss loading dialog
                        loadingDialog.dismiss();
                    }

                    // The error is not shown to the user; the spinner closes and the row stays.
                    @Override
                    public void onAPIError(ECError error) {
                        //Dismiss loading dialog
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAPIProgress(long current, long total) {}
                }, clientData, mItem);
            }
        }

        @OnClick(R.id.private_org_resend_activation_btn)
        public void resendActivation(){
            if(mContext != null){
                final AlertDialog loadingDialog = new SpotsDialog(mContext);
                loadingDialog.show();

                final ECUIClientData clientData = new ECUIClientData(mContext);

                ECSDK.resendActivation(mContext, new ECAPIListener() {
                    // A successful resend also removes the organization from the stored
                    // not-activated list, just as removal does.
                    @Override
                    public void onAPICompleted(Object data) {
                        //Remove organization from list
                        ECOrganizationHelper.removeNotActivatedOrg(mContext, mItem);
                        //Dismiss loading dialog
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAPIError(ECError error) {
                        //Dismiss loading dialog
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAPIProgress(long current, long total) {}
                }, clientData, mItem);
            }
        }

        @OnClick(R.id.private_org_refresh_btn)
        public void refreshOrgs(){
            if(mContext != null){

                AlertDialog loadingDialog = new SpotsDialog(mContext);
                loadingDialog.show();

                // Requests the organization list with false as the second argument; the result map
                // is not used here, and only the spinner is closed on either outcome.
                ECAPIHelper.getInstance().apiOrganizationList(mContext, false, new ECAPIListener<Map<String, List<ECOrganizationData>>>() {
                    @Override
                    public void onAPICompleted(Map<String, List<ECOrganizationData>> organizations) {
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAPIError(ECError error) {
                        if(loadingDialog != null){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAPIProgress(long current, long total) {}
                });
            }

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mOrgNameTV.getText() + "'";
        }
    }
}
