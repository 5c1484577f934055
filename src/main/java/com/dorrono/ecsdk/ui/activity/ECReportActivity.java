package com.dorrono.ecsdk.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import com.dorrono.ecsdk.api.model.ECError;
import com.dorrono.ecsdk.ui.ECMainActivity;
import com.dorrono.ecsdk.ui.ECUIApplication;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.fragments.ECReportFragment;

/**
 * The report screen: hosts an {@link ECReportFragment}. Once the report has gone to the send queue
 * and its send has ended, the screen closes; ECAPIHelper then shows the result (sent or failed,
 * with the number to call) on the main screen.
 */
public class ECReportActivity extends ECBaseActivity implements ECReportFragment.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecreport);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // After a recreation the fragment manager restores the report fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_fragment, ECReportFragment.newInstance(null, null))
                    .commit();
        }
    }

    /**
     * The fragment fills in the organization menu (menu_change_org).
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ecreport, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A failed send stays queued and is sent again later, so in both cases the report is done
     * here and no draft is kept for it.
     */
    @Override
    public void onReportSent(ECError error) {
        ECReportFragment.saveMessageForRestore(this, null);
        finish();
    }

    /**
     * Up goes to the running main screen, or to ECMainActivity when there is none.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        return getParentActivityIntent();
    }

    @Override
    public Intent getParentActivityIntent() {
        Intent intent = new Intent(this, ECUIApplication.mainActivity != null ?
                ECUIApplication.mainActivity.getClass() : ECMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
