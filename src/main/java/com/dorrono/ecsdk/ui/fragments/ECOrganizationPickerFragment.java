/*
 * Shows a searchable list or grid of organizations and reports the user's picks to the host
 * activity through OnListFragmentInteractionListener. Settings come from the arguments that
 * newInstance builds, read in onCreate and read again in onCreateView. They decide where the list
 * comes from: the app's own organizations, a list passed under "show-orgs", or an API request that
 * installs a new adapter when it answers. The search box filters the current adapter and is hidden
 * while the list is empty. The host must implement the listener before attach, and setOrgItems
 * needs the view to exist, because it uses the bound views that onDestroyView clears.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorrono.ecsdk.api.ECAPIListener;
import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.adapters.ECOrganizationPickerRecyclerViewAdapter;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A fragment representing a list of Items.
 * <p/>
 * Activities containing this fragment MUST implement the {@link OnListFragmentInteractionListener} interface.
 */
public class ECOrganizationPickerFragment extends Fragment {
    /**
     * Argument keys. A missing key reads back as 0 or false, so a bundle without them gives a
     * single-column list with categories turned off.
     */
    private static final String ARG_COLUMN_COUNT = "column-count";
    public static final String ARG_SELECT_ACTIVE_ORGS = "select-active-orgs";
    public static final String ARG_SHOW_CATEGORIES = "show-categories";

    /**
     * Column count: 1 or less gives a vertical linear list, anything larger gives a grid with that
     * many columns (3 gives three per row).
     */
    private int mColumnCount = 1;

    /**
     * When true, onCreateView takes the list from ECOrganizationHelper.getAppOrgs and makes no API
     * request.
     */
    public boolean mSelectActive = false;

    /**
     * Starts from the SHOW_ORG_CATEGORIES resource in onCreate, but any argument bundle overrides
     * it, with false when the key is absent.
     */
    public boolean mShowCategories = true;

    @BindView(R.id.org_picker_list)
    RecyclerView recyclerView;

    private ECOrganizationPickerRecyclerViewAdapter adapter;

    private OnListFragmentInteractionListener mListener;

    private Unbinder unbinder;

    /**
     * Smallest list size that shows the search box: with 1, an empty list hides it and a single
     * organization already shows it.
     */
    private final int minimumToDisplaySearch = 1;

    @BindView(R.id.org_searchView)
    SearchView mOrgSearchView;

    /**
     * List handed to the adapter built in onCreateView or setOrgItems. Organizations returned by
     * the API request go straight into their own adapter and are not stored here.
     */
    public List<ECOrganizationData> mOrgList;

    /**
     * The loading dialog of the list request the current view started, dismissed with the view.
     */
    private AlertDialog mLoadingDialog;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ECOrganizationPickerFragment() {
    }

    /**
     * Packs the three settings into the arguments read in onCreate and onCreateView. Nothing is
     * stored under "show-orgs", so unless selectActiveOrg is true the list is requested from the
     * API.
     */
    @SuppressWarnings("unused")
    public static ECOrganizationPickerFragment newInstance(int columnCount, Boolean selectActiveOrg, Boolean showCategories) {
        ECOrganizationPickerFragment fragment = new ECOrganizationPickerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putBoolean(ARG_SELECT_ACTIVE_ORGS, selectActiveOrg);
        args.putBoolean(ARG_SHOW_CATEGORIES, showCategories);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The resource value is read first, so it only survives when the fragment has no
        // arguments.
        mShowCategories = getResources().getBoolean(R.bool.SHOW_ORG_CATEGORIES);

        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mSelectActive = getArguments().getBoolean(ARG_SELECT_ACTIVE_ORGS);
            mShowCategories  = getArguments().getBoolean(ARG_SHOW_CATEGORIES);

            // An absent "show-orgs" key gives null, which later leads onCreateView to request the
            // list from the API.
            mOrgList = (List<ECOrganizationData>) getArguments().getSerializable("show-orgs");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the same arguments again, so a list given through setOrgItems before the view is
        // recreated is replaced by the "show-orgs" argument, or by null.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mSelectActive = getArguments().getBoolean(ARG_SELECT_ACTIVE_ORGS);
            mShowCategories  = getArguments().getBoolean(ARG_SHOW_CATEGORIES);

            mOrgList = (List<ECOrganizationData>) getArguments().getSerializable("show-orgs");
        }

        AlertDialog loadingDialog;

        View view = inflater.inflate(R.layout.fragment_ecorganizationpicker_list, container, false);

