/*
 * Shows a pull-to-refresh list of messages read from a local database and adds an edit mode for
 * picking several messages and deleting them. Data moves over EventBus: a refresh asks ECAPIHelper
 * for the event list, the resulting ECAPIEventListEvent starts a database load through
 * ECDBLoaderService, and the ECDBMessagesLoadEvent either fills mMessages or merges into it and
 * updates the adapter. The fragment registers on the bus in onAttach and unregisters in onDetach.
 * A timer created in onResume and cancelled in onPause refreshes the date text of visible rows
 * every 30 seconds. The host activity must implement Callbacks, which receives item taps and reply
 * requests.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.events.ECOrganizationChangedEvent;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.adapters.ECMessageListAdapter;
import com.dorrono.ecsdk.ui.database.ECDBLoaderService;
import com.dorrono.ecsdk.ui.events.ECAPIEventListEvent;
import com.dorrono.ecsdk.ui.events.ECDBLoaderServiceEvent;
import com.dorrono.ecsdk.ui.events.ECDBMessagesLoadEvent;
import com.dorrono.ecsdk.ui.events.ECReplyMessageEvent;
import com.dorrono.ecsdk.ui.notification.ECNotificationHelper;
import com.dorrono.ecsdk.ui.ui.SwipeDismissListViewTouchListener;
import com.dorrono.ecsdk.ui.ui.SwipeRefreshListFragment;
import com.dorrono.ecsdk.ui.utility.ECAPIHelper;
import com.dorrono.ecsdk.utils.ECLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ECMessageListFragment extends SwipeRefreshListFragment {
    /**
     * Argument key; its boolean value is passed as the second argument of every loadMessages call.
     */
    public static final String ARG_IS_ESCANNER = "escanner";
    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    /**
     * Created in onResume and cancelled and nulled in onPause, so it only runs while the fragment
     * is resumed.
     */
    private Timer mUpdateTimer;

    private ListView mListView;

    /**
     * Points to the no-op sDummyCallbacks before onAttach and after onDetach, so calls made
     * outside that window reach no activity.
     */
    private Callbacks mCallbacks = sDummyCallbacks;
    /**
     * Restored from saved state in onViewCreated; onSaveInstanceState writes it only when it is a
     * valid position.
     */
    private int mActivatedPosition = ListView.INVALID_POSITION;

    private boolean mEscanner = false;
    /**
     * Menu item ids shared by onCreateOptionsMenu and onOptionsItemSelected; the menu is rebuilt
     * with one set or the other depending on editMode.
     */
    private static final int MENU_ITEM_EDIT = 1;
    private static final int MENU_ITEM_DONE = 2;
    private static final int MENU_ITEM_DELETE = 3;

    /**
     * When true, a row tap toggles selection instead of opening the message, and the menu shows
     * Done and, when something is selected, Delete.
     */
    private boolean editMode = false;
    /** Set once a 400 answer has been asked again, until an answer without error arrives. */
    private boolean retried400 = false;
    /**
     * Messages checked in edit mode; its size appears in the Delete title, and it is cleared on
     * entering edit mode, on Done and after a confirmed delete.
     */
    private List<ECEventBaseData> mSelectedMessages = new ArrayList<>();

    public interface Callbacks {
        void onItemSelected(ECEventBaseData message);

        void onReplySelected(ECEventBaseData message);

        boolean isChatBarShowing();
    }

    /**
     * No-op Callbacks used whenever no activity is attached; isChatBarShowing reports false.
     */
    private static Callbacks sDummyCallbacks = new Callbacks() {
        @Override
        public void onItemSelected(ECEventBaseData message) {
        }

        @Override
        public void onReplySelected(ECEventBaseData message) {

        }

        @Override
        public boolean isChatBarShowing() {
            return false;
        }
    };

    /**
     * List given to the adapter on the first load; click positions index straight into it, so its
     * order must match the rows shown.
     */
    private List<ECEventBaseData> mMessages;

    public ECMessageListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            mEscanner = getArguments().getBoolean(ARG_IS_ESCANNER, false);
        }

        // Starts a load early; if the loader service does not exist yet, it is started instead and
        // its loaded event later triggers a refresh.
        loadMessagesFromDB();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Called again after each invalidateOptionsMenu, so the items always reflect the current
        // mode and selection; with 3 messages selected the Delete title reads the delete text
        // followed by "(3)".
        if (editMode) {
            menu.add(Menu.NONE, MENU_ITEM_DONE, Menu.NONE, getString(R.string.text_done));
            menu.findItem(MENU_ITEM_DONE).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            if (mSelectedMessages != null && mSelectedMessages.size() > 0) {
                menu.add(Menu.NONE, MENU_ITEM_DELETE, Menu.NONE, getString(R.string.text_delete) + " (" + mSelectedMessages.size() + ")");
                menu.findItem(MENU_ITEM_DELETE).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
            }
        } else {
            menu.add(Menu.NONE, MENU_ITEM_EDIT, Menu.NONE, getString(R.string.text_edit));
            menu.findItem(MENU_ITEM_EDIT).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_ITEM_EDIT:
                // Before the first load there is no adapter, and nothing to edit.
                if (mListView.getAdapter() == null) {
                    return true;
                }
                // Enters edit mode with an empty selection, rebuilds the menu to show Done, then
                // reloads from the database.
                editMode = true;
                mSelectedMessages.clear();
                getActivity().invalidateOptionsMenu();
                ((ECMessageListAdapter)mListView.getAdapter()).setEditing(editMode);

                loadMessagesFromDB();
                return true;

            case MENU_ITEM_DONE:
                // Leaves edit mode, clears the adapter's selection and the local one, reloads, and
                // rebuilds the menu back to Edit.
                editMode = false;
                ((ECMessageListAdapter)mListView.getAdapter()).setEditing(editMode);
                ((ECMessageListAdapter)mListView.getAdapter()).clearSelectedItems();

                loadMessagesFromDB();
                mSelectedMessages.clear();
                getActivity().invalidateOptionsMenu();
                return true;

            case MENU_ITEM_DELETE:
                // Deletion needs confirmation; only the positive button hands the selected
                // messages to the adapter. Edit mode stays on afterwards.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.delete_messages_message)
                        .setPositiveButton(R.string.text_delete, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                ((ECMessageListAdapter)mListView.getAdapter()).deleteItems(mSelectedMessages);
                                mSelectedMessages.clear();
                                getActivity().invalidateOptionsMenu();
                            }
                        })
                        .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        });
                builder.create().show();
                return true;
        }
        return false;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Restores the checked row from the saved state, if one was saved.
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
        mListView.setBackgroundColor(getContext().getResources().getColor(R.color.default_background));
        // Every row may be swiped, and a swipe does not remove the row: it only calls
        // onReplySelected with null.
        SwipeDismissListViewTouchListener touchListener =
                new SwipeDismissListViewTouchListener(
                        mListView,
                        new SwipeDismissListViewTouchListener.DismissCallbacks() {
                            @Override
                            public boolean canDismiss(int position) {
                                return true;
                            }

                            @Override
                            public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                                if (mCallbacks != null) {
                                    mCallbacks.onReplySelected(null);
                                }
                            }
                        });
        mListView.setOnTouchListener(touchListener);
        // The touch listener's own scroll listener is installed, so the touch listener learns when
        // the list scrolls.
        mListView.setOnScrollListener(touchListener.makeScrollListener());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Updates dates at once; the timer then runs with no initial delay and repeats every 30000
        // ms on its own thread.
        updateTimer();
        mUpdateTimer = new Timer();
        mUpdateTimer.schedule(new TimerTask() {

            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 30000);

        // Clears all notifications whenever the list comes to the foreground.
        ECNotificationHelper.getInstance().clearAllNotifications(getContext());

        initiateRefresh();
    }

    public void updateTimer() {
        // Timer callbacks run off the main thread, so the view walk is posted to the main looper,
        // where views may be touched.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // mListView is null until onViewCreated, so an early timer tick does nothing.
                ListView list = mListView;
                if (list != null) {
                    int count = getListView().getChildCount();
                    int lastItem = count - 1;
                    for (int i = 0; i <= lastItem; i++) {
                        View view = getListView().getChildAt(i);
                        if(view != null) {
                            // Only the rows currently attached to the list are walked; a row with
                            // no MessageHolder tag is skipped.
                            ECMessageListAdapter.MessageHolder holder = (ECMessageListAdapter.MessageHolder) view.getTag();
                            if (holder != null) {
                                holder.updateDate();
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
        // Registers before the Callbacks check, and onDetach unregisters; the pair keeps one
        // registration per attach.
        EventBus.getDefault().register(this);
        if (!(context instanceof Callbacks)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
        mCallbacks = (Callbacks) context;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mUpdateTimer != null) {
            mUpdateTimer.cancel();
            mUpdateTimer = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);

        // Swaps back to the no-op callbacks so later events do not reach a detached activity.
        mCallbacks = sDummyCallbacks;
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);

        if (mMessages != null) {
            // The click position is used as the index into mMessages.
            ECEventBaseData eventData = mMessages.get(position);
            // In edit mode the tap toggles membership in mSelectedMessages, which contains and
            // remove match through ECEventBaseData equality, and the adapter and row holder are
            // updated to match.
            if (editMode) {
                mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                ECMessageListAdapter.MessageHolder itemHolder = (ECMessageListAdapter.MessageHolder) view.getTag();
                if (mSelectedMessages.contains(eventData)) {
                    mSelectedMessages.remove(eventData);
                    ((ECMessageListAdapter)mListView.getAdapter()).selectItem(position, false);
                    itemHolder.setChecked(false);
                } else {
                    mSelectedMessages.add(eventData);
                    ((ECMessageListAdapter) mListView.getAdapter()).selectItem(position, true);
                    itemHolder.setChecked(true);
                }
                // Rebuilds the menu so the Delete count follows the selection.
                getActivity().invalidateOptionsMenu();
            } else {
                mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (mCallbacks != null) {
                    mCallbacks.onItemSelected(eventData);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mActivatedPosition != ListView.INVALID_POSITION) {
            outState.putInt(STATE_ACTIVATED_POSITION, mActivatedPosition);
        }
    }

    /**
     * Sets the list's choice mode; onListItemClick sets the mode again on every tap, to multiple
     * in edit mode and single otherwise.
     */
    public void setActivateOnItemClick(boolean activateOnItemClick) {
        getListView().setChoiceMode(activateOnItemClick
                ? ListView.CHOICE_MODE_SINGLE
                : ListView.CHOICE_MODE_NONE);
    }

    private void setActivatedPosition(int position) {
        if (position == ListView.INVALID_POSITION) {
            // INVALID_POSITION unchecks the row that was checked before; any other value checks
            // the given row.
            getListView().setItemChecked(mActivatedPosition, false);
        } else {
            getListView().setItemChecked(position, true);
        }
        mActivatedPosition = position;
    }

    private void initiateRefresh() {
        // Only sends the request; the result arrives later as an ECAPIEventListEvent.
        ECAPIHelper.getInstance().apiEventList(getActivity());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECReplyMessageEvent replyMessageEvent) {
        if (replyMessageEvent != null && replyMessageEvent.message != null) {
            if (mCallbacks != null) {
                mCallbacks.onReplySelected(replyMessageEvent.message);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECAPIEventListEvent message) {
        if (message != null) {
            if (message.error != null) {
                ECLog.log(Log.ERROR, message.error.errorMessage);
                // On error code 400 the DB loader service is started if it is not running. Its
                // loaded event then triggers a refresh. If it is already running, the API request
                // is repeated at once, one time until an answer without error arrives.
                if (message.error.errorCode == 400) {
                    if (!ECDBLoaderService.isInstanceCreated()) {
                        ECDBLoaderService.createAndStartService(getActivity());
                    } else if (!retried400) {
                        retried400 = true;
                        initiateRefresh();
                    }
                }
            } else {
                // An answer without error resets the flag, so a later 400 may be retried once
                // again.
                retried400 = false;
            }
        }
        // Reloads from the database after every answer, with or without an error.
        loadMessagesFromDB();
    }

    /**
     * Loads from offset 0; when no service instance exists yet, the service is started and no load
     * is requested here.
     */
    private void loadMessagesFromDB() {
        if (ECDBLoaderService.isInstanceCreated()) {
            ECDBLoaderService.getInstance().loadMessages(0, mEscanner);
        } else {
            ECDBLoaderService.createAndStartService(getActivity());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECDBMessagesLoadEvent dbMessages) {
        if (dbMessages != null) {
            if (dbMessages.messages != null) {
                ECLog.log("Alerts Loaded: " + dbMessages.messages.size() );
                // On the first or an empty load the received list becomes mMessages and a new
                // adapter is built around it.
                if (mMessages == null || mMessages.isEmpty()) {
                    mMessages = dbMessages.messages;
                    setListAdapter(new ECMessageListAdapter(getActivity(), mMessages, false));
                } else {
                    // oldMessages is the same list object as mMessages. Old [A,B,C] and received
                    // [B,D]: removing the received items leaves [A,C], removing the list from
                    // itself leaves [], nothing is then removed from received, and adding gives
                    // [B,D]. The contents are replaced while the list object handed to the adapter
                    // stays the same.
                    List<ECEventBaseData> receivedMessages = dbMessages.messages;
                    List<ECEventBaseData> oldMessages = mMessages;
                    oldMessages.removeAll(dbMessages.messages);
                    mMessages.removeAll(oldMessages);
                    receivedMessages.removeAll(mMessages);
                    mMessages.addAll(receivedMessages);
                    ((ECMessageListAdapter) getListAdapter()).notifyDataSetChanged();
                }
            }
        }
        // Stops the refresh indicator whether or not messages arrived.
        onRefreshComplete(null);
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread, and initiateRefresh
     * runs there.
     */
    @Subscribe
    public void onEvent(ECDBLoaderServiceEvent dbLoaderServiceEvent) {
        if (dbLoaderServiceEvent != null) {
            if (dbLoaderServiceEvent.loaded) {
                initiateRefresh();
            }
        }
    }

    private void onRefreshComplete(List<String> result) {
        // The result argument is not read; this only ends the refreshing state.
        this.setRefreshing(false);
    }

    /**
     * Subscribed to organization changes but takes no action on them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ECOrganizationChangedEvent event) {
    }
}
