/*
 * Connects the profile fragment to its layout. It assigns five EditText fields by id and wires the
 * privacy button so that a click calls privacyAction. unbind clears the fields and removes the
 * click listener, and it works only once, because target is cleared and a second call throws.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECProfileFragment_ViewBinding implements Unbinder {
  private ECProfileFragment target;

  /**
   * Kept only so that unbind can remove the listener from the same view.
   */
  private View privacyBtnView;

  @UiThread
  public ECProfileFragment_ViewBinding(final ECProfileFragment target, View source) {
    this.target = target;

    target.firstNameTV = Utils.findRequiredViewAsType(source, R.id.profile_first_name_tv, "field 'firstNameTV'", EditText.class);
    target.lastNameTV = Utils.findRequiredViewAsType(source, R.id.profile_last_name_tv, "field 'lastNameTV'", EditText.class);
    target.emailTV = Utils.findRequiredViewAsType(source, R.id.profile_email_tv, "field 'emailTV'", EditText.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.profile_phone_tv, "field 'phoneTV'", EditText.class);
    target.badgeTV = Utils.findRequiredViewAsType(source, R.id.profile_badge_tv, "field 'badgeTV'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profile_privacy_btn, "method 'privacyAction'");
    privacyBtnView = view;
    // The debouncing listener keeps rapid repeated taps from running privacyAction several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameTV = null;
    target.lastNameTV = null;
    target.emailTV = null;
    target.phoneTV = null;
    target.badgeTV = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // class.
    privacyBtnView.setOnClickListener(null);
    privacyBtnView = null;
  }
}
