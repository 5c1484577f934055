package com.dorrono.ecsdk.ui.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.events.ECOrganizationChangedEvent;
import com.dorrono.ecsdk.events.ECOrganizationNotActiveEvent;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.adapters.ECOrganizationNotActivatedRecyclerViewAdapter;
import com.dorrono.ecsdk.ui.adapters.ECOrganizationRecyclerViewAdapter;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Manages the organizations the user belongs to: the joined ones (with their registration fields,
 * the star that makes one active and leave), those awaiting activation (resend, remove, refresh),
 * and adding more through an {@link ECOrganizationPickerFragment} shown below the lists. A chosen
 * organization is added locally; the host sends organization.join when the user is done.
 * <p>
 * The picker reports to its activity, which hands its choices on to this fragment
 * (ECBaseActivity does).
 */
public class ECAddOrganizationFragment extends Fragment implements ECOrganizationPickerFragment.OnListFragmentInteractionListener {

    private OnFragmentInteractionListener mListener;
    private Unbinder unbinder;

    RecyclerView joinedRV;
    RecyclerView notActivatedRV;
    View notActivatedTitle;
    View pickerContainer;

    public ECAddOrganizationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ecadd_organization, container, false);
        unbinder = ButterKnife.bind(this, view);

        joinedRV = view.findViewById(R.id.list_organizations_fragment);
        joinedRV.setLayoutManager(new LinearLayoutManager(getContext()));
        notActivatedRV = view.findViewById(R.id.not_activated_list);
        notActivatedRV.setLayoutManager(new LinearLayoutManager(getContext()));
        notActivatedTitle = view.findViewById(R.id.not_activated_title_tv);
        pickerContainer = view.findViewById(R.id.org_picker_container);

        updateJoinedList();
        updateNotActivatedList();

        // A restored picker is shown again; with nothing joined yet, the picker opens at once.
        if (getChildFragmentManager().findFragmentById(R.id.org_picker_container) != null) {
            pickerContainer.setVisibility(View.VISIBLE);
        } else if (ECOrganizationHelper.getAppOrgs(getContext()).isEmpty()) {
            showPicker(null, null);
        }

        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * The adapters sort the list they get, so they get a copy; its organizations are the stored
     * ones, so what the user types into their registration fields lands there.
     */
    public void updateJoinedList() {
        List<ECOrganizationData> joined = new ArrayList<>(ECOrganizationHelper.getAppOrgs(getContext()));
        joinedRV.setAdapter(new ECOrganizationRecyclerViewAdapter(joined, getContext()));
    }

    public void updateNotActivatedList() {
        List<ECOrganizationData> notActivated = new ArrayList<>(ECOrganizationHelper.getNotActiveOrgs(getContext()));
        notActivatedRV.setAdapter(new ECOrganizationNotActivatedRecyclerViewAdapter(notActivated, getContext()));
        notActivatedTitle.setVisibility(notActivated.isEmpty() ? View.GONE : View.VISIBLE);
        notActivatedRV.setVisibility(notActivated.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECOrganizationChangedEvent event) {
        updateJoinedList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECOrganizationNotActiveEvent event) {
        updateNotActivatedList();
    }

    /**
     * Opens the organization picker, or closes it when it is open.
     */
    public void addOrgAction(View view) {
        if (pickerContainer.getVisibility() == View.VISIBLE) {
            hidePicker();
        } else {
            showPicker(null, null);
        }
    }

    /**
     * With a category, the picker lists that category's organizations; without, every
     * organization the server offers (grouped into categories when SHOW_ORG_CATEGORIES).
     */
    private void showPicker(String category, List<ECOrganizationData> categoryOrgs) {
        ECOrganizationPickerFragment picker = ECOrganizationPickerFragment.newInstance(1, false,
                category == null && getResources().getBoolean(R.bool.SHOW_ORG_CATEGORIES));
        if (categoryOrgs != null) {
            picker.getArguments().putSerializable("show-orgs", new ArrayList<>(categoryOrgs));
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.org_picker_container, picker)
                .commitAllowingStateLoss();
        pickerContainer.setVisibility(View.VISIBLE);
    }

    private void hidePicker() {
        Fragment picker = getChildFragmentManager().findFragmentById(R.id.org_picker_container);
        if (picker != null) {
            getChildFragmentManager().beginTransaction().remove(picker).commitAllowingStateLoss();
        }
        pickerContainer.setVisibility(View.GONE);
    }

    /**
     * A chosen organization joins the list (it becomes active when none is); the list then shows
     * its registration fields.
     */
    @Override
    public void onListFragmentInteraction(ECOrganizationData item) {
        if (item == null || getContext() == null) {
            return;
        }
        if (!ECOrganizationHelper.getAppOrgs(getContext()).contains(item)) {
            ECOrganizationHelper.addOrganization(getContext(), item, false);
        }
        hidePicker();
    }

    @Override
    public void onListFragmentInteraction(String title, List<ECOrganizationData> children) {
        showPicker(title, children);
    }

    /**
     * Valid when the user belongs to, or awaits activation by, at least one organization. The
     * registration field values typed in are then kept with the organizations.
     */
    public boolean isValid() {
        Context context = getContext();
        if (ECOrganizationHelper.getAppOrgs(context).isEmpty() && ECOrganizationHelper.getNotActiveOrgs(context).isEmpty()) {
            ECUIUtils.showGenericDialog(getString(R.string.add_org_error_select_more_0), getActivity());
            return false;
        }
        ECOrganizationHelper.saveSelectedOrgsList(context, ECOrganizationHelper.getAppOrgs(context));
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Implemented by the screens that show this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
