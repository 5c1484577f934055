/*
 * Shows one event on a detail screen, either from a parcelable passed in the arguments or loaded
 * by id through the database loader service over EventBus. onCreate chooses the source. With only
 * an id, loadMessageFor starts the service or asks it to load. ECDBLoaderServiceEvent then issues
 * the deferred load, and ECDBMessageLoadEvent delivers the event, retrying up to three times on an
 * empty result. loadMessageView fills the ButterKnife-bound views: configureForBase sets text,
 * sender, date, location, organization, media and map, then a per-type method adjusts the title
 * and sender. The host activity must implement Callbacks, and the fragment stays registered on
 * EventBus from onAttach to onDetach.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ecsdk.api.model.event.ECAlertEventData;
import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.api.model.event.ECMediaData;
import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.dorrono.ecsdk.api.model.event.ECReportEventData;
import com.dorrono.ecsdk.api.model.event.ECTriggerEventData;
import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.activity.ECMessageDetailMapsActivity;
import com.dorrono.ecsdk.ui.adapters.ECDetailMediaAdapter;
import com.dorrono.ecsdk.ui.adapters.ECReportMediaAdapter;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.events.ECDBMessageLoadEvent;
import com.dorrono.ecsdk.ui.location.ECLocationHelper;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.utility.CirclePageIndicatorDecoration;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECLog;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A fragment representing a single Message detail screen.
 */
public class ECMessageDetailFragment extends Fragment implements AdapterView.OnItemClickListener{
    /**
     * A callback interface that all activities containing this fragment must
     * implement.
     */
    public interface Callbacks {
        /**
         * Callback for event data loaded.
         */
        void messageDataLoaded(ECEventData eventData);
    }

    /**
     * A dummy implementation of the {@link Callbacks} interface that does
     * nothing. Used only when this fragment is not attached to an activity.
     */
    private static Callbacks sDummyCallbacks = new Callbacks() {
        // Does nothing, so code can call mCallbacks while the fragment is detached without a null
        // check.
        @Override
        public void messageDataLoaded(ECEventData eventData) {

        }
    };

    /**
     * The event this fragment is presenting.
     */
    public ECEventData eventData;

    /**
     * Id and type of the message to load when only an id was passed.
     */
    public int messageIdToLoad = 0;
    /**
     * Counts retries after an empty ECDBMessageLoadEvent; onEvent stops requesting again once this
     * reaches 3.
     */
    private int messageReloadCount = 0;
    /**
     * Also the fallback loadMessageFor uses when the bundle has no item_message_type.
     */
    public String messageTypeToLoad = "alert";

    /**
     * Replaced on every configureMedia call that has media; onDestroyView unregisters the observer
     * only from the latest adapter.
     */
    ECReportMediaAdapter mAdapter;
    private RecyclerView.AdapterDataObserver mAdapterDataObserver;

    /**
     * The fragment's current callback object, which is notified when the
     * message data is loaded.
     */
    private Callbacks mCallbacks = sDummyCallbacks;

    /**
     * These views are bound in onCreateView and unbound in onDestroyView, so they can only be used
     * between those calls; this is why onEvent checks getView() before calling loadMessageView.
     */
    @BindView(R.id.message_message_container)
    LinearLayout mMessageContainer;

    @BindView(R.id.message_title_container)
    LinearLayout mMessageTitleContainer;

    @BindView(R.id.detail_sender_container)
    LinearLayout mSenderContainer;
    @BindView(R.id.detail_organization_container)
    LinearLayout mOrganizationContainer;

    @BindView(R.id.detail_expires_container)
    LinearLayout mExpiresContainer;
    @BindView(R.id.detail_accuracy_container)
    LinearLayout mAccuracyContainer;

    @BindView(R.id.detail_accuracy_text)
    TextView mAccuracyTextView;

    @BindView(R.id.detail_expires_text)
    TextView mExpiresTextView;

    @BindView(R.id.detail_report_location_container)
    LinearLayout mReportLocationContainer;
    @BindView(R.id.detail_report_location_text)
    TextView mReportLocationTextView;

    @BindView(R.id.detail_report_type_container)
    LinearLayout mReportTypeContainer;
    @BindView(R.id.detail_report_type_text)
    TextView mReportTypeTextView;

    @BindView(R.id.detail_date_text)
    TextView mDateTextView;

