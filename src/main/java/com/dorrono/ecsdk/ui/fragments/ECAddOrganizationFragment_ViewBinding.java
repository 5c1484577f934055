/*
 * Connects the add-organization button in a fragment's view to the fragment's addOrgAction
 * handler, and undoes that link on unbind. The constructor looks up the view by id, failing if it
 * is absent, and attaches a debouncing click listener that forwards the clicked view. unbind
 * clears the target and the listener so neither the fragment nor the view is held by this object.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECAddOrganizationFragment_ViewBinding implements Unbinder {
  private ECAddOrganizationFragment target;

  private View addOrgBtnView;

  @UiThread
  public ECAddOrganizationFragment_ViewBinding(final ECAddOrganizationFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.add_org_btn, "method 'addOrgAction'");
    addOrgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOrgAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because the first call has already set target to null and
    // detached the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addOrgBtnView.setOnClickListener(null);
    addOrgBtnView = null;
  }
}
