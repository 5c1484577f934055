/*
 * Connects an organization row's views to its ViewHolder: the constructor looks up three views
 * into the holder's fields. It also attaches click listeners that forward the star button to
 * setActiveOrg and the delete button to removeOrganization. The two clicked views are kept here so
 * unbind can detach their listeners, and the holder is kept so unbind can null its fields. unbind
 * is meant to run once, after the constructor.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECOrganizationRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ECOrganizationRecyclerViewAdapter.ViewHolder target;

  private View selectOrgBtnClickable;

  private View deleteOrgBtnClickable;

  @UiThread
  public ECOrganizationRecyclerViewAdapter$ViewHolder_ViewBinding(
      final ECOrganizationRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the row, and the quoted text names the
    // field and method that needed it in that error.
    view = Utils.findRequiredView(source, R.id.selected_org_IB, "field 'mSelectOrgBtn' and method 'setActiveOrg'");
    target.mSelectOrgBtn = Utils.castView(view, R.id.selected_org_IB, "field 'mSelectOrgBtn'", ImageButton.class);
    selectOrgBtnClickable = view;
    // The debouncing listener drops a click that comes too soon after one already handled, so a
    // quick double tap does not run setActiveOrg twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setActiveOrg(Utils.<ImageButton>castParam(p0, "doClick", 0, "setActiveOrg", 0, ImageButton.class));
      }
    });
    target.mOrgNameTV = Utils.findRequiredViewAsType(source, R.id.add_org_item_name_tv, "field 'mOrgNameTV'", TextView.class);
    target.mExtraFieldsContainerLL = Utils.findRequiredViewAsType(source, R.id.add_org_extra_fields_ll, "field 'mExtraFieldsContainerLL'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_org_btn, "method 'removeOrganization'");
    deleteOrgBtnClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeOrganization(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECOrganizationRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectOrgBtn = null;
    target.mOrgNameTV = null;
    target.mExtraFieldsContainerLL = null;

    selectOrgBtnClickable.setOnClickListener(null);
    selectOrgBtnClickable = null;
    deleteOrgBtnClickable.setOnClickListener(null);
    deleteOrgBtnClickable = null;

  }
}
