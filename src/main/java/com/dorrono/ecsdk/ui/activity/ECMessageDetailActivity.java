/*
 * Shows one message in a detail fragment that this activity hosts. The fragment gets the launch
 * intent's extras as its arguments, and onNewIntent passes any later extras to that same fragment.
 * When the fragment reports its data through messageDataLoaded, the activity shows or hides the
 * reply chat bar and invalidates the options menu. That makes onCreateOptionsMenu run again, so it
 * can read the fragment's eventData to decide whether the share item is visible and to build the
 * share intent. Up navigation goes to either the thread list or the configured message list,
 * depending on the loaded message's thread count.
 */
package com.dorrono.ecsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.fragments.ECChatBarFragment;
import com.dorrono.ecsdk.ui.fragments.ECMessageDetailFragment;

/**
 * An activity representing a single ECMessage detail screen. The
 * message itself is shown in an {@link ECMessageDetailFragment}; a chat
 * bar is added below it when the message allows replies.
 */
public class ECMessageDetailActivity extends ECBaseActivity implements ECChatBarFragment.OnFragmentInteractionListener, ECMessageDetailFragment.Callbacks {


    /**
     * Provider behind the share menu item. It is set in onCreateOptionsMenu and stays null until
     * then, or if the item has no provider.
     */
    private ShareActionProvider mShareActionProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecmessage_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only on a fresh start, because after a restore the fragment manager recreates the detail
        // fragment, and adding another would put two fragments in the container.
        if (savedInstanceState == null) {


            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            ECMessageDetailFragment fragment = new ECMessageDetailFragment();
            // The fragment reads its message from the same extras the activity was started with,
            // such as the "item_message" parcel.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ecitem_detail_container, fragment)
                    .commit();
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Bundle extras = intent.getExtras();
        if (extras != null) {
            ECMessageDetailFragment fragment = (ECMessageDetailFragment) getSupportFragmentManager().findFragmentById(R.id.ecitem_detail_container);
            // The cast result is used without a null check, so this relies on the detail fragment
            // already being in the container, where onCreate puts it.
            fragment.loadMessageFor(extras);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // This ID represents the Home or Up button.
            ECMessageDetailFragment detailFragment = (ECMessageDetailFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.ecitem_detail_container);
            Intent intent;

            // The default target is the list class set on ECUIApplication. A message whose thread
            // holds more than one message goes up to the thread list instead, so threadCount 3
            // selects ECMessageThreadListActivity while 1 keeps the default.
            Class messageListClass = ECUIApplication.MessageListClass;

            //If event is part of a thread, set messageListClass to thread list.
            if (detailFragment.eventData != null && detailFragment.eventData.threadCount > 1) {
                messageListClass = ECMessageThreadListActivity.class;
            }

            intent = new Intent(this, messageListClass);


            // The loaded event, which may be null if nothing has loaded, goes to the parent under
            // the same "item_message" key the list activities read.
            intent.putExtra("item_message", detailFragment.eventData);
            // CLEAR_TOP brings an existing instance of the parent in this task to the top and
            // finishes the activities above it, rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onChatBarFragmentInteraction(int tag) {

    }


    @Override
    public void messageDataLoaded(ECEventData eventData) {
        // Called by the detail fragment once its data is loaded. A reply-enabled message gets a
        // new chat bar bound to it, replacing any earlier one, while any other message hides the
        // chat bar container.
        if (eventData.allowReply) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ECChatBarFragment chatBarFragment = ECChatBarFragment.newInstanceFor(eventData);
            ft.replace(R.id.chat_bar_fragment, chatBarFragment);
            ft.commit();
            findViewById(R.id.chat_bar_fragment).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.chat_bar_fragment).setVisibility(View.GONE);
        }
        // Rebuilds the menu so the share item's visibility and intent reflect the data that just
        // loaded.
        invalidateOptionsMenu();

    }

    /** Builds a plain-text share intent carrying the current message text. */
    public Intent createShareIntent() {
        ECMessageDetailFragment detailFragment = (ECMessageDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.ecitem_detail_container);
        Intent shareIntent = new Intent();
        // Without a loaded message, the intent is returned with no action, type or text.
        if (detailFragment != null && detailFragment.eventData != null) {
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, detailFragment.eventData.message);
            shareIntent.setType("text/plain");

        }
        return shareIntent;

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_ecdetail, menu);
        MenuItem item = menu.findItem(R.id.menu_item_share);

        ECMessageDetailFragment detailFragment = (ECMessageDetailFragment) getSupportFragmentManager()
                .findFragmentById(R.id.ecitem_detail_container);

        // Share stays hidden until the fragment has data and that data allows sharing. The
        // provider below is still set up either way.
        if (detailFragment == null || detailFragment.eventData == null || !detailFragment.eventData.allowShare) {
            item.setVisible(false);
        }

        // Fetch and store ShareActionProvider
        mShareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(item);
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(createShareIntent());
        }

        return true;
    }





    // Call to update the share intent
    private void updateShareIntent() {
        // Does nothing until onCreateOptionsMenu has stored a provider.
        if (mShareActionProvider != null) {
            mShareActionProvider.setShareIntent(createShareIntent());
        }


    }


}
