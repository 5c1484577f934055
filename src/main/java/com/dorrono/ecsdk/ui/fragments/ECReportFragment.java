/*
 * Builds and runs the screen for writing and sending an organization report: free text, attached
 * media, and option rows built from the active organization's report configuration. The draft
 * event held in the inherited mMessageEvent is restored from a file in onCreate and saved back in
 * onSaveInstanceState. Between those points the text watcher, the option pickers, the toggles and
 * the media add/remove paths all edit it. setupReportOptions tags each generated row with its
 * config item, and checkMessageComplete later finds rows by that tag to flag missing required
 * values. finishMessage validates the draft, picks a confirmation text and calls the inherited
 * sendMessage, whose result arrives as an EventBus event that is forwarded to the host activity's
 * listener.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NavUtils;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.api.model.ECGenericData;
import com.dorrono.ecsdk.api.model.ECLocationData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.api.model.organization.ECReportData;
import com.dorrono.ecsdk.api.model.organization.ECReportItemData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.adapters.ECGenericDataAdapter;
import com.dorrono.ecsdk.ui.adapters.ECReportMediaAdapter;
import com.dorrono.ecsdk.ui.events.ECAPIEventSendEvent;
import com.dorrono.ecsdk.ui.events.ECAdapterUpdateEvent;
import com.dorrono.ecsdk.ui.events.ECLocationUpdateEvent;
import com.dorrono.ecsdk.ui.model.ECUIUserData;
import com.dorrono.ecsdk.ui.ui.CircleTransform;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.ui.utility.SpaceItemDecoration;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.dorrono.ecsdk.utils.ECUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.otaliastudios.cameraview.CameraUtils;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ECReportFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ECReportFragment extends ECCreateMessageFragment implements AdapterView.OnItemClickListener {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Report configuration whose items drive the option rows and the required-field checks. It may
     * be filled from the active organization in initializeReport, and it is replaced when the user
     * switches organization from the menu.
     */
    public ECReportData mReportConfig;
    public ECOrganizationData activeOrg;
    /**
     * Chooses what the Up button does. When true, Up asks before discarding; when false, it
     * navigates up at once. It is refreshed from isMessageComplete after text, media and
     * initialization changes.
     */
    public boolean showDiscardPrompt = false;
    private String mParam1;
    private String mParam2;
    private boolean mIsValidMessage = false;
    private OnFragmentInteractionListener mListener;
    private boolean canShowMap = true;
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;
    private Unbinder unbinder;

    /**
     * Map state fed by location events. The marker is created once, the first time both a map and
     * a location are present.
     */
    Marker currentLocationMarker;
    Location mLocation;
    GoogleMap map;

    /**
     * Views bound by ButterKnife in onCreateView and released through unbinder in onDestroyView.
     */
    @BindView(R.id.report_camera_btn)
    ImageView mCameraButton;
    @BindView(R.id.report_image_rv)
    RecyclerView mImageRV;
    @BindView(R.id.report_details)
    TextView mMessageTV;
    @BindView(R.id.report_options_container)
    LinearLayout mReportOptionsContainer;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them;
     * arguments travel through setArguments instead.
     */
    public ECReportFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ECReportFragment.
     */
    public static ECReportFragment newInstance(String param1, String param2) {
        // Both strings are stored in the arguments Bundle so they survive the fragment being
        // recreated.
        ECReportFragment fragment = new ECReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The no-argument form is also called after an organization switch to replace the current
     * draft with a fresh one.
     */
    @Override
    public void createMessage() {
        // The default report uses thread 0 and the event type "report".
        createMessage(0, "report");
    }

    @Override
    public void createMessage(int threadId, String eventType) {
        // A new ECReportEventData is assigned before initMessage runs, so the initialization
        // applies to the report-specific event type.
        mMessageEvent = new ECReportEventData();
        initMessage(threadId, eventType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved draft, if one can be read, replaces the current message before initializeReport
        // and onCreateView use it. If nothing can be read, mMessageEvent stays as it was.
        ECReportEventData restoredMessage = loadMessageForRestore();
        if (restoredMessage != null) {
            mMessageEvent = restoredMessage;
        }

        // Options menu participation is needed for the organization switcher and the Up handling
        // in onOptionsItemSelected.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Passing the field lets a config set before onCreate be kept. When it is null, the active
        // organization's report config is used instead.
        initializeReport(mReportConfig);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The draft is written to a file rather than into outState, so it can be read back in
        // onCreate without the Bundle.
        ECReportFragment.saveMessageForRestore(getContext(), (ECReportEventData) mMessageEvent);
    }

    /**
     * Writes the draft as a JSON string through Java serialization into the fixed file
     * "report_message". It returns true only when a non-null draft was written without error. A
     * null draft writes an empty string, and because the result is false the file is then deleted,
     * which clears any saved draft.
     */
    public static Boolean saveMessageForRestore(Context context, @Nullable ECReportEventData draft) {
        File draftFile = new File(ECUtils.getfilePath(context), "report_message");
        FileOutputStream fileOut = null;
        ObjectOutputStream objectOut = null;
        boolean returnValue = false;
        try {
            if (draft != null) {
                returnValue = true;
            } else {
                returnValue = false;
            }

            // An empty string stands in for a null draft so the same write path runs in both
            // cases.
            String json = (draft != null ? ECUtils.getAsJSONString(draft) : "");

            fileOut = new FileOutputStream(draftFile);
            objectOut = new ObjectOutputStream(fileOut);

            //Writing the data to a file
            objectOut.writeObject(json);

        } catch (Exception e) {
            returnValue = false;
            ECLog.log(Log.ERROR, e.getLocalizedMessage());
        } finally {
            try {
                if (objectOut != null) {
                    objectOut.close();
                }
                if (fileOut != null) {
                    fileOut.close();
                }
                // The file is deleted on any false result, both for a null draft and after a
                // failed write, so a half-written file is never left behind.
                if (!returnValue) {
                    draftFile.delete();
                }
            } catch (Exception e) {
                ECLog.log(Log.ERROR, e.getLocalizedMessage());
            }
        }
        return returnValue;
    }

    /**
     * Reverses saveMessageForRestore: it reads one serialized String, parses it as a JSON object
     * and maps it to ECReportEventData. A missing file, an empty or non-object string, or any
     * mapping error is caught, and the method returns null.
     */
    @Nullable
    private ECReportEventData loadMessageForRestore() {
        ECReportEventData restored = null;

        String filePath = ECUtils.getfilePath(getContext());
        // Without a storage path there is no draft file to look for.
        if (filePath == null) {
            return null;
        }

        File draftFile = new File(filePath, "report_message");

        //Opening the file
        FileInputStream fileIn = null;
        ObjectInputStream objectIn = null;
        try {
            fileIn = new FileInputStream(draftFile);
            objectIn = new ObjectInputStream(fileIn);
            Object obj = objectIn.readObject();

            // The cast succeeds only when the stored text is a JSON object. Any other content
            // throws and is caught below, which leaves restored null.
            JsonObject object = (JsonObject) new JsonParser().parse((String) obj);
            restored = (ECReportEventData) ECUtils.getFromJSON(object, ECReportEventData.class);
        } catch (Exception ex) {
            ex.getMessage();
        } finally {
            try {
                if (fileIn != null) {
                    fileIn.close();
                }
                if (objectIn != null) {
                    objectIn.close();
                }
            } catch (Exception e) {
                ECLog.log(Log.ERROR, e.getLocalizedMessage());
            }
        }

        return restored;
    }

    /**
     * Resolves the report config, reports a missing config in a blocking dialog, and otherwise
     * applies the config's video flag and the organization name to the action bar. The config
     * argument is only checked for null; when it is null, the active organization's report
     * replaces mReportConfig.
     */
    public void initializeReport(ECReportData config) {
        activeOrg = ECOrganizationHelper.getActiveOrg(getActivity());
        if (config == null && activeOrg != null && activeOrg.report != null) {
            mReportConfig = activeOrg.report;
        }

        // With no config at all, the screen cannot build its form. The dialog cannot be cancelled,
        // and its only button leaves the screen through the activity's back handling.
        if (mReportConfig == null) {

            final Activity activity = getActivity();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getString(R.string.report_initialize_no_data))
                    .setCancelable(false)
                    .setPositiveButton(R.string.text_close, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            activity.onBackPressed();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            return;
        }
        // The report config decides whether video capture is offered, through the inherited
        // canRecordVideo flag.
        canRecordVideo = mReportConfig.video;

        if (activeOrg.name != null) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(null);
                actionBar.setSubtitle(activeOrg.name);
            }
        }
        // Sets the initial Up behavior from the state of the draft, which may have been restored
        // from file.
        showDiscardPrompt = isMessageComplete();
    }

    /**
     * Rebuilds the organization switcher every time the menu is created. Each submenu entry uses
     * the organization's id as its item id, which is how onOptionsItemSelected maps a tap back to
     * an organization.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        MenuItem changeOrgItem = menu.findItem(R.id.menu_change_org);
        if (changeOrgItem != null) {
            List<ECOrganizationData> orgs = ECOrganizationHelper.getAppOrgs(getContext());
            ECOrganizationData activeOrg = ECOrganizationHelper.getActiveOrg(getContext());
            // With zero or one organization there is nothing to switch to, so the item is hidden.
            if (orgs.size() <= 1) {
                changeOrgItem.setVisible(false);
            }
            if (activeOrg != null && activeOrg.name != null) {
                changeOrgItem.setTitle(this.activeOrg.name);
            }
            // The submenu is cleared first so that repeated menu creation does not add duplicate
            // entries.
            Menu subMenu = changeOrgItem.getSubMenu();
            if (subMenu != null) {
                subMenu.clear();
                for (ECOrganizationData org : orgs) {
                    subMenu.add(Menu.NONE, org.id, Menu.NONE, org.name);
                }
                // Only the active organization's entry is made checkable, so it is the only one
                // shown with a check mark.
                if (activeOrg != null) {
                    MenuItem activeItem = subMenu.findItem(activeOrg.id);
                    if (activeItem != null) {
                        activeItem.setCheckable(true);
                        activeItem.setChecked(true);
                    }
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    /**
     * Handles three cases. Up goes back, with a discard prompt when showDiscardPrompt is set. The
     * switcher item itself does nothing here, since its submenu opens on its own. Any other id is
     * matched against organization ids from the submenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // With no discard prompt pending, Up leaves the screen directly and the draft is not
        // cleared here.
        if (id == android.R.id.home && !showDiscardPrompt) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return true;
        } else if (id == android.R.id.home) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(getString(R.string.report_discard_title))
                    .setPositiveButton(R.string.text_discard, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            NavUtils.navigateUpFromSameTask(getActivity());
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
            return true;
        } else if (id == R.id.menu_change_org) {

        } else {
            // On a matching organization id, that organization becomes active and its report
            // config is loaded. A new message replaces the current draft, and the option rows are
            // rebuilt for the new config. Ids that match no organization fall through to the
            // superclass.
            for (ECOrganizationData data : ECOrganizationHelper.getAppOrgs(getContext())) {
                if (data.id == id) {
                    ECOrganizationHelper.setActiveOrg(getContext(), data);
                    mReportConfig = data.report;
                    this.initializeReport(null);
                    this.createMessage();
                    setupReportOptions(getActivity().getLayoutInflater());
                    break;
                }
            }
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * Inflates the layout, binds views and wires the media list to the draft's media list. It also
     * connects the text field to the draft message and builds the option rows. The draft must
     * already exist here, because its media list and message are read directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_ecreport, container, false);
        unbinder = ButterKnife.bind(this, v);

        // The adapter is built on mMessageEvent.media itself, so addMedia and removeMedia change
        // what it shows, and updateMediaAdapter only needs to notify it.
        ECReportMediaAdapter mediaAdapter = ECReportMediaAdapter.initialize(getActivity(), R.layout.adapter_ecreport_media, mMessageEvent.media);

        // The observer reacts to two adapter notifications. Removals refresh the list's visibility
        // and the discard state. A range change carrying an ECMediaData payload opens a preview of
        // that media.
        mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                updateMediaAdapter();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                if (payload instanceof ECMediaData) {
                    ECUIUtils.previewMedia(getActivity(), (ECMediaData) payload);
                }
            }
        };

        mediaAdapter.registerAdapterDataObserver(mAdapterDataObserver);
        mImageRV.setAdapter(mediaAdapter);

        SpaceItemDecoration itemDecoration = new SpaceItemDecoration((int) getResources().getDimension(R.dimen.media_column_spacing), false);
        mImageRV.addItemDecoration(itemDecoration);

        mMessageTV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit copies the whole text into the draft and re-evaluates whether Up
                // should prompt before discarding.
                mMessageEvent.message = mMessageTV.getText().toString();
                showDiscardPrompt = isMessageComplete();
            }
        });
        // The option rows must be built after the views are bound, because they fill
        // mReportOptionsContainer and set the hint and text of mMessageTV.
        setupReportOptions(inflater);

        // INVISIBLE, unlike GONE, keeps the list's layout space even when no media is attached.
        if (mMessageEvent.media != null && mMessageEvent.media.size() > 0) {
            mImageRV.setVisibility(View.VISIBLE);
        } else {
            mImageRV.setVisibility(View.INVISIBLE);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mImageRV.setLayoutManager(layoutManager);

        return v;
    }

    /**
     * Sticky EventBus subscription, so the most recent location posted before registration is
     * still delivered. Delivery is on the main thread, which the map calls require.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ECLocationUpdateEvent event) {
        if (event != null) {
            if (event.location != null) {
                this.mLocation = event.location;
                updateMap();
            }
        }
    }

    /**
     * Moves the camera to the latest location at zoom level 17 each time. The marker is added only
     * once, so later updates move the camera but leave the marker at its first position.
     */
    public void updateMap() {
        if (mLocation != null) {
            if (map != null) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLocation.getLatitude(),
                        mLocation.getLongitude()), 17));
            }
            // Both the map and a location must be present. If the map is not ready, the marker is
            // added on a later update once it is.
            if (currentLocationMarker == null && map != null) {
                currentLocationMarker = map.addMarker(new MarkerOptions()
                        .position(new LatLng(mLocation.getLatitude(),
                                mLocation.getLongitude()))
                        .icon(BitmapDescriptorFactory
                                .fromResource(R.drawable.blank_spacer)));

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // The observer registered in onCreateView is removed so the adapter no longer calls back
        // into this fragment after its views are gone.
        if (mAdapterDataObserver != null && mImageRV != null) {
            mImageRV.getAdapter().unregisterAdapterDataObserver(mAdapterDataObserver);
        }
    }


    /**
     * Rebuilds the hint, the message text and every option row from the active organization and
     * mReportConfig. It returns early when there is no active organization, and it hides the
     * container when the config has no items.
     */
    public void setupReportOptions(LayoutInflater inflater) {
        if (activeOrg == null) {
            activeOrg = ECOrganizationHelper.getActiveOrg(getContext());
            if (activeOrg == null) {
                return;
            }
        }
        // The hint is chosen by organization type first. A non-null reportPlaceholderText then
        // overrides it, for example for an "airport" organization that has its own placeholder.
        switch (activeOrg.orgType) {
            case "airport":
                mMessageTV.setHint(R.string.report_default_message_airport);
                break;
            case "transit":
                mMessageTV.setHint(R.string.report_default_message_transit);
                break;
            default:
                mMessageTV.setHint(R.string.report_default_message);
        }

        if (activeOrg.reportPlaceholderText != null) {
            mMessageTV.setHint(activeOrg.reportPlaceholderText);
        }
        // Restores the draft's message into the field, for example after a draft restore or an
        // organization switch.
        mMessageTV.setText(mMessageEvent.message);

        // The container is cleared first so that calling this again, as after an organization
        // switch, does not stack duplicate rows.
        mReportOptionsContainer.removeAllViews();

        if (mReportConfig == null || mReportConfig.items == null || mReportConfig.items.isEmpty()) {
            mReportOptionsContainer.setVisibility(View.GONE);
            return;
        }

        // An anonymous toggle is added to the config's own item list unless the list's contains
        // check already finds one. Because the list itself is changed, later calls find the item
        // and do not add it again.
        ECReportItemData anonymousItem = new ECReportItemData();
        anonymousItem.type = "toggle";
        anonymousItem.name = getString(R.string.report_anonymous);
        anonymousItem.defaultValue = false;
        if (!mReportConfig.items.contains(anonymousItem)) {
            mReportConfig.items.add(anonymousItem);
        }

        // Each item type gets its own layout: "select", "reportType" and "reportLocation" use a
        // list row that opens a picker, "text" uses a text field, and "toggle" uses a switch.
        // Every row is tagged with its item so checkMessageComplete can find it with
        // findViewWithTag.
        for (final ECReportItemData item : mReportConfig.items) {
            View optionView = null;
            Boolean showIcon = false;
            Drawable drawable = null;
            Boolean isReportType = false;
            String valueText = null;
            // the report type option is placed first, all others are appended
            int index = -1;
            final ECReportFragment fragment = this;
            switch (item.type) {
                case "select":
                    optionView = inflater.inflate(R.layout.view_report_option_list, null, true);
                    optionView.setTag(item);
                    final TextView listText = optionView.findViewById(R.id.report_option_list_text);
                    final TextView listError = optionView.findViewById(R.id.report_option_list_text_error);
                    final ImageView listIcon = optionView.findViewById(R.id.report_option_icon);
                    if (listText != null) {

                        if (valueText != null) {
                            listText.setText(valueText);
                        } else {
                            listText.setText(String.format(getString(R.string.report_select), item.name));
                        }
                        // Tapping the row opens the picker for this item. On a selection, the
                        // listener writes report-type or location choices into the draft, re-runs
                        // validation, shows the chosen name and tints the icon as selected.
                        listText.setOnClickListener(v -> {

                            fragment.openSelectPicker(item, null, new SelectPickerListener() {
                                @Override
                                public void onSelectPickerSuccess(ECGenericData selectedItem) {

                                    ImageViewCompat.
                                            setImageTintList(listIcon, ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.report_selected_tint)));

                                    switch (item.type) {
                                        case "reportType":
                                            ((ECReportEventData) mMessageEvent).typeName = selectedItem.name;
                                            ((ECReportEventData) mMessageEvent).type = selectedItem.id;
                                            break;
                                        case "reportLocation":
                                            mMessageEvent.locations = new ArrayList<>();
                                            mMessageEvent.locations.add(new ECLocationData(selectedItem.id, selectedItem.name));
                                            break;
                                    }

                                    fragment.checkMessageComplete();
                                    listText.setText(selectedItem.name);
                                    ImageViewCompat.
                                            setImageTintList(listIcon, ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.report_selected_tint)));
                                }
                            });
                        });
                    }
                    if (valueText != null) {
                        ImageViewCompat.
                                setImageTintList(listIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.report_selected_tint)));
                    } else {
                        ImageViewCompat.
                                setImageTintList(listIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.icon_dark)));
                    }
                    if (drawable != null) {
                        listIcon.setImageDrawable(drawable);
                    }
                    if (showIcon) {
                        listIcon.setVisibility(View.VISIBLE);
                    } else {
                        listIcon.setVisibility(View.GONE);
                    }
                    break;
                case "text":
                    optionView = inflater.inflate(R.layout.view_report_option_text, null, true);
                    optionView.setTag(item);

                    EditText textField = optionView.findViewById(R.id.report_option_text);
                    if (textField != null) {
                        textField.setHint(item.name);
                    }

                    ImageView textIcon = optionView.findViewById(R.id.report_option_icon);
                    ImageViewCompat.
                            setImageTintList(textIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.icon_dark)));
                    if (showIcon) {
                        textIcon.setVisibility(View.VISIBLE);
                    } else {
                        textIcon.setVisibility(View.GONE);
                    }
                    break;
                // "reportType" falls through into "reportLocation" to share the list-row setup.
                // isReportType keeps the location-specific lookup from running, and index 0 places
                // the report-type row first in the container.
                case "reportType":
                    isReportType = true;
                    drawable = getResources().getDrawable(R.drawable.ic_report_type);
                    showIcon = true;
                    valueText = ((ECReportEventData) mMessageEvent).typeName;
                    index = 0;
                case "reportLocation":
                    if (!isReportType) {
                        if (drawable == null) {
                            drawable = getResources().getDrawable(R.drawable.ic_report_location);
                        }
                        showIcon = true;
                        // The shown location is the name of the first entry in the draft's
                        // locations, if there is one.
                        if (mMessageEvent.locations != null) {
                            ECLocationData data = mMessageEvent.locations.get(0);
                            if (data != null) {
                                valueText = data.name;
                            }
                        }
                    }
                    // This shared list row shows the current value, or a "select" prompt built
                    // from the item's name. The icon is tinted as selected only when a value
                    // already exists.
                    optionView = inflater.inflate(R.layout.view_report_option_list, null, true);
                    optionView.setTag(item);
                    final TextView typeOrLocationText = optionView.findViewById(R.id.report_option_list_text);
                    final TextView typeOrLocationError = optionView.findViewById(R.id.report_option_list_text_error);
                    final ImageView typeOrLocationIcon = optionView.findViewById(R.id.report_option_icon);

                    if (typeOrLocationText != null) {

                        if (valueText != null) {
                            typeOrLocationText.setText(valueText);
                        } else {
                            typeOrLocationText.setText(String.format(getString(R.string.report_select), item.name));
                        }
                        typeOrLocationText.setOnClickListener(v -> {
                            fragment.openSelectPicker(item, null, new SelectPickerListener() {
                                @Override
                                public void onSelectPickerSuccess(ECGenericData selectedItem) {

                                    ImageViewCompat.
                                            setImageTintList(typeOrLocationIcon, ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.report_selected_tint)));

                                    switch (item.type) {
                                        case "reportType":
                                            ((ECReportEventData) mMessageEvent).typeName = selectedItem.name;
                                            ((ECReportEventData) mMessageEvent).type = selectedItem.id;
                                            break;
                                        case "reportLocation":
                                            mMessageEvent.locations = new ArrayList<>();
                                            mMessageEvent.locations.add(new ECLocationData(selectedItem.id, selectedItem.name));
                                            break;
                                    }

                                    fragment.checkMessageComplete();
                                    typeOrLocationText.setText(selectedItem.name);
                                    ImageViewCompat.
                                            setImageTintList(typeOrLocationIcon, ColorStateList.valueOf(ContextCompat.getColor(fragment.getContext(), R.color.report_selected_tint)));
                                }
                            });
                        });
                    }
                    if (valueText != null) {
                        ImageViewCompat.
                                setImageTintList(typeOrLocationIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.report_selected_tint)));
                    } else {
                        ImageViewCompat.
                                setImageTintList(typeOrLocationIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.icon_dark)));
                    }
                    if (drawable != null) {
                        typeOrLocationIcon.setImageDrawable(drawable);
                    }
                    if (showIcon) {
                        typeOrLocationIcon.setVisibility(View.VISIBLE);
                    } else {
                        typeOrLocationIcon.setVisibility(View.GONE);
                    }
                    break;

                case "toggle":
                    optionView = inflater.inflate(R.layout.view_report_option_toggle, null, true);
                    optionView.setTag(item);
                    TextView toggleText = optionView.findViewById(R.id.report_option_toggle_text);
                    if (toggleText != null) {
                        toggleText.setText(item.name);
                    }
                    // Only the anonymous toggle, matched by its localized name ignoring case, gets
                    // an icon.
                    if (item.name.equalsIgnoreCase(getString(R.string.report_anonymous))) {
                        showIcon = true;
                        drawable = getResources().getDrawable(R.drawable.ic_report_anonymous);
                    }
                    final ImageView toggleIcon = optionView.findViewById(R.id.report_option_icon);
                    if (drawable != null) {
                        toggleIcon.setImageDrawable(drawable);
                    }
                    if (showIcon) {
                        toggleIcon.setVisibility(View.VISIBLE);
                    } else {
                        toggleIcon.setVisibility(View.GONE);
                    }

                    // The state list tints the switch track: the first row matches the checked
                    // state, and the empty second row matches every other state. Checked tracks
                    // use the selected tint and all others use the dark icon color.
                    int[][] states = new int[][]{
                            new int[]{android.R.attr.state_checked},
                            new int[]{}
                    };


                    int[] colors = new int[]{
                            ContextCompat.getColor(getContext(), R.color.report_selected_tint),
                            ContextCompat.getColor(getContext(), R.color.icon_dark)
                    };

                    SwitchCompat toggle = optionView.findViewById(R.id.report_option_toggle);
                    //noinspection ConstantConditions
                    DrawableCompat.setTintList(DrawableCompat.wrap(toggle.getTrackDrawable()), new ColorStateList(states, colors));

                    if (toggle != null) {
                        ImageViewCompat.
                                setImageTintList(toggleIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), (toggle.isChecked() ? R.color.report_selected_tint : R.color.icon_dark))));

                        // Changes are written only to the anonymous flag, and only for the
                        // anonymous toggle; the icon tint follows the switch for every toggle.
                        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (item.name.equalsIgnoreCase(getString(R.string.report_anonymous))) {
                                    mMessageEvent.anonymous = isChecked;
                                }
                                if (isChecked) {
                                    ImageViewCompat.
                                            setImageTintList(toggleIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.report_selected_tint)));
                                } else {
                                    ImageViewCompat.
                                            setImageTintList(toggleIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.icon_dark)));
                                }
                            }
                        });
                    }

                    break;
            }
            // Rows whose type matched no case produce no view. An index of -1 appends, while 0
            // puts the report-type row at the top.
            if (optionView != null) {
                mReportOptionsContainer.addView(optionView, index);
            }
        }
    }

    /**
     * Hides the soft keyboard only while the input method reports it is accepting text, using the
     * window token of the currently focused view.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Asks for the keyboard implicitly for the given view; a null view does nothing.
     */
    public void showKeyboard(TextView view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Shows a single-choice dialog for a config item or for a nested entry. Choosing an entry that
     * has children reopens the picker with that entry as parent. Choosing a leaf hands it to the
     * listener, so nesting can go as deep as the data does.
     */
    public void openSelectPicker(@NonNull final ECReportItemData item, @Nullable final ECGenericData parent, @NonNull final SelectPickerListener listener) {

        hideKeyboard();
        ECUIUserData user = new ECUIUserData(getContext());
        String title = item.name;
        List<ECGenericData> items = new ArrayList<>();
        // Top-level entries are copied before filtering, so stripping the "!" prefix does not
        // change the config's own data.
        for (ECGenericData innerItem : item.list) {
            ECGenericData copy = innerItem.copy();

            // entries starting with "!" are only offered to users with a badge
            if (copy.name.indexOf("!") == 0) {
                // An entry such as "!Staff" is offered as "Staff", and only when the user's badge
                // is non-null and non-empty. Without a badge it is left out.
                if (user.badge != null && !user.badge.isEmpty() && !user.badge.equalsIgnoreCase("")) {
                    copy.name = copy.name.substring(1);
                    items.add(copy);
                }
            } else {
                items.add(copy);
            }
        }

        // For a nested level, the parent's name becomes the title and the parent's own list
        // replaces the filtered copies, so "!" filtering applies only to the top level.
        if (parent != null) {
            title = parent.name;
            items = parent.list;
        }

        if (items == null) {
            return;
        }

        // The list is sorted in place by the natural order of ECGenericData. For nested levels
        // this reorders the parent's own list.
        Collections.sort(items);


        final List<ECGenericData> finalItemsList = items;
        final String finalTitle = title;
        final ECGenericDataAdapter adapter = new ECGenericDataAdapter(getContext(), items);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle(String.format(getString(R.string.report_select), finalTitle) + "\n" + activeOrg.name)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ECGenericData data = finalItemsList.get(which);
                        // The dialog's click index refers to the sorted list, so the same list
                        // object is used to look up the chosen entry.
                        if (data.list != null && data.list.size() > 0) {
                            //Add nested select fields
                            openSelectPicker(item, data, listener);
                        } else {
                            listener.onSelectPickerSuccess(data);
                        }
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sticky main-thread subscription. Adapter update events re-run isMessageComplete, and the
     * result is not used here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ECAdapterUpdateEvent event) {
        if (event != null) {
            isMessageComplete();
        }
    }

    /**
     * Bound by ButterKnife to the camera button. The keyboard is hidden before the inherited media
     * prompt opens.
     */
    @OnClick(R.id.report_camera_btn)
    public void selectMedia() {
        hideKeyboard();
        showSelectMediaPrompt(true);
    }


    /**
     * After the inherited add, the list is refreshed and shown, and the discard state is
     * recomputed. If no message has been typed yet, the text field gets focus and the keyboard so
     * the user can describe the media.
     */
    @Override
    public void addMedia(@NonNull ECMediaData data) {
        super.addMedia(data);
        updateMediaAdapter();
        showDiscardPrompt = isMessageComplete();
        mImageRV.setVisibility(View.VISIBLE);
        if (mMessageTV.getText().length() == 0) {
            mMessageTV.requestFocus();
            showKeyboard(mMessageTV);
        }
    }

    /**
     * Shows a preview of the given media on the camera button, or the add-photo icon when data is
     * null. Photos are decoded asynchronously from the file bytes, videos use a MINI_KIND
     * thumbnail, and audio shows a fixed icon resized to 90 by 90 and cropped to a circle. Any
     * exception falls back to the add-photo icon.
     */
    public void configureCameraButtonUI(ECMediaData data) {
        if (data == null) {
            mCameraButton.setImageResource(R.drawable.ic_add_photo);
            return;
        }
        try {
            if (data.type.equalsIgnoreCase("photo")) {
                byte[] buf = null;
                // The whole photo file is read into memory in 8 KiB chunks (1024 * 8 bytes). A
                // read failure leaves buf null for the decoder. The file is closed either way.
                try (InputStream inputStream = new FileInputStream(new File(data.localUrl))) {
                    ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

                    int bufferSize = 1024 * 8;
                    buf = new byte[bufferSize];
                    int len = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        byteBuffer.write(buf, 0, len);
                    }
                    buf = byteBuffer.toByteArray();
                } catch (IOException e) {
                    e.printStackTrace();
                    buf = null;
                }

                // Decoding finishes in a callback, so the button may have been released by then.
                // The null check on mCameraButton covers that case.
                CameraUtils.decodeBitmap(buf, new CameraUtils.BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap bitmap) {
                        if (bitmap != null && mCameraButton != null) {
                            //Finally show it
                            mCameraButton.setImageBitmap(bitmap);
                        }
                    }
                });
            } else if (data.type.equalsIgnoreCase("video")) {
                Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(data.localUrl, MediaStore.Images.Thumbnails.MINI_KIND);
                mCameraButton.setImageBitmap(bmThumbnail);
            } else if (data.type.equalsIgnoreCase("audio")) {
                Picasso
                        .get()
                        .load(R.drawable.ic_media_audio)
                        .placeholder(R.drawable.image_placeholder)
                        .resize(90, 90)
                        .centerInside()
                        .transform(new CircleTransform())
                        .into(mCameraButton);
            }
        } catch (Exception ex) {
            ECLog.log(Log.ERROR, ex.getMessage());
            mCameraButton.setImageResource(R.drawable.ic_add_photo);
        }
    }

    /**
     * After the inherited removal, the adapter is notified and the list's visibility and the
     * discard state are refreshed.
     */
    @Override
    public void removeMedia(@NonNull ECMediaData data) {
        super.removeMedia(data);
        updateMediaAdapter();
    }

    /**
     * Notifies the media adapter of a full data change, recomputes showDiscardPrompt, and shows
     * the list only when the draft has at least one media item.
     */
    private void updateMediaAdapter() {
        ECReportMediaAdapter adapter = (ECReportMediaAdapter) mImageRV.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showDiscardPrompt = isMessageComplete();

        if (mMessageEvent.media != null && mMessageEvent.media.size() > 0) {
            mImageRV.setVisibility(View.VISIBLE);
        } else {
            mImageRV.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener. Otherwise attaching fails
     * with a ClassCastException that names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mListener = (OnFragmentInteractionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Expects the clicked view's tag to hold a media holder. When the holder has media, a dialog
     * offers a preview or removal of that media, and removal goes through removeMedia so the list
     * refreshes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ECLog.log("Clicked:" + position);

        final ECReportMediaAdapter.MediaHolder holder = (ECReportMediaAdapter.MediaHolder) view.getTag();
        if (holder != null && holder.hMedia != null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.media_options))
                    .setPositiveButton(R.string.view_media, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ECUIUtils.previewMedia(getActivity(), holder.hMedia);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.clear_media, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            removeMedia(holder.hMedia);

                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }

    /**
     * Adds per-item checks to the inherited error list. Each required item whose row exists is
     * checked, its error view is shown or hidden, and one message is added per failure. Items
     * without a row are skipped, and the options menu is invalidated on every return path.
     */
    @Override
    public List<String> checkMessageComplete() {
        List<String> errors = super.checkMessageComplete();

        if (mReportConfig == null || mReportConfig.items == null) {
            getActivity().invalidateOptionsMenu();
            return errors;
        }

        // Items that are not required are never checked, even when their row is visible.
        for (ECReportItemData item : mReportConfig.items) {
            if (!item.required) {
                continue;
            }

            if (mReportOptionsContainer != null) {
                //find item
                View view = mReportOptionsContainer.findViewWithTag(item);

                // The lookup uses the same item object that setupReportOptions set as the row's
                // tag.
                if (view == null) {
                    continue;
                }
                Boolean validState = true;

                // A required text row fails when its field is missing or empty. "reportType" falls
                // through with validState set from whether the draft's type is -1, and
                // "reportLocation" sets validState from whether the draft has at least one
                // location. The list rows then share the error display.
                switch (item.type) {
                    case "text":
                        EditText textField = view.findViewById(R.id.report_option_text);
                        TextView textError = view.findViewById(R.id.report_option_text_error);

                        if (textField == null || textField.getText() == null || textField.getText().toString().isEmpty()) {
                            mIsValidMessage = false;
                            textError.setVisibility(View.VISIBLE);
                            errors.add(String.format(getString(R.string.report_required_generic_field), item.name));
                        } else {
                            textError.setVisibility(View.GONE);
                        }
                        break;
                    case "reportType":
                        validState = !(((ECReportEventData) mMessageEvent).type == -1);
                    case "reportLocation":
                    case "select":
                        if(item.type.equalsIgnoreCase("reportLocation")) {
                            validState = !(((ECReportEventData) mMessageEvent).locations == null || ((ECReportEventData) mMessageEvent).locations.isEmpty());
                        }
                        TextView listError = view.findViewById(R.id.report_option_list_text_error);
                        if (!validState) {
                            mIsValidMessage = false;
                            listError.setVisibility(View.VISIBLE);
                            errors.add(String.format(getString(R.string.report_required_generic_field), item.name));
                        } else {
                            listError.setVisibility(View.GONE);
                        }
                        break;

                }

            }

        }
        // Invalidating the menu lets it be recreated against the new validation state.
        getActivity().invalidateOptionsMenu();
        return errors;
    }

    /**
     * Bound to the send button. On a test device it returns at once. Otherwise it validates the
     * draft, then shows either a send confirmation or a dialog that lists the missing fields.
     */
    @OnClick(R.id.report_send)
    public void finishMessage() {
        if (ECUtils.isTestDevice(getActivity())) {
            return;
        }

        List<String> errors = checkMessageComplete();
        if (errors.isEmpty()) {


            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            String warningMessage = getString(R.string.report_warning_message);
            // Later assignments win: a test report type overrides the anonymous text, which
            // overrides the location-based text. The fix is the one sendMessage will send.
            mMessageEvent.gps = ((ECUIApplication) getActivity().getApplicationContext()).getGPSData();
            // A fix counts as missing only when there is no GPS data or both coordinates are
            // exactly 0. For example, lat 0 with lon 12.5 still counts as a location.
            if (mMessageEvent.gps == null || (mMessageEvent.gps.lat == 0 && mMessageEvent.gps.lon == 0)) {
                warningMessage = getString(R.string.report_warning_message_no_location);
            }
            if (mMessageEvent.anonymous) {
                warningMessage = getString(R.string.report_anonymous_message);
            }
            // Both test-type strings are compared ignoring case, and a null typeName skips the
            // check.
            if (((ECReportEventData) mMessageEvent).typeName != null && (((ECReportEventData) mMessageEvent).typeName.equalsIgnoreCase(getString(R.string.TEST__THIS_IS_ONLY_A_TEST)) || ((ECReportEventData) mMessageEvent).typeName.equalsIgnoreCase(getString(R.string.TEST_THIS_IS_ONLY_A_TEST)))) {
                warningMessage = getString(R.string.test_report_warning_message);
            }
            // Only the Send button calls the inherited sendMessage; Cancel just closes the dialog
            // and leaves the draft unchanged.
            builder.setMessage(warningMessage)
                    .setTitle(String.format(getString(R.string.report_send_title), activeOrg.name))
                    .setPositiveButton(R.string.text_send, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            sendMessage();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
            // AlertDialog buttons exist only after show(), so the Send button is recolored after
            // the dialog is displayed.
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.default_red));
        } else {
            // Show Dialog listing the missing required fields
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Each error becomes its own line in the dialog message.
            builder.setMessage(TextUtils.join("\n", errors))
                    .setTitle(getString(R.string.report_error_media_or_message_title))
                    .setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog dialog = builder.create();
            dialog.show();
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.default_red));
        }
    }

    /**
     * Called when the inherited send completes. It closes the sending dialog if one is open and
     * passes the event's error, or null when the event is null, to the host. If the fragment is
     * detached, only a log line is written.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECAPIEventSendEvent event) {
        if (mListener != null) {
            if (sendingDialog != null) {
                sendingDialog.dismiss();
            }
            ECError error = event != null ? event.error : null;
            mListener.onReportSent(error);
        } else {
            ECLog.log("mListener in report was null");
        }
    }

    /**
     * Implemented by the host activity and attached in onAttach; it receives the send result,
     * which is null when the event carried none.
     */
    public interface OnFragmentInteractionListener {
        void onReportSent(ECError error);
    }

    /**
     * Receives the leaf entry chosen in openSelectPicker; entries that have children never reach
     * it.
     */
    public interface SelectPickerListener {
        void onSelectPickerSuccess(ECGenericData item);
    }


}
