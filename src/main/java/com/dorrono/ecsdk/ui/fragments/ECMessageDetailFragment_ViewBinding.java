/*
 * Binds the views of the message detail layout to the matching fields of an
 * ECMessageDetailFragment and routes clicks on the expires icon to the fragment's
 * onExpiresIconClick. The constructor looks up each view by resource id inside the given source
 * view and stores it in a field of the fragment. unbind later nulls those same fields, removes the
 * click listener and clears the stored target. The constructor must run first, and unbind may run
 * only once: a second call throws.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECMessageDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled in; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ECMessageDetailFragment target;

  /**
   * The expires icon has no field on the fragment, so its view is kept here only so that unbind
   * can detach its click listener.
   */
  private View expiresIconView;

  @UiThread
  public ECMessageDetailFragment_ViewBinding(final ECMessageDetailFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent from the source view, naming
    // the quoted description in the message, so a layout missing any of these views fails here at
    // bind time.
    target.mAccuracyContainer = Utils.findRequiredViewAsType(source, R.id.detail_accuracy_container, "field 'mAccuracyContainer'", LinearLayout.class);
    target.mAccuracyTextView = Utils.findRequiredViewAsType(source, R.id.detail_accuracy_text, "field 'mAccuracyTextView'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.detail_date_text, "field 'mDateTextView'", TextView.class);
    target.mExpiresContainer = Utils.findRequiredViewAsType(source, R.id.detail_expires_container, "field 'mExpiresContainer'", LinearLayout.class);
    target.mExpiresTextView = Utils.findRequiredViewAsType(source, R.id.detail_expires_text, "field 'mExpiresTextView'", TextView.class);
    target.mReportLocationContainer = Utils.findRequiredViewAsType(source, R.id.detail_report_location_container, "field 'mReportLocationContainer'", LinearLayout.class);
    target.mReportLocationTextView = Utils.findRequiredViewAsType(source, R.id.detail_report_location_text, "field 'mReportLocationTextView'", TextView.class);
    target.mReportTypeContainer = Utils.findRequiredViewAsType(source, R.id.detail_report_type_container, "field 'mReportTypeContainer'", LinearLayout.class);
    target.mReportTypeTextView = Utils.findRequiredViewAsType(source, R.id.detail_report_type_text, "field 'mReportTypeTextView'", TextView.class);
    target.mSenderContainer = Utils.findRequiredViewAsType(source, R.id.detail_sender_container, "field 'mSenderContainer'", LinearLayout.class);
    target.mSenderTextView = Utils.findRequiredViewAsType(source, R.id.detail_sender_text, "field 'mSenderTextView'", TextView.class);
    target.mOrganizationContainer = Utils.findRequiredViewAsType(source, R.id.detail_organization_container, "field 'mOrganizationContainer'", LinearLayout.class);
    target.mOrganizationTextView = Utils.findRequiredViewAsType(source, R.id.detail_organization_text, "field 'mOrganizationTextView'", TextView.class);
    target.mSenderIcon = Utils.findRequiredViewAsType(source, R.id.detail_sender_icon, "field 'mSenderIcon'", ImageView.class);
    target.mMessageContainer = Utils.findRequiredViewAsType(source, R.id.message_message_container, "field 'mMessageContainer'", LinearLayout.class);
    target.mMessageTextView = Utils.findRequiredViewAsType(source, R.id.detail_message_text, "field 'mMessageTextView'", TextView.class);
    target.mMessageTitleContainer = Utils.findRequiredViewAsType(source, R.id.message_title_container, "field 'mMessageTitleContainer'", LinearLayout.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.detail_title_text, "field 'mTitleTextView'", TextView.class);
    // The image area is a RecyclerView even though its id is detail_image_container.
    target.mImageRV = Utils.findRequiredViewAsType(source, R.id.detail_image_container, "field 'mImageRV'", RecyclerView.class);
    target.mMapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapContainer'", FrameLayout.class);
    // Looked up as a plain View because only its click is needed, not a typed field.
    view = Utils.findRequiredView(source, R.id.detail_expires_icon, "method 'onExpiresIconClick'");
    expiresIconView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final constructor parameter rather than the field, so the call does not depend
        // on this.target, which unbind sets to null.
        target.onExpiresIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECMessageDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later unbind call hits the check above.
    this.target = null;

    target.mAccuracyContainer = null;
    target.mAccuracyTextView = null;
    target.mDateTextView = null;
    target.mExpiresContainer = null;
    target.mExpiresTextView = null;
    target.mReportLocationContainer = null;
    target.mReportLocationTextView = null;
    target.mReportTypeContainer = null;
    target.mReportTypeTextView = null;
    target.mSenderContainer = null;
    target.mSenderTextView = null;
    target.mOrganizationContainer = null;
    target.mOrganizationTextView = null;
    target.mSenderIcon = null;
    target.mMessageContainer = null;
    target.mMessageTextView = null;
    target.mMessageTitleContainer = null;
    target.mTitleTextView = null;
    target.mImageRV = null;
    target.mMapContainer = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, which the
    // view would otherwise keep.
    expiresIconView.setOnClickListener(null);
    expiresIconView = null;
  }
}
