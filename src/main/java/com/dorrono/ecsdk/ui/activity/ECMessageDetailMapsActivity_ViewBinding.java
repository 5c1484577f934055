/*
 * Fills in the map activity's two bound views by looking up their ids in a source view, which
 * defaults to the window's decor view, and clears them again on unbind. Each lookup uses
 * findRequiredViewAsType, which throws if the view is missing or of the wrong type, so the layout
 * must be set before binding. unbind works once; a second call throws IllegalStateException.
 */
package com.dorrono.ecsdk.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECMessageDetailMapsActivity_ViewBinding implements Unbinder {
  private ECMessageDetailMapsActivity target;

  @UiThread
  public ECMessageDetailMapsActivity_ViewBinding(ECMessageDetailMapsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECMessageDetailMapsActivity_ViewBinding(ECMessageDetailMapsActivity target, View source) {
    this.target = target;

    target.mapTabLayout = Utils.findRequiredViewAsType(source, R.id.map_tab_layout, "field 'mapTabLayout'", TabLayout.class);
    target.mMapAccuracyTV = Utils.findRequiredViewAsType(source, R.id.map_accuracy_tv, "field 'mMapAccuracyTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECMessageDetailMapsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapTabLayout = null;
    target.mMapAccuracyTV = null;
  }
}
