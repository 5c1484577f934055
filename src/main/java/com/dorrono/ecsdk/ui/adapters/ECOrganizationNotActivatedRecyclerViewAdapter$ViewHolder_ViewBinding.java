/*
 * Attaches a not-activated organization row's ViewHolder to its name label and three buttons, and
 * detaches it in unbind. The constructor fills mOrgNameTV and sets debouncing click listeners that
 * pass the delete, resend and refresh buttons to removeOrganizationActivation, resendActivation
 * and refreshOrgs. It keeps the button views so that unbind can remove those listeners.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECOrganizationNotActivatedRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ECOrganizationNotActivatedRecyclerViewAdapter.ViewHolder target;

  /**
   * These button views are held only so unbind can clear their listeners; the holder itself has no
   * fields for them.
   */
  private View deletePrivateOrgBtnClickable;

  private View resendActivationBtnClickable;

  private View refreshOrgsBtnClickable;

  @UiThread
  public ECOrganizationNotActivatedRecyclerViewAdapter$ViewHolder_ViewBinding(
      final ECOrganizationNotActivatedRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mOrgNameTV = Utils.findRequiredViewAsType(source, R.id.add_org_item_name_tv, "field 'mOrgNameTV'", TextView.class);
    // The lookup fails at once if the layout lacks the id, and the message names the bound method.
    view = Utils.findRequiredView(source, R.id.delete_private_org_btn, "method 'removeOrganizationActivation'");
    deletePrivateOrgBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view; the other two call their target methods
        // with no arguments.
        target.removeOrganizationActivation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_org_resend_activation_btn, "method 'resendActivation'");
    resendActivationBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendActivation();
      }
    });
    view = Utils.findRequiredView(source, R.id.private_org_refresh_btn, "method 'refreshOrgs'");
    refreshOrgsBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshOrgs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECOrganizationNotActivatedRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrgNameTV = null;

    // Clearing the listeners drops the anonymous classes' hold on the old target, so a later click
    // cannot reach it.
    deletePrivateOrgBtnClickable.setOnClickListener(null);
    deletePrivateOrgBtnClickable = null;
    resendActivationBtnClickable.setOnClickListener(null);
    resendActivationBtnClickable = null;
    refreshOrgsBtnClickable.setOnClickListener(null);
    refreshOrgsBtnClickable = null;
  }
}
