/*
 * Connects the report fragment to its layout. It assigns the details text, the options container,
 * the camera button and the image RecyclerView, and routes camera clicks to selectMedia and send
 * clicks to finishMessage, both through debouncing listeners. unbind clears the four fields and
 * both listeners, and a second call throws because target is already null.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECReportFragment_ViewBinding implements Unbinder {
  private ECReportFragment target;

  private View cameraBtnView;

  private View sendView;

  @UiThread
  public ECReportFragment_ViewBinding(final ECReportFragment target, View source) {
    this.target = target;

    target.mMessageTV = Utils.findRequiredViewAsType(source, R.id.report_details, "field 'mMessageTV'", TextView.class);
    target.mReportOptionsContainer = Utils.findRequiredViewAsType(source, R.id.report_options_container, "field 'mReportOptionsContainer'", LinearLayout.class);
    View view;
    // One lookup serves two purposes: the view is cast into the mCameraButton field and also
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.report_camera_btn, "field 'mCameraButton' and method 'selectMedia'");
    target.mCameraButton = Utils.castView(view, R.id.report_camera_btn, "field 'mCameraButton'", ImageView.class);
    cameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMedia();
      }
    });
    target.mImageRV = Utils.findRequiredViewAsType(source, R.id.report_image_rv, "field 'mImageRV'", RecyclerView.class);
    // The same local is reused for the send button, which is bound only for its click and has no
    // field.
    view = Utils.findRequiredView(source, R.id.report_send, "method 'finishMessage'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageTV = null;
    target.mReportOptionsContainer = null;
    target.mCameraButton = null;
    target.mImageRV = null;

    // Both stored views lose their listeners so that neither keeps the fragment reachable after
    // unbind.
    cameraBtnView.setOnClickListener(null);
    cameraBtnView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
