/*
 * Connects a FeatureHolder to the icon and label views of one inflated row, implementing
 * ButterKnife's Unbinder. The constructor fills the holder's fields and unbind clears them, so
 * unbind works only once per binding.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECNavigationDrawerOrganizationAdapter$FeatureHolder_ViewBinding implements Unbinder {
  private ECNavigationDrawerOrganizationAdapter.FeatureHolder target;

  @UiThread
  public ECNavigationDrawerOrganizationAdapter$FeatureHolder_ViewBinding(
      ECNavigationDrawerOrganizationAdapter.FeatureHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row lacks the id or the view has another type, and the
    // message names the field.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'imgIcon'", ImageView.class);
    target.textLabel = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'textLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECNavigationDrawerOrganizationAdapter.FeatureHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.textLabel = null;
  }
}
