/*
 * Transit entry activity. It registers itself and the transit More screen with the shared
 * ECApplication, switches the SDK into transit mode, and supplies the transit start fragment and
 * the onboarding screen that the shared main activity asks for.
 */
package com.dorrono.ectransit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dorrono.ecsdk.ECSDKConfig;
import com.dorrono.ectransit.activity.ECTransitMoreActivity;
import com.dorrono.ectransit.activity.ECTransitOnboardingActivity;
import com.dorrono.ectransit.fragments.ECTransitJumpFragment;
import com.dorrono.elertssharedsdk.ECApplication;
import com.dorrono.elertssharedsdk.ECSharedMainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class ECTransitMainActivity extends ECSharedMainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        ECApplication.mainActivity = this;
        ECApplication.MoreActivityClass = ECTransitMoreActivity.class;
        // Transit mode makes ECUtils.getDeviceId return a random prefixed identifier instead of
        // ANDROID_ID.
        ECSDKConfig.setIsTransit(true);
    }

    @Override
    public void setupFragment(){
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment newFragment = new ECTransitJumpFragment();
            transaction.replace(R.id.fragment, newFragment);
            // commitAllowingStateLoss lets the fragment swap proceed even after instance state has
            // been saved; any exception in the transaction is discarded without being logged.
            transaction.commitAllowingStateLoss();
        } catch (Exception e){}
    }

    @Override
    public void showOnboarding(){
        Intent i = new Intent(this, ECTransitOnboardingActivity.class);
        startActivity(i);
    }

}
