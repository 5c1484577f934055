/*
 * Wires an organization picker row's ViewHolder to its checked label, badge image, right chevron
 * and section header views, and clears those fields in unbind. The adapter needs all four, since
 * each bind sets the header's visibility and both row kinds write to the label, image and chevron.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECOrganizationPickerRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ECOrganizationPickerRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public ECOrganizationPickerRecyclerViewAdapter$ViewHolder_ViewBinding(
      ECOrganizationPickerRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with the field name in its
    // message.
    target.mOrgCheckTV = Utils.findRequiredViewAsType(source, R.id.org_checked_tv, "field 'mOrgCheckTV'", CheckedTextView.class);
    target.mOrgIV = Utils.findRequiredViewAsType(source, R.id.org_iv, "field 'mOrgIV'", ImageView.class);
    target.mRightChevronIV = Utils.findRequiredViewAsType(source, R.id.right_chevron_iv, "field 'mRightChevronIV'", ImageView.class);
    target.mSectionHeader = Utils.findRequiredViewAsType(source, R.id.sectionHeader, "field 'mSectionHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECOrganizationPickerRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrgCheckTV = null;
    target.mOrgIV = null;
    target.mRightChevronIV = null;
    target.mSectionHeader = null;
  }
}
