package com.dorrono.ecsdk.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;

import com.dorrono.ecsdk.api.model.event.ECEventBaseData;
import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.ui.ECMainActivity;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.fragments.ECChatBarFragment;
import com.dorrono.ecsdk.ui.fragments.ECMessageDetailFragment;
import com.dorrono.ecsdk.ui.fragments.ECMessageListFragment;

/**
 * An activity representing a list of messages. The list is an
 * {@link ECMessageListFragment}; selecting an item opens either the
 * thread list or the detail screen for that message.
 * <p>
 * This activity also implements the required
 * {@link ECMessageListFragment.Callbacks} interface
 * to listen for item selections and replies.
 */
public class ECMessageListActivity extends ECBaseActivity implements ECMessageListFragment.Callbacks, ECChatBarFragment.OnFragmentInteractionListener {

    /**
     * Whether or not the activity shows item details in its own detail pane.
     */
    private boolean mTwoPane;
    /**
     * Holds the most recently shown chat bar and is not cleared when the bar is hidden.
     */
    private ECChatBarFragment mChatBarFragment;
    /**
     * Only showChatBarForMessage sets this true and only hideChatBar sets it false.
     */
    boolean mShowingChatBar = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecmessage_list);
        // Added only on a fresh start; after recreation the fragment manager restores the list
        // fragment.
        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ECMessageListFragment itemList = new ECMessageListFragment();
            itemList.setArguments(getIntent().getExtras());
            ft.replace(R.id.content_fragment, itemList);
            ft.commit();
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (findViewById(R.id.ecitem_detail_container) != null) {
            // Even when the detail container view is present,
            // two-pane mode stays off.
            mTwoPane = false;

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            //If the chatbar is showing do not try to navigate up-- let the user choose what to do.  If
            //the user discards the message, then the activity will be discarded.
            if (isChatBarShowing() && mChatBarFragment != null && mChatBarFragment.isMessageComplete()) {
                showMessageDiscardPrompt(false, true);
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //If the chatbar is showing do not try to navigate back-- let the user choose what to do.
        if (isChatBarShowing() && mChatBarFragment != null && mChatBarFragment.isMessageComplete()) {
            // With navigateBack set, Discard hides the bar and calls onBackPressed again, which
            // then reaches super because the bar is no longer showing.
            showMessageDiscardPrompt(true, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemSelected(ECEventBaseData event) {
        ECEventData eventData = (ECEventData) event;
        // While the chat bar is open, tapping an item only closes the bar, prompting first if a
        // message is written; the item is not opened.
        if (isChatBarShowing()) {
            if (mChatBarFragment != null && mChatBarFragment.isMessageComplete()) {
                showMessageDiscardPrompt(false, false);
            } else {
                hideChatBar();
            }
        } else {
            // Messages with more than one entry in their thread open the thread list instead of
            // the detail view.
            if (eventData.threadCount > 1) {
                Intent threadListIntent = new Intent(this, ECMessageThreadListActivity.class);
                threadListIntent.putExtra("item_message", eventData);
                startActivity(threadListIntent);
            } else if (mTwoPane) {
                Bundle arguments = new Bundle();
                arguments.putParcelable("item_message", eventData);
                ECMessageDetailFragment fragment = new ECMessageDetailFragment();
                fragment.setArguments(arguments);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.ecitem_detail_container, fragment)
                        .commit();


            } else {

                // In single-pane mode, simply start the detail activity
                // for the selected item.
                Intent detailIntent = new Intent(this, ECUIApplication.MessageDetailClass);
                detailIntent.putExtra("item_message", eventData);
                startActivity(detailIntent);

            }
        }
    }

    @Override
    public void onReplySelected(ECEventBaseData event) {
        //A null event closes the chat bar, asking first if a message has been written.
        if (event != null) {
            showChatBarForMessage(event);
        } else {
            if (mChatBarFragment != null && mChatBarFragment.isMessageComplete()) {
                showMessageDiscardPrompt(false, false);
            } else {
                hideChatBar();
            }
        }
    }

    @Override
    public boolean isChatBarShowing() {
        return mShowingChatBar;
    }


    public void showChatBarForMessage(ECEventBaseData eventData) {
        //create a chat fragment and show it attached to the event
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        mChatBarFragment = ECChatBarFragment.newInstanceFor(eventData);
        ft.replace(R.id.chat_bar_fragment, mChatBarFragment);
        ft.commit();
        findViewById(R.id.chat_bar_fragment).setVisibility(View.VISIBLE);
        mShowingChatBar = true;

    }

    /**
     * navigateBack takes priority over navigateUp; with both false, Discard only hides the bar.
     * Cancel leaves the bar and its draft as they are.
     */
    public void showMessageDiscardPrompt(final boolean navigateBack, final boolean navigateUp) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.discard_message_message)
                .setPositiveButton(R.string.text_discard, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (navigateBack) {
                            hideChatBar();
                            ECMessageListActivity.this.onBackPressed();
                        } else if (navigateUp) {
                            hideChatBar();
                            NavUtils.navigateUpFromSameTask(ECMessageListActivity.this);
                        } else {
                            hideChatBar();
                        }
                    }
                })
                .setNegativeButton(R.string.text_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.dismiss();
                    }
                });
        // Create the AlertDialog object and show it
        AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    /**
     * Only the container is hidden; the chat bar fragment stays attached and mChatBarFragment
     * keeps its reference.
     */
    public void hideChatBar() {
        mShowingChatBar = false;
        findViewById(R.id.chat_bar_fragment).setVisibility(View.GONE);
    }


    @Override
    public void onChatBarFragmentInteraction(int tag) {

    }

    /**
     * Support and platform lookups both use the same method, so up navigation always resolves to
     * the same parent.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        return getParentActivityIntentImpl();
    }


    @Override
    public Intent getParentActivityIntent() {
        return getParentActivityIntentImpl();
    }

    /**
     * Parent is the main activity registered on ECUIApplication, or ECMainActivity when none is
     * set. CLEAR_TOP with SINGLE_TOP brings an existing instance forward instead of creating
     * another.
     */
    private Intent getParentActivityIntentImpl() {
        Intent intent;
        if (ECUIApplication.mainActivity != null) {
            intent = new Intent(this, ECUIApplication.mainActivity.getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        } else {
            intent = new Intent(this, ECMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }

        return intent;
    }
}
