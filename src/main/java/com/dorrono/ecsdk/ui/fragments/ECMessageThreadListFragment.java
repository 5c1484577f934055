package com.dorrono.ecsdk.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.adapters.ECMessageListAdapter;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECAPIEventListEvent;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.events.ECDBThreadMessagesLoadEvent;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.ui.SwipeDismissListViewTouchListener;
import com.dorrono.ecsdk.ui.ui.SwipeRefreshListFragment;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A list fragment representing the messages of a single thread. List items
 * can be given an 'activated' state upon selection.
 * <p>
 * Activities containing this fragment MUST implement the {@link Callbacks}
 * interface.
 */
public class ECMessageThreadListFragment extends SwipeRefreshListFragment {

    /**
     * A dummy implementation of the {@link Callbacks} interface that does
     * nothing. Used only when this fragment is not attached to an activity.
     */
    private static Callbacks sDummyCallbacks = new Callbacks() {
        @Override
        public void onItemSelected(ECEventData msg) {

        }
    };
    private static final String STATE_ACTIVATED_POSITION = "activated_position";
    private Callbacks mCallbacks = sDummyCallbacks;
    private Timer mUpdateTimer;
    private ListView mListView;
    private int mActivatedPosition = ListView.INVALID_POSITION; // No Selection
    /** Set once a 400 answer has been asked again, until an answer without error arrives. */
    private boolean retried400 = false;

    public  int thread_id;
    public int organization_id;

    private ECEventData mMessage;
    private List<ECEventBaseData> mMessages;

    public interface Callbacks {
        /**
         * Callback for when an item has been selected.
         */
        void onItemSelected(ECEventData msg);
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ECMessageThreadListFragment() {
    }

    /**
     * Two argument forms are accepted. A parcelable "item_message" takes precedence; otherwise
     * both "threadId" and "organizationId" must be present. getArguments() must not be null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get Passed in MESSAGE
        if(getArguments().containsKey("item_message")) {
            mMessage = getArguments().getParcelable("item_message");

            if(mMessage != null) {
                organization_id = mMessage.organizationId;
                thread_id = mMessage.threadId;

                loadMessagesFromDB();
            }
        } else {
            // Check for Organization/Thread Specified
            if (this.getArguments().containsKey("threadId") &&
                    this.getArguments().containsKey("organizationId")) {
                loadMessagesFor(this.getArguments());
            }
        }
    }

    /**
     * Does nothing unless both ids are present. An optional "notification_id" also clears that
     * notification before the reload.
     */
    public void loadMessagesFor(Bundle args) {
        if(args.containsKey("threadId") &&
                args.containsKey("organizationId")) {
            organization_id = args.getInt("organizationId");
            thread_id = args.getInt("threadId");

            // Clear Notification if Needed
            if(args.containsKey("notification_id")) {
                ECNotificationHelper.getInstance().clearNotification(getActivity(), args.getString("notification_id"));
            }

            // Update Adapter & Filter
            loadMessagesFromDB();
        }
    }