        // Binding has to follow inflation: it fills recyclerView and mOrgSearchView, which
        // everything below uses, and the returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Set the adapter
        if (view instanceof LinearLayout) {
            // The setup below only runs when the layout root is a LinearLayout. Otherwise the view
            // is returned with no adapter, layout manager or search handling.
            Context context = view.getContext();

            // Looked up by id in the fragment's layout. When found, its click clears the query
            // without submitting it, which runs onQueryTextChange with an empty string, and then
            // drops focus.
            ImageView searchCloseBtn = view.findViewById(R.id.search_close_btn);
            mOrgSearchView.setIconifiedByDefault(false);
            mOrgSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }
                // Each change in the text filters the adapter currently held in the field.
                // Returning false keeps the SearchView's default handling.
                @Override
                public boolean onQueryTextChange(String newText) {
                    //calling filter on search adapter class
                    adapter.filter(newText);
                    return false;
                }
            });
            mOrgSearchView.setQueryHint(getString(R.string.search));

            if (searchCloseBtn != null) {
                searchCloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrgSearchView.setQuery("", false);
                        mOrgSearchView.clearFocus();
                    }
                });
            }

            if (mColumnCount <= 1) {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));
            }

            // Source order: the app's organizations when mSelectActive is set, else the passed
            // list, else an API request. The API case still continues below with an empty list, so
            // the screen shows at once.
            if (mSelectActive) {
                mOrgList = ECOrganizationHelper.getAppOrgs(context);
            } else if (mOrgList == null) {
                // The dialog is kept both in a local that the callback captures and in
                // mLoadingDialog. It is dismissed by the answer or by onDestroyView, whichever
                // comes first.
                loadingDialog = new SpotsDialog(context);
                loadingDialog.show();
                mLoadingDialog = loadingDialog;

                // Get ORGS From API
                ECAPIHelper.getInstance().apiOrganizationList(context, false, new ECAPIListener<Map<String,
                        List<ECOrganizationData>>>() {
                    @Override
                    public void onAPICompleted(Map<String, List<ECOrganizationData>> responseData) {

                        // A missing "orgs" entry leaves the empty adapter and hidden search box in
                        // place, but the dialog is still dismissed.
                        List<ECOrganizationData> orgs = responseData.get("orgs");

                        if (orgs != null) {
                            // recyclerView and mOrgSearchView are null once onDestroyView has
                            // unbound the view, so an answer arriving after that changes no views.
                            if (recyclerView != null) {
                                // Replaces the empty adapter set further down, so the search box
                                // from then on filters the API result.
                                adapter = new ECOrganizationPickerRecyclerViewAdapter(orgs, mListener, mSelectActive, mShowCategories, context);
                                recyclerView.setAdapter(adapter);
                            }

                            if (mOrgSearchView != null) {
                                mOrgSearchView.setVisibility(View.VISIBLE);
                            }
                        }

                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAPIProgress(long bytesSent, long total) {
                    }

                    @Override
                    public void onAPIError(ECError error) {
                        // On error the empty list stays on screen and only the dialog is
                        // dismissed.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
            }

            // Covers the API case and a null list from getAppOrgs, so the size check and the
            // adapter never receive null.
            if(mOrgList == null) {
                mOrgList = new ArrayList<>();
            }

            if (mOrgList.size() < minimumToDisplaySearch) {
                mOrgSearchView.setVisibility(View.GONE);
            } else {
                mOrgSearchView.setVisibility(View.VISIBLE);
            }

            adapter = new ECOrganizationPickerRecyclerViewAdapter(mOrgList, mListener, mSelectActive, mShowCategories, context);
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    /**
     * Installs a new list and adapter while the view exists, since both bound views are used. A
     * null list is ignored and leaves the current adapter and search visibility unchanged.
     */
    public void setOrgItems(List<ECOrganizationData> organizationList) {
        mOrgList = organizationList;

        if (mOrgList != null) {
            if (mOrgList.size() < minimumToDisplaySearch) {
                mOrgSearchView.setVisibility(View.GONE);
            } else {
                mOrgSearchView.setVisibility(View.VISIBLE);
            }

            adapter = new ECOrganizationPickerRecyclerViewAdapter(mOrgList, mListener, mSelectActive, mShowCategories, getContext());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener cast here is handed to every adapter built later. A host that doesn't
        // implement the interface fails attach with a RuntimeException.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so any adapter built after this point receives null.
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A list request still running leaves no loading dialog behind the gone view.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        // unbind nulls the bound views that the pending API callback checks. Calling it a second
        // time throws, so each view must have gone through onCreateView once.
        unbinder.unbind();
    }

    /**
     * This interface must be implemented by activities that contain this fragment to allow an interaction in this fragment to be communicated to the activity
     * and potentially other fragments contained in that activity.
     */
    public interface OnListFragmentInteractionListener {
        /**
         * Two overloads: one takes a single organization, the other a title with a list of
         * organizations. Which one is called is decided by
         * ECOrganizationPickerRecyclerViewAdapter.
         */
        void onListFragmentInteraction(ECOrganizationData item);

        void onListFragmentInteraction(String title, List<ECOrganizationData> children);
    }
}
