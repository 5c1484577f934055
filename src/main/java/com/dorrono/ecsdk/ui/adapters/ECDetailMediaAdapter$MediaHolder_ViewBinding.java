/*
 * Connects a MediaHolder's three ImageView fields to the views with matching ids inside a row
 * view, and unbind() later clears them. Utils.findRequiredViewAsType throws if a required id is
 * missing or the view is not an ImageView.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECDetailMediaAdapter$MediaHolder_ViewBinding implements Unbinder {
  private ECDetailMediaAdapter.MediaHolder target;

  @UiThread
  public ECDetailMediaAdapter$MediaHolder_ViewBinding(ECDetailMediaAdapter.MediaHolder target, View source) {
    this.target = target;

    target.hMediaIcon = Utils.findRequiredViewAsType(source, R.id.mediaImageButton, "field 'hMediaIcon'", ImageView.class);
    target.hClearMedia = Utils.findRequiredViewAsType(source, R.id.clear_media, "field 'hClearMedia'", ImageView.class);
    target.hMediaTypeIcon = Utils.findRequiredViewAsType(source, R.id.media_type_icon, "field 'hMediaTypeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECDetailMediaAdapter.MediaHolder target = this.target;
    // The target field is nulled on the first call, so a second unbind() fails here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.hMediaIcon = null;
    target.hClearMedia = null;
    target.hMediaTypeIcon = null;
  }
}