    @BindView(R.id.detail_sender_text)
    TextView mSenderTextView;
    @BindView(R.id.detail_organization_text)
    TextView mOrganizationTextView;

    @BindView(R.id.detail_sender_icon)
    ImageView mSenderIcon;

    @BindView(R.id.detail_message_text)
    TextView mMessageTextView;
    @BindView(R.id.detail_title_text)
    TextView mTitleTextView;
    @BindView(R.id.detail_image_container)
    RecyclerView mImageRV;
    @BindView(R.id.map_container)
    FrameLayout mMapContainer;
    /**
     * Set only inside onMapReady, so it stays null until the asynchronous map arrives.
     */
    GoogleMap map;

    private Unbinder unbinder;

    Location mLocation;
    Marker currentLocationMarker;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ECMessageDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required here; a fragment created without a bundle would throw on the
        // containsKey call.
        Bundle bArgs = getArguments();

        // A full item_message takes precedence over item_message_id. With neither key, eventData
        // stays null and loadMessageView shows nothing.
        if (bArgs.containsKey("item_message")) {
            eventData = getArguments().getParcelable("item_message");
            // The event is already known, so its notification can be dismissed right away, whereas
            // the id path waits for the load.
            clearNotificationIfExists();
        } else  if (bArgs.containsKey("item_message_id")) {
            loadMessageFor(bArgs);
        }
    }

    /**
     * Stores the id and type that both EventBus handlers reuse, dismisses any named notification
     * and requests the load. It does nothing when item_message_id is absent, and it can be called
     * again to switch to another message.
     */
    public void loadMessageFor(Bundle bArgs) {

        if (bArgs.containsKey("item_message_id")) {

            messageIdToLoad = bArgs.getInt("item_message_id");
            messageTypeToLoad = bArgs.getString("item_message_type", "alert");

            // Here the caller supplies the notification id directly, unlike
            // clearNotificationIfExists, which builds it from the event.
            if (bArgs.containsKey("notification_id")) {
                String notificationId = bArgs.getString("notification_id");
                ECNotificationHelper.getInstance().clearNotification(getActivity(), notificationId);
            }

            // Starting the service is asynchronous. When it is ready it posts
            // ECDBLoaderServiceEvent with loaded true, and onEvent then issues loadMessage with
            // the stored id and type; a running instance is asked directly.
            if (!ECDBLoaderService.isInstanceCreated()) {
                Intent loadIntent = new Intent(getActivity(), ECDBLoaderService.class);
                getActivity().startService(loadIntent);
            } else {
                ECDBLoaderService.getInstance().loadMessage(messageIdToLoad, messageTypeToLoad);

            }
        }
    }

    public void clearNotificationIfExists() {

        // Does nothing until an event is available; on the id path it runs again once the loaded
        // event arrives.
        if (eventData != null ) {
            String notificationId;

            // Notification ids are the notification type followed by the event id
            switch (eventData.eventType) {
                // The id is the decimal notification-type constant followed by the decimal event
                // id, so a chat event with id 57 gives the chat constant's digits then "57".
                case "chat": {
                    notificationId = Integer.toString(ECNotificationHelper.NOTIFICATION_ID_CHAT);
                    notificationId+= Integer.toString(eventData.id);
                }
                break;
                case "trigger": {
                    notificationId = Integer.toString(ECNotificationHelper.NOTIFICATION_ID_TRIGGER);
                    notificationId+= Integer.toString(eventData.id);
                }
                break;
                // Alerts, reports, messages and any unrecognised type all share the alert prefix.
                default: {
                    notificationId = Integer.toString(ECNotificationHelper.NOTIFICATION_ID_ALERT);
                    notificationId+= Integer.toString(eventData.id);
                }
                break;
            }

            ECNotificationHelper.getInstance().clearNotification(getActivity(), notificationId);
        }

    }

    @Subscribe
    public void onEvent(ECDBLoaderServiceEvent event) {
        // Runs on the posting thread because no thread mode is given; it only sends a request and
        // touches no views.
        if (event != null && event.loaded == true) {
            ECDBLoaderService.getInstance().loadMessage(messageIdToLoad, messageTypeToLoad);
        }
    }

    /**
     * Delivered on the main thread because a successful load updates views and calls the host
     * activity.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEvent(ECDBMessageLoadEvent event) {
        if (event != null && event.message != null) {
            eventData = (ECEventData)event.message;
            clearNotificationIfExists();

            // The callback goes out only while the fragment is added to an activity.
            if (isAdded() && mCallbacks != null) {
                mCallbacks.messageDataLoaded(eventData);
            }
            // Without a view (not yet created, or destroyed) onCreateView shows the event later.
            if (getView() != null) {
                loadMessageView();
            }
        } else if (messageIdToLoad != 0 && messageReloadCount < 3) {
            // Retries only when an id is known. The check runs before the increment, so counts 0,
            // 1 and 2 pass, giving three retries in total; a fourth empty result stops the cycle.
            messageReloadCount += 1;
            //
            // Try again - the data may not be ready yet
            //
            ECDBLoaderService.getInstance().loadMessage(messageIdToLoad, messageTypeToLoad);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_ecmessage_detail, container, false);

        // Binding must happen before loadMessageView, because every configure method writes to the
        // bound views.
        unbinder = ButterKnife.bind(this, rootView);

        // Reports an event that arrived before the view existed, such as a parcelable argument,
        // now that the host's UI is likely being built.
        if (eventData != null && isAdded() && mCallbacks != null) {
            mCallbacks.messageDataLoaded(eventData);
        }

        // Fills the views now if eventData is already known; otherwise the ECDBMessageLoadEvent
        // handler fills them when the load finishes.
        loadMessageView();

        return rootView;
    }

    /**
     * configureForBase runs first and sets defaults, hiding the title, expiry and report-type rows
     * and resetting the sender icon; the per-type method then overrides them. Each case casts
     * eventData, so the object's class must match its eventType, and unknown types are treated as
     * alerts.
     */
    public void loadMessageView() {
        if (eventData != null) {
            configureForBase();
            configureMedia();
            configureGPS();

            switch (eventData.eventType) {
                case "alert": {
                    configureForAlert();
                } break;
                case "trigger": {
                    configureForTrigger();
                } break;
                case "report": {
                    configureForReport();
                } break;
                case "message": {
                    configureForMessage();
                } break;
                case "chat": {
                    configureForChat();
                } break;
                default: {
                    configureForAlert();
                } break;
            }
        }
    }

    public void configureForBase() {

        // The first display stamps the event as viewed with the current time and persists it
        // through the loader service; later displays keep that first timestamp.
        if (eventData.viewedTimestamp == null) {
            eventData.viewedTimestamp = new Date();
            ECDBLoaderService.getInstance().saveMessage(eventData);
        }

        // Note: Message can be empty.
        if (eventData.message == null && (eventData.media == null || eventData.media.size() < 1)) {
            // The body view is hidden only when there is neither message text nor media.
            mMessageTextView.setVisibility(View.GONE);
        } else {
            mMessageTextView.setVisibility(View.VISIBLE);
            String message = "";

            if (eventData.message != null) {
                message = eventData.message;
            }

            // Outgoing events get a separator and a success note, so "Hello" becomes
            // "Hello\n\n-----------\n" followed by the organization's success message, or the
            // default string when the organization has none.
            if (!eventData.incoming) {
                if (message != null) {
                    message += "\n\n-----------\n";
                } else {
                    message = "";
                }

                String defaultSuccessMessage = getString(R.string.event_success_detail_message);
                ECOrganizationData organization = findOrg();

                // The organization text is used only when it is non-null and non-empty.
                if (organization != null && organization.eventDetailSuccessMessage != null && !organization.eventDetailSuccessMessage.isEmpty()) {
                    message += organization.eventDetailSuccessMessage;
                } else {
                    message += defaultSuccessMessage;
                }
            }

            mMessageTextView.setText(message);
        }

        // Sender
        if (eventData.authorName != null) {
            mSenderTextView.setText(eventData.authorName);
            // Alerts get the organization icon and other types get the sender icon; with no author
            // name, the unknown-author string is shown instead.
            if ("alert".equals(eventData.eventType)) {
                mSenderIcon.setImageResource(R.drawable.ic_detail_organization);
            } else {
                mSenderIcon.setImageResource(R.drawable.ic_detail_sender);
            }
        } else {
            mSenderTextView.setText(getString(R.string.author_unknown));
        }

        updateDate();

        if (eventData.locations != null && !eventData.locations.isEmpty()) {
            // Only the first location's name is shown, even when the event has several.
            mReportLocationTextView.setText(eventData.locations.get(0).name);
            mReportLocationContainer.setVisibility(View.VISIBLE);
        } else {
            mReportLocationContainer.setVisibility(View.GONE);
        }

        // findOrganizationName falls back to the numeric id, so this is non-null whenever
        // eventData is set.
        String organizationName = findOrganizationName();

        if (organizationName != null) {
            mOrganizationTextView.setText(organizationName);
            mOrganizationContainer.setVisibility(View.VISIBLE);
        } else {
            mOrganizationContainer.setVisibility(View.GONE);
        }

        // Resets the icon to the sender drawable; configureForAlert later replaces it with the
        // organization icon for alerts and unknown types.
        mSenderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_detail_sender));
        // These rows default to hidden; the per-type configure methods show the ones they need.
        mExpiresContainer.setVisibility(View.GONE);
        mReportTypeContainer.setVisibility(View.GONE);
        mMessageTitleContainer.setVisibility(View.GONE);

        configureMedia();
        configureGPS();
    }

    private ECOrganizationData findOrg() {
        List<ECOrganizationData> organizationDataList = ECOrganizationHelper.getAvailableAppOrgs(getContext());

        // Prefers the available organizations and falls back to all app organizations only when
        // that list is empty. getAvailableAppOrgs must return a non-null list for size() to work.
        if (organizationDataList.size() == 0) {
            organizationDataList = ECOrganizationHelper.getAppOrgs(getContext());
        }

        if (eventData != null && organizationDataList != null) {
            for (ECOrganizationData organization : organizationDataList) {
                // Matches on equal numeric id and returns the first match, or null after the loop
                // when nothing matches.
                if (eventData.organizationId == organization.id) {
                    return organization;
                }
            }
        }

        return null;
    }

    private String findOrganizationName() {
        if (eventData != null ) {
            ECOrganizationData organization = findOrg();
            if (organization != null) {
                return organization.name;
            } else {
                // An unknown organization is shown by its id, so organizationId 42 with no
                // matching organization displays "42".
                return eventData.organizationId + "";
            }
        }

        return null;
    }

    private void configureGPS() {

        // The map is shown only when gps exists and both coordinates are non-zero, so a point with
        // latitude 0 or longitude 0 counts as having no location.
        if (eventData.gps != null && eventData.gps.lat != 0 && eventData.gps.lon != 0) {

            mMapContainer.setVisibility(View.VISIBLE);

            SupportMapFragment mapFragment = SupportMapFragment.newInstance();
            // Each call replaces whatever map fragment is in map_container through this fragment's
            // child fragment manager, as map_container is in this fragment's view. The new map is
            // configured only once getMapAsync delivers it.
            getChildFragmentManager().beginTransaction().replace(R.id.map_container, mapFragment).commit();

            // The callback captures eventData by field, so it reads whatever event is current when
            // the map becomes ready.
            mapFragment.getMapAsync(new OnMapReadyCallback() {
                @Override
                public void onMapReady(GoogleMap googleMap) {
                    // The user may have left the screen before the map was ready.
                    if (!isAdded()) {
                        return;
                    }

                    map = googleMap;

                    // Static map preview: no controls or gestures
                    UiSettings mapUiSettings = map.getUiSettings();
                    mapUiSettings.setCompassEnabled(false);
                    mapUiSettings.setZoomControlsEnabled(false);
                    mapUiSettings.setAllGesturesEnabled(false);
                    mapUiSettings.setRotateGesturesEnabled(false);
                    mapUiSettings.setTiltGesturesEnabled(false);
                    mapUiSettings.setMyLocationButtonEnabled(false);
                    mapUiSettings.setMapToolbarEnabled(false);
                    map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    // When media is shown, the media offset is applied as negative bottom padding,
                    // except for a trigger with exactly one media item.
                    if (eventData.media != null && !eventData.media.isEmpty()) {
                        if (!"trigger".equals(eventData.eventType) ||  eventData.media.size() > 1) {
                            int padding = getResources().getDimensionPixelSize(R.dimen.message_details_media_offset);
                            map.setPadding(0, 0, 0, padding*-1);
                        }
                    }

                    double latitude = eventData.gps.lat;
                    double longitude = eventData.gps.lon;

                    // Marker colour reflects the location accuracy
                    float locationMarkerColor = 270.0f;

                    // Accuracy 10 gives green and 40 gives red; 0, negative values or anything
                    // above 65 keep the 270 (violet) hue.
                    if (eventData.gps.accuracy <= 15.0f && eventData.gps.accuracy > 0) {
                        locationMarkerColor = BitmapDescriptorFactory.HUE_GREEN;
                    } else if (eventData.gps.accuracy <= 65.0f && eventData.gps.accuracy > 15) {
                        locationMarkerColor = BitmapDescriptorFactory.HUE_RED;
                    }

                    MarkerOptions markerOptions = new MarkerOptions().position(new LatLng(latitude, longitude));
                    markerOptions.icon(BitmapDescriptorFactory.defaultMarker(locationMarkerColor));
                    map.addMarker(markerOptions);

                    // Jumping to zoom 5 first makes the following animation zoom in from a wide
                    // view to street level at 16.
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 5f ));

                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16f ));

                    // Since gestures are disabled, a tap is the only interaction, and it opens the
                    // full map screen.
                    map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                        @Override
                        public void onMapClick(LatLng latLng) {
                            mapTapAction();
                        }
                    });
                }
            });

            // The accuracy row is filled at once and does not wait for the map to load.
            mAccuracyContainer.setVisibility(View.VISIBLE);
            mAccuracyTextView.setText(ECLocationHelper.accuracyText(getContext(), eventData.gps));

        } else {
            mMapContainer.setVisibility(View.GONE);
            mAccuracyContainer.setVisibility(View.GONE);
        }

    }

    private void updateDate() {
        if (eventData != null && eventData.timestamp != null) {
            // Minutes and seconds are not zero-padded, so 3:05:09 PM shows as "3:5:9 PM". With a
            // null timestamp the date text is left as it was.
            mDateTextView.setText(DateFormat.format("M/d/yy, h:m:s a", eventData.timestamp));
        }
    }

    public void configureForAlert() {
        ECAlertEventData alertEventData = (ECAlertEventData)eventData;

        // A non-null title hides the organization row, but the title row is shown only for a
        // non-empty title; an empty title leaves it hidden as configureForBase set it.
        if (alertEventData != null && alertEventData.title != null) {
            mOrganizationContainer.setVisibility(View.GONE);

            String displayText = null;
            if (alertEventData.title != null && !alertEventData.title.isEmpty()) {
                displayText = alertEventData.title;
            }

            if (displayText != null && !displayText.isEmpty()) {

                mMessageTitleContainer.setVisibility(View.VISIBLE);
                mTitleTextView.setText(displayText);
            }

            mExpiresContainer.setVisibility(View.GONE);
        } else {
            mMessageTitleContainer.setVisibility(View.GONE);
        }

        mSenderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_detail_organization));
    }

    public void configureForMessage() {
        ECMessageEventData messageEventData = (ECMessageEventData)eventData;

        if (messageEventData != null) {
            String notSentPart = null;
            // Id 0 marks the event as not sent. In debug builds the retry count is appended, so
            // retryCount 2 gives the not-sent text, " 2", then a space.
            if (eventData.id == 0) {
                notSentPart = getString(R.string.event_not_sent) + (ECSDKConfig.getIsDebug() == true ? " " + eventData.retryCount : "") + " ";
            }

            // An outgoing message that has been sent produces an empty string, so its title row is
            // hidden.
            String displayText = ( notSentPart == null ? "" : notSentPart) + (eventData.incoming ? getString(R.string.event_incoming_message) : "");

            if (displayText != null && !displayText.isEmpty()) {
                mMessageTitleContainer.setVisibility(View.VISIBLE);
                mTitleTextView.setText(displayText);
            } else {
                mMessageTitleContainer.setVisibility(View.GONE);
            }


        } else {
            mTitleTextView.setVisibility(View.GONE);
        }

        // Anonymous authorship overrides whatever sender text configureForBase set.
        if (messageEventData.anonymous) {
            mSenderTextView.setText(getString(R.string.event_author_anonymous));
        }
    }

    public void configureForReport() {
        ECReportEventData reportEventData = (ECReportEventData)eventData;
        if (reportEventData != null) {

            String notSentPart = null;
            if (eventData.id == 0) {
                notSentPart = getString(R.string.event_not_sent) + (ECSDKConfig.getIsDebug() == true ? " " + eventData.retryCount : "") + " ";
            }

            // Unlike messages, reports always show a title: an optional not-sent prefix plus
            // either the incoming-report or my-report string.
            String displayText = ( notSentPart == null ? "" : notSentPart) + getString(eventData.incoming ? R.string.event_incoming_report : R.string.event_my_report_title );

            mMessageTitleContainer.setVisibility(View.VISIBLE);
            mTitleTextView.setText(displayText);

            if (reportEventData.typeName != null) {
                mReportTypeContainer.setVisibility(View.VISIBLE);
                mReportTypeTextView.setText(reportEventData.typeName);
            } else {
                mReportTypeContainer.setVisibility(View.GONE);
            }
        } else {
            mMessageTitleContainer.setVisibility(View.GONE);
        }

        // The user's own report with no author name shows the "myself" string instead of unknown;
        // the anonymous check below runs last and wins over both.
        if (eventData.authorName == null && !eventData.incoming) {
            mSenderTextView.setText(getString(R.string.event_author_myself));
        }

        if (reportEventData.anonymous) {
            mSenderTextView.setText(getString(R.string.event_author_anonymous));
        }
    }

    public void configureForTrigger() {
        ECTriggerEventData triggerEventData = (ECTriggerEventData) eventData;

        // The server-supplied type name is preferred; otherwise a name is derived from typeId.
        String displayText = triggerEventData.typeName;
        if (displayText == null) {
            displayText = ECUIUtils.getTriggerName(getContext(), triggerEventData.typeId);
        }

        mMessageTitleContainer.setVisibility(View.VISIBLE);
        mTitleTextView.setText(displayText);

    }

    /**
     * Chat events show only what configureForBase sets.
     */
    public void configureForChat() {

    }

    public void configureMedia() {
        if (eventData.media != null && !eventData.media.isEmpty()) {

            // The adapter takes the event's own media list, so the list should not change while it
            // is displayed.
            mAdapter = new ECReportMediaAdapter(getActivity(), R.layout.adapter_ecreport_media, eventData.media, 160, 160, false);

            // The adapter reports a tapped media item as a change payload
            mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    super.onItemRangeChanged(positionStart, itemCount, payload);

                    if (payload instanceof ECMediaData) {
                        ECUIUtils.previewMedia(getActivity(), (ECMediaData)payload);
                    }
                }
            };
            mAdapter.registerAdapterDataObserver(mAdapterDataObserver);
            mImageRV.setAdapter(mAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mImageRV.setLayoutManager(linearLayoutManager);

            mImageRV.setVisibility(View.VISIBLE);
            // The page indicator is added only when there is more than one item to page through.
            if (eventData.media.size() > 1) {
                CirclePageIndicatorDecoration decoration = new CirclePageIndicatorDecoration();
                mImageRV.addItemDecoration(decoration);
            }
        } else {
            mImageRV.setVisibility(View.GONE);
        }
    }

    public void mapTapAction() {
        Intent intent = new Intent(getActivity(), ECMessageDetailMapsActivity.class);
        // Hands the whole event to the map activity as its item_message extra, so it needs no
        // database load.
        intent.putExtra("item_message", eventData);
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        ECLog.log("Clicked:" + position);
        // Expects the clicked view's tag to be an ECDetailMediaAdapter.MediaHolder; a null holder
        // or one without media does nothing.
        ECDetailMediaAdapter.MediaHolder holder = (ECDetailMediaAdapter.MediaHolder)view.getTag();

        if (holder != null && holder.hMedia != null) {
            ECUIUtils.previewMedia(getActivity(), holder.hMedia);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration happens here, before any view exists, so load events can arrive without a
        // view; this is why the handlers check getView() and isAdded().
        EventBus.getDefault().register(this);

        // Activities containing this fragment must implement its callbacks.
        if (!(context instanceof Callbacks)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        mCallbacks = (Callbacks) context;

        // An event that is already known, for example after reattachment, is reported to the new
        // host right away.
        if (eventData != null) {
            mCallbacks.messageDataLoaded(eventData);
        }
    }

    @OnClick(R.id.detail_expires_icon)
    public void onExpiresIconClick() {
        // Explains the expiry icon with a short toast; the expiry row itself is hidden by
        // configureForBase and configureForAlert.
        Toast.makeText(getContext(), getString(R.string.event_expires_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Reset the active callbacks interface to the dummy implementation.
        mCallbacks = sDummyCallbacks;
        // After this, neither loader event reaches the fragment, so a pending load result is
        // dropped.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        // Unbinding releases the bound views, and removing the observer stops the adapter from
        // calling back into this fragment after its view is gone.
        unbinder.unbind();
        if (mAdapter != null && mAdapterDataObserver != null) {
            mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }
        super.onDestroyView();
    }

}
