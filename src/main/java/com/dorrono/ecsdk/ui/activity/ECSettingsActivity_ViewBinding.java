/*
 * Connects ECSettingsActivity's three view fields to the views with matching ids found under a
 * source view, and unbind sets those fields back to null. The one-argument constructor searches
 * the window's decor view. That is why the activity calls setContentView before binding. Each
 * lookup names its field, so a missing or wrongly typed view reports which field failed.
 */
package com.dorrono.ecsdk.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECSettingsActivity_ViewBinding implements Unbinder {
  private ECSettingsActivity target;

  @UiThread
  public ECSettingsActivity_ViewBinding(ECSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECSettingsActivity_ViewBinding(ECSettingsActivity target, View source) {
    this.target = target;

    target.orgContainer = Utils.findRequiredViewAsType(source, R.id.settings_org_management_container, "field 'orgContainer'", LinearLayout.class);
    target.profileContainer = Utils.findRequiredViewAsType(source, R.id.settings_my_info_container, "field 'profileContainer'", LinearLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.settings_bottom_navigation, "field 'navigation'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECSettingsActivity target = this.target;
    // Clearing target makes a second unbind call fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orgContainer = null;
    target.profileContainer = null;
    target.navigation = null;
  }
}
