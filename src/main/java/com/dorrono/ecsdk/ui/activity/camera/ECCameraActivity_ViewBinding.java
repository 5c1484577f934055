/*
 * Connects ECCameraActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view by id, assigns the fields, and installs debounced click
 * listeners that cast the clicked view and call cameraClickAction or cameraFlashAction. unbind
 * reverses this work and may run only once after construction.
 */
package com.dorrono.ecsdk.ui.activity.camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;
import com.otaliastudios.cameraview.CameraView;

public class ECCameraActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ECCameraActivity target;

  private View cameraBtnView;

  private View flashView;

  @UiThread
  public ECCameraActivity_ViewBinding(ECCameraActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ECCameraActivity_ViewBinding(final ECCameraActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the view is missing or has the wrong type.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'cameraView'", CameraView.class);
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'mCameraBtn' and method 'cameraClickAction'");
    target.mCameraBtn = Utils.castView(view, R.id.btn_camera, "field 'mCameraBtn'", ImageButton.class);
    // Keeps the button view so unbind can remove its listener.
    cameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraClickAction(Utils.castParam(p0, "doClick", 0, "cameraClickAction", 0, ImageButton.class));
      }
    });
    target.mVideoCounter = Utils.findRequiredViewAsType(source, R.id.video_counter, "field 'mVideoCounter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flash_view, "method 'cameraFlashAction'");
    flashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraFlashAction(Utils.castParam(p0, "doClick", 0, "cameraFlashAction", 0, ImageView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ECCameraActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraView = null;
    target.mCameraBtn = null;
    target.mVideoCounter = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    cameraBtnView.setOnClickListener(null);
    cameraBtnView = null;
    flashView.setOnClickListener(null);
    flashView = null;
  }
}
