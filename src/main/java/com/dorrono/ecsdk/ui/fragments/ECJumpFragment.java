/*
 * Shows a jump screen header with the active organization's name or a "powered by" label, a badge
 * image and a background image, and lets the user switch organizations. onCreateView binds the
 * views, registers with the default EventBus and draws the current organization, and onDestroyView
 * unregisters, so registration lasts as long as the view. Organization-change events redraw the
 * header through updateOrganizationUI. Tapping the organization row opens the picker dialog in
 * changeOrgs or a browser, depending on the jump_powered_at_bottom resource flag.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.events.ECOrganizationChangedEvent;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ECJumpFragment extends Fragment {


    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Filled from the arguments in onCreate and left null when the fragment was created without an
     * arguments bundle.
     */
    private String mParam1;
    private String mParam2;

    protected TextView appNameTV;
    protected TextView orgNameTV;
    protected LinearLayout orgSelectContainer;
    ImageView backgroundIV;
    ImageView badgeIV;
    ImageView orgSelectIV;

    public ECJumpFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ECJumpFragment.
     */
    public static ECJumpFragment newInstance(String param1, String param2) {
        ECJumpFragment fragment = new ECJumpFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecjump, container, false);

        appNameTV = view.findViewById(R.id.jump_app_name_tv);
        orgNameTV = view.findViewById(R.id.jump_selected_org_tv);
        backgroundIV = view.findViewById(R.id.jump_background_iv);
        badgeIV = view.findViewById(R.id.jump_badge_iv);
        orgSelectIV = view.findViewById(R.id.ic_org_select_chevron);
        orgSelectContainer = view.findViewById(R.id.jump_selected_org_container);

        // Registration is paired with the unregister call in onDestroyView, so events are
        // delivered only while the bound views exist.
        EventBus.getDefault().register(this);

        // Must run after the findViewById calls above, because it writes to those views.
        updateOrganizationUI();

        orgSelectContainer.setClickable(true);
        orgSelectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the flag set, the tap opens the organization picker as a cancellable
                // dialog. Otherwise it opens the browser with "powered" and the active
                // organization's type, which is null when no organization is active.
                if (getResources().getBoolean(R.bool.jump_powered_at_bottom)) changeOrgs(true);
                else {
                    ECOrganizationData organizationData = ECOrganizationHelper.getActiveOrg(getActivity());
                    String orgType = null;
                    if (organizationData != null) {
                        orgType = organizationData.orgType;
                    }
                    ECUIUtils.openBrowser(getContext(), "powered", orgType);
                }
            }
        });

        // The chevron is shown only when there are at least two organizations to pick from;
        // updateOrganizationUI repeats this check after each change.
        int appOrgCount = ECOrganizationHelper.getAppOrgs(getActivity()).size();
        orgSelectIV.setVisibility(appOrgCount <= 1 ? View.GONE : View.VISIBLE);


        return view;
    }



    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * MAIN thread mode runs the handler on the UI thread, so it can touch views even if the event
     * is posted from another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECOrganizationChangedEvent ev) {
        updateOrganizationUI();
    }


    public void updateOrganizationUI() {
        // update org badge and powered by label
        ECOrganizationData orgData = ECOrganizationHelper.getActiveOrg(getActivity());
        if(orgData != null) {
            // When the flag is false, the label shows the fixed powered-by text at 14sp instead of
            // the organization name. Auto-sizing is switched off first on API 26 and above,
            // because auto-size would otherwise override the fixed size.
            if(!getResources().getBoolean(R.bool.jump_powered_at_bottom)) {
                orgNameTV.setText(getString(R.string.powered_by));
                orgNameTV.setVisibility(View.VISIBLE);
                if(Build.VERSION.SDK_INT >= 26) {
                    orgNameTV.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE);
                }
                orgNameTV.setTextSize(14);
            } else if(orgData != null && orgData.name != null) {
                orgNameTV.setText(orgData.name);
                orgNameTV.setVisibility(View.VISIBLE);
            } else {
                orgNameTV.setVisibility(View.GONE);
            }

            // The remote badge is loaded when its URL is non-null and either the
            // check_download_prefix flag is off, or the flag is on and the lower-cased URL
            // contains download_prefix. For example, with the flag on, a URL without that prefix
            // falls back to the bundled badge.
            if((orgData != null && orgData.badgeImageUrl != null && !getResources().getBoolean(R.bool.check_download_prefix)) || (orgData != null && orgData.badgeImageUrl != null && getResources().getBoolean(R.bool.check_download_prefix) && orgData.badgeImageUrl.toLowerCase().contains(getString(R.string.download_prefix)))) {
                Picasso.get().load(orgData.badgeImageUrl).fit().centerInside().into(badgeIV);
            } else {
                badgeIV.setImageResource(R.drawable.jump_badge);
            }

            // Uses the same URL rule as the badge, and the image is cropped so that its top edge
            // stays visible.
            if((orgData != null && orgData.backgroundImageUrl != null && !getResources().getBoolean(R.bool.check_download_prefix)) || (orgData != null && orgData.backgroundImageUrl != null && getResources().getBoolean(R.bool.check_download_prefix) && orgData.backgroundImageUrl.toLowerCase().contains(getString(R.string.download_prefix)))) {
                Picasso.get().load(orgData.backgroundImageUrl).fit().centerCrop(Gravity.TOP).into(backgroundIV);
            } else {
                Picasso.get().load(R.drawable.jump_bg).fit().centerCrop(Gravity.TOP).into(backgroundIV);
            }

        } else {
            // With no active organization, the label is hidden and both images reset to the
            // bundled defaults.
            orgNameTV.setVisibility(View.GONE);
            badgeIV.setImageResource(R.drawable.jump_badge);
            Picasso.get().load(R.drawable.jump_bg).fit().centerCrop(Gravity.TOP).into(backgroundIV);
        }
        int appOrgCount = ECOrganizationHelper.getAppOrgs(getActivity()).size();
        orgSelectIV.setVisibility(appOrgCount <= 1 ? View.GONE : View.VISIBLE);
    }


    /**
     * Does nothing when the app has one organization or none. cancellable decides whether the
     * dialog can be dismissed without making a choice.
     */
    public void changeOrgs(Boolean cancellable)
    {
        final List<ECOrganizationData> selectedOrgs = ECOrganizationHelper.getAppOrgs(getContext());
        ECOrganizationHelper.getActiveOrg(getContext());
        if(selectedOrgs.size() <= 1) {
            return;
        }

        // Names are added in list order, so the dialog's item index matches a position in
        // selectedOrgs.
        ArrayList<CharSequence> names = new ArrayList<>();
        for(ECOrganizationData od : selectedOrgs) {
            names.add(od.name);
        }
        CharSequence[] cnames = names.toArray(new CharSequence[names.size()]);

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.title_activity_ecorganization_picker));
        builder.setCancelable(cancellable);

        builder.setItems(cnames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // which is the tapped item's index and maps straight back to the organization list
               // built above.
               ECOrganizationData od = selectedOrgs.get(which);
               ECOrganizationHelper.setActiveOrg(getContext(), od);
            }
        });

        builder.create().show();
    }

}
