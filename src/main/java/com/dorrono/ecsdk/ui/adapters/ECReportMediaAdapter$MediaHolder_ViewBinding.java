/*
 * Connects a media row's three image views to the MediaHolder fields. The constructor looks up
 * each one by id and casts it to ImageView, throwing if one is missing, and unbind nulls the same
 * fields. No listeners are attached here; the adapter sets them on each bind.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECReportMediaAdapter$MediaHolder_ViewBinding implements Unbinder {
  private ECReportMediaAdapter.MediaHolder target;

  @UiThread
  public ECReportMediaAdapter$MediaHolder_ViewBinding(ECReportMediaAdapter.MediaHolder target,
      View source) {
    this.target = target;

    target.hMediaIcon = Utils.findRequiredViewAsType(source, R.id.mediaImageButton, "field 'hMediaIcon'", ImageView.class);
    target.hClearMedia = Utils.findRequiredViewAsType(source, R.id.clear_media, "field 'hClearMedia'", ImageView.class);
    target.hMediaTypeIcon = Utils.findRequiredViewAsType(source, R.id.media_type_icon, "field 'hMediaTypeIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECReportMediaAdapter.MediaHolder target = this.target;
    // Calling unbind a second time throws, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hMediaIcon = null;
    target.hClearMedia = null;
    target.hMediaTypeIcon = null;
  }
}