    /**
     * Runs on the main thread because it swaps the adapter and moves the list selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ECDBThreadMessagesLoadEvent messageEvent) {
        if(messageEvent != null && messageEvent.messages != null) {
            ECLog.log("Alerts Loaded: " + messageEvent.messages.size());

            // After the first non-empty load, the existing list is edited in place and the current
            // adapter is redrawn. An empty or missing list gets a new adapter instead.
            if(mMessages != null && !mMessages.isEmpty()) {
                List<ECEventBaseData> oldResults = mMessages;
                List<ECEventBaseData> newResults = messageEvent.messages;

                oldResults.removeAll(messageEvent.messages);
                mMessages.removeAll(oldResults);
                newResults.removeAll(mMessages);

                mMessages.addAll(newResults);

                ECMessageListAdapter castAdapter = (ECMessageListAdapter) getListAdapter();
                castAdapter.mIsThread = true;

                castAdapter.notifyDataSetChanged();

                // Selecting the last row shows the newest message at the bottom.
                getListView().setSelection(castAdapter.getCount() - 1);

            } else {
                mMessages = messageEvent.messages;

                ECMessageListAdapter localMessageListAdapter = new ECMessageListAdapter(getActivity(), mMessages, true);
                localMessageListAdapter.mIsThread = true;

                setListAdapter(localMessageListAdapter);

                getListView().setSelection(localMessageListAdapter.getCount() - 1);
            }

        }

        // Runs even when the event carries no messages, so the refresh indicator always stops.
        onRefreshComplete(null);
    }

    /**
     * No thread mode is given, so this runs on the posting thread. It only acts once the loader
     * service instance exists, then requests both an API refresh and this thread's stored
     * messages.
     */
    @Subscribe
    public void onEvent(ECDBLoaderServiceEvent event) {
        if(ECDBLoaderService.isInstanceCreated()) {
            initiateRefresh();

            ECDBLoaderService.getInstance().loadThreadMessages(organization_id, thread_id);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
        }

        setColorScheme(R.color.refresh_color_scheme_1, R.color.refresh_color_scheme_2,
                R.color.refresh_color_scheme_3, R.color.refresh_color_scheme_4);

        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                initiateRefresh();
            }
        });

        mListView = getListView();
        mListView.setDivider(null);
        // ALWAYS_SCROLL keeps the list pinned to the bottom whenever the data changes.
        mListView.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);

        // Create a ListView-specific touch listener. ListViews are given special treatment because
        // by default they handle touches for their list items... i.e. they're in charge of drawing
        // the pressed state (the list selector), handling list item clicks, etc.
        SwipeDismissListViewTouchListener touchListener =
                new SwipeDismissListViewTouchListener(
                        mListView,
                        new SwipeDismissListViewTouchListener.DismissCallbacks() {
                            // Every row may be swiped. onDismiss ignores the positions, so swiping
                            // never changes mMessages.
                            @Override
                            public boolean canDismiss(int position) {
                                return true;
                            }

                            @Override
                            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                            }
                        });
        mListView.setOnTouchListener(touchListener);
        mListView.setOnScrollListener(touchListener.makeScrollListener());
    }

    @Override
    public void onResume() {
        super.onResume();

        mUpdateTimer = new Timer();

        // Starts at once, then repeats every 30000 ms (30 s). It runs on the Timer's own thread,
        // so updateTimer posts to the main looper.
        mUpdateTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 30000);
    }


    /**
     * Only the visible child rows are refreshed. Rows whose tag is not a MessageHolder are
     * skipped.
     */
    public void updateTimer() {
        Handler mainHandler = new Handler(Looper.getMainLooper());

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListView != null) {

                    int lastItem = getListView().getChildCount() - 1; //position of the last item
                    for (int itemIndex = 0; itemIndex <= lastItem; itemIndex++) {
                        View v = mListView.getChildAt(itemIndex);
                        if (v != null) {
                            ECMessageListAdapter.MessageHolder rowHolder = (ECMessageListAdapter
                                    .MessageHolder) v.getTag();

                            if (rowHolder != null) {
                                rowHolder.updateDate();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registered here and unregistered in onDetach, so events reach this fragment only while
        // it is attached.
        EventBus.getDefault().register(this);

        // Activities containing this fragment must implement its callbacks.
        if (!(context instanceof Callbacks)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }

        mCallbacks = (Callbacks) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        EventBus.getDefault().unregister(this);

        // Reset the active callbacks interface to the dummy implementation.
        mCallbacks = sDummyCallbacks;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the 30 s refresh while paused. onResume creates a fresh Timer each time.
        if (mUpdateTimer != null) {
            mUpdateTimer.cancel();
            mUpdateTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);

        // Notify the active callbacks interface (the activity, if the fragment is attached to one) that an item has been selected.
        mCallbacks.onItemSelected((ECEventData) mMessages.get(position));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is saved when no row is activated, so a restore leaves the selection empty.
        if (mActivatedPosition != ListView.INVALID_POSITION) {
            // Serialize and persist the activated item position.
            outState.putInt(STATE_ACTIVATED_POSITION, mActivatedPosition);
        }
    }

    /**
     * Turns on activate-on-click mode. When this mode is on, list items will be given the 'activated' state when touched.
     */
    public void setActivateOnItemClick(boolean activateOnItemClick) {
        // When setting CHOICE_MODE_SINGLE, ListView will automatically give items the 'activated' state when touched.
        getListView().setChoiceMode(activateOnItemClick
                ? ListView.CHOICE_MODE_SINGLE
                : ListView.CHOICE_MODE_NONE);
    }

    /**
     * INVALID_POSITION unchecks the previously activated row instead of checking a new one.
     */
    private void setActivatedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            getListView().setItemChecked(mActivatedPosition, false);

        } else {
            getListView().setItemChecked(position, true);
        }

        mActivatedPosition = position;
    }

    /**
     * Only requests the event list. The response is handled in onEvent(ECAPIEventListEvent).
     */
    private void initiateRefresh() {
        ECAPIHelper.getInstance().apiEventList(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECAPIEventListEvent response) {

        if (response != null) {
            if (response.error != null) {
                ECLog.log(Log.ERROR, response.error.errorMessage);

                // On a 400 error, the loader service is started if absent; otherwise the API
                // request is retried, one time until an answer without error arrives. Stored
                // messages are reloaded below whatever the outcome.
                if (response.error.errorCode == 400) {

                    if (!ECDBLoaderService.isInstanceCreated()) {
                        ECDBLoaderService.createAndStartService(getActivity());
                    } else if (!retried400) {
                        retried400 = true;
                        initiateRefresh();
                    }
                }
            } else {
                retried400 = false;
            }
        }

        loadMessagesFromDB();
    }

    /**
     * If the service is not yet created it is only started. The thread load is then issued by
     * onEvent(ECDBLoaderServiceEvent).
     */
    private void loadMessagesFromDB() {
        if(ECDBLoaderService.isInstanceCreated()) {
            ECDBLoaderService.getInstance().loadThreadMessages(organization_id, thread_id);
        } else {
            ECDBLoaderService.createAndStartService(getActivity());
        }
    }

    /**
     * result is not used. Before the first load there is no adapter yet.
     */
    private void onRefreshComplete(List<String> result) {
        ECMessageListAdapter castAdapter = (ECMessageListAdapter) getListAdapter();
        if (castAdapter != null) castAdapter.mIsThread = true;

        setRefreshing(false);
    }
}
