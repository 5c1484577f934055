package com.dorrono.elertssharedsdk.activity;

import com.dorrono.ecsdk.ui.activity.ECReportActivity;

/**
 * The report screen opened by the main screen's report button (ECSharedMainActivity.reportBtnAction).
 * It is the SDK's report screen as it is.
 */
public class ECSharedReportActivity extends ECReportActivity {
}
