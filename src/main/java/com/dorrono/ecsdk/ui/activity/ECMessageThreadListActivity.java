package com.dorrono.ecsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

import com.dorrono.ecsdk.api.model.event.ECEventData;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.fragments.ECMessageThreadListFragment;

/**
 * Lists the events of one thread, oldest first, in an {@link ECMessageThreadListFragment}. The
 * thread comes from the "item_message" extra (or "threadId" and "organizationId"); a selected
 * event opens the detail screen.
 */
public class ECMessageThreadListActivity extends ECBaseActivity implements ECMessageThreadListFragment.Callbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecmessage_list);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (savedInstanceState == null) {
            ECMessageThreadListFragment threadList = new ECMessageThreadListFragment();
            // The fragment reads its thread from the arguments, which must not be null.
            Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            threadList.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_fragment, threadList)
                    .commit();
        }
    }

    @Override
    public void onItemSelected(ECEventData msg) {
        Intent detailIntent = new Intent(this, ECUIApplication.MessageDetailClass);
        detailIntent.putExtra("item_message", msg);
        startActivity(detailIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpTo(this, getParentActivityIntent());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Intent getSupportParentActivityIntent() {
        return getParentActivityIntent();
    }

    /**
     * The parent is the message list.
     */
    @Override
    public Intent getParentActivityIntent() {
        Intent intent = new Intent(this, ECUIApplication.MessageListClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
