/*
 * Shows a welcome screen with a BlurView over the window's content and a "powered by" area.
 * Tapping that area opens a browser for the active organization's type. The area is hidden when
 * jump_powered_at_bottom is false, and startUsingAction simply closes the screen.
 */
package com.dorrono.ecsdk.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorrono.ecsdk.api.model.organization.ECOrganizationData;
import com.dorrono.ecsdk.ui.R;
import com.dorrono.ecsdk.ui.utility.ECUIUtils;
import com.dorrono.ecsdk.utils.ECOrganizationHelper;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

public class ECWelcomeActivity extends ECBaseActivity {

  public BlurView blurView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_ecwelcome);

    blurView = findViewById(R.id.blurView);

    setBlur();

    findViewById(R.id.jump_powered_container_rl).setOnClickListener(view -> openPoweredByLink(view));

    // Only visibility changes here; the click listener stays attached to the hidden view.
    if (!getResources().getBoolean(R.bool.jump_powered_at_bottom)) {
      findViewById(R.id.jump_powered_container_rl).setVisibility(View.GONE);
    }
  }

  /**
   * Blurs the content view at radius 20 with RenderScript. The window background is drawn
   * underneath, so transparent parts of the content do not blur to blank.
   */
  private void setBlur() {
    //set background, if your root layout doesn't have one
    final View decorView = getWindow().getDecorView();
    final ViewGroup rootView = decorView.findViewById(android.R.id.content);
    final Drawable windowBackground = decorView.getBackground();

    blurView.setupWith(rootView)
            .windowBackground(windowBackground)
            .blurAlgorithm(new RenderScriptBlur(this))
            .blurRadius(20f);
  }

  public void openPoweredByLink(View view) {
    ECOrganizationData orgData = ECOrganizationHelper.getActiveOrg(this);
    // When no organization is active, a null type is passed on.
    ECUIUtils.openBrowser(this,"powered", orgData != null ? orgData.orgType : null);
  }

  public void startUsingAction(View view) {
    finish();
  }
}
