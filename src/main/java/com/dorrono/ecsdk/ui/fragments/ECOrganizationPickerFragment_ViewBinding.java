/*
 * Looks up the picker fragment's RecyclerView and SearchView in the inflated layout by id and
 * stores them on the fragment, then sets them back to null on unbind.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECOrganizationPickerFragment_ViewBinding implements Unbinder {
  private ECOrganizationPickerFragment target;

  @UiThread
  public ECOrganizationPickerFragment_ViewBinding(ECOrganizationPickerFragment target,
      View source) {
    this.target = target;

    // Required lookups: the layout must contain both ids with matching view types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.org_picker_list, "field 'recyclerView'", RecyclerView.class);
    target.mOrgSearchView = Utils.findRequiredViewAsType(source, R.id.org_searchView, "field 'mOrgSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECOrganizationPickerFragment target = this.target;
    // Clearing target first makes unbind single-use, so a second call throws instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mOrgSearchView = null;
  }
}
