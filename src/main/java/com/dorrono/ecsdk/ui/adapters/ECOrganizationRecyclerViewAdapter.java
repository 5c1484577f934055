/*
 * Shows organizations in a RecyclerView, sorted by name without regard to case when the adapter is
 * built. Each row has a star to make that organization active, a delete button to leave it, and
 * editable registration fields. onBindViewHolder stores the organization in the holder and fills
 * its views. The holder's click handlers then act on that stored item through ECOrganizationHelper
 * and ECSDK, using the adapter's context. Edits in the field rows are written straight back into
 * the organization's registration field objects, so the list passed in holds what the user typed.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorrono.ecsdk.ECSDK;
import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECRegistrationFieldData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.model.ECUIClientData;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ECOrganizationRecyclerViewAdapter extends RecyclerView.Adapter<ECOrganizationRecyclerViewAdapter.ViewHolder> {

    private final List<ECOrganizationData> mValues;
    private Context mContext;

    /**
     * Sorts the caller's list in place rather than a copy, so the caller's own list takes the name
     * order too.
     */
    public ECOrganizationRecyclerViewAdapter(List<ECOrganizationData> items, Context context) {
        Collections.sort(items, new Comparator<ECOrganizationData>() {
            @Override
            public int compare(ECOrganizationData o1, ECOrganizationData o2) {
                return o1.name.compareToIgnoreCase(o2.name);
            }
        });
        mValues = items;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_organization, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        // A null entry returns at once, so the row's views are not refilled.
        if (holder.mItem == null) {
            return;
        }

        holder.mOrgNameTV.setText(mValues.get(position).name);
        if (holder.mItem.registrationFields != null && !holder.mItem.registrationFields.isEmpty()) {
            holder.mExtraFieldsContainerLL.setVisibility(View.VISIBLE);
            // Fields are sorted by name in reverse because setupRegFields inserts each row at
            // index 1, ahead of the earlier ones, which reverses them again. For Zip then Age, Zip
            // goes to index 1, then Age goes to index 1 and pushes Zip to 2, so Age shows above
            // Zip.
            Collections.sort(holder.mItem.registrationFields, new Comparator<ECRegistrationFieldData>() {
                @Override
                public int compare(ECRegistrationFieldData o1, ECRegistrationFieldData o2) {
                    return o2.name.compareToIgnoreCase(o1.name);
                }
            });
            holder.setupRegFields();
        } else {
            holder.mExtraFieldsContainerLL.setVisibility(View.GONE);
        }
        // The active organization is matched by id; with no active organization, every row shows
        // the plain star in the primary color.
        if(ECOrganizationHelper.getActiveOrg(mContext) != null && holder.mItem.id == ECOrganizationHelper.getActiveOrg(mContext).id) {
            holder.mSelectOrgBtn.setImageDrawable(mContext.getDrawable(R.drawable.ic_star_filled));
            ImageViewCompat.setImageTintList(holder.mSelectOrgBtn, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.report_selected_tint)));
        } else {
            holder.mSelectOrgBtn.setImageDrawable(mContext.getDrawable(R.drawable.ic_star));
            ImageViewCompat.setImageTintList(holder.mSelectOrgBtn, ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorPrimary)));
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View mView;
        @BindView(R.id.add_org_item_name_tv) public TextView mOrgNameTV;
        @BindView(R.id.add_org_extra_fields_ll) public LinearLayout mExtraFieldsContainerLL;
        @BindView(R.id.selected_org_IB) public ImageButton mSelectOrgBtn;
        public ECOrganizationData mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            // Fills the @BindView fields and wires the click handlers through the row's binding
            // class.
            ButterKnife.bind(this, mView);
        }

        @OnClick(R.id.delete_org_btn)
        public void removeOrganization(View view) {
            if (mContext != null) {
                // A progress dialog stays up while the leave request runs; on success the
                // organization is removed through ECOrganizationHelper, and on error only the
                // dialog is closed.
                final AlertDialog loadingDialog = new SpotsDialog(mContext);
                loadingDialog.show();
                ECUIClientData clientData = new ECUIClientData(mContext);
                // The request carries a one-item list holding just this row's organization.
                ECSDK.leaveOrganizations(mContext, new ECAPIListener() {
                    @Override
                    public void onAPICompleted(Object result) {
                        ECOrganizationHelper.removeOrganization(mContext, mItem);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onAPIProgress(long current, long total) {
                    }

                    @Override
                    public void onAPIError(ECError error) {
                        loadingDialog.dismiss();
                    }
                }, clientData, new ArrayList<>(Arrays.asList(mItem)));
            }
        }

        @OnClick(R.id.selected_org_IB)
        public void setActiveOrg(ImageButton view) {
            if (mContext != null) {
                // Stores this row's organization as active through ECOrganizationHelper; no redraw
                // of the rows is asked for here.
                ECOrganizationHelper.setActiveOrg(mContext, mItem);
            }
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mOrgNameTV.getText() + "'";
        }

        public void setupRegFields() {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // A recycled row still holds the input rows of its earlier bind; only the header stays.
            mExtraFieldsContainerLL.removeViews(1, mExtraFieldsContainerLL.getChildCount() - 1);
            for (final ECRegistrationFieldData regField : mItem.registrationFields) {
                // Each row is inflated against the item view for its layout params but not
                // attached; addView below attaches it.
                View rowView = inflater.inflate(R.layout.view_organization_registration_field, (ViewGroup)mView, false);
                ((TextView)rowView.findViewById(R.id.org_info_field_label)).setText(regField.name);

                EditText regInputView = rowView.findViewById(R.id.org_info_field_tv);
                // The value is set before the watcher is added, so filling the box does not write
                // back into regField.
                regInputView.setText(regField.value);
                // The watcher captures regField, so each edit replaces that field object's value
                // for as long as the EditText lives.
                regInputView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        regField.value = s.toString();
                    }
                });

                mExtraFieldsContainerLL.addView(rowView, 1);
            }
        }
    }
}
