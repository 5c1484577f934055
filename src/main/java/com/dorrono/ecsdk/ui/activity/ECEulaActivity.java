package com.dorrono.ecsdk.ui.activity;

import android.os.Bundle;

import com.dorrono.ecsdk.ui.R;

/**
 * Shows the end user licence agreement, with its accept button in the start_btn_bar. The app's
 * subclass decides what accepting and backing out do (acceptButtonClick, onBackPressed).
 */
public class ECEulaActivity extends ECBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eceula);
    }
}
