/*
 * Connects a message row's views to the matching MessageHolder fields by view ID, and makes a
 * click on the row icon call the holder's openImage. The constructor runs once with the row's root
 * view, and unbind reverses it. A second unbind throws. The icon view is also held in its own
 * field, so unbind can still detach its listener after the holder's fields have been set to null.
 */
package com.dorrono.ecsdk.ui.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECMessageListAdapter$MessageHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ECMessageListAdapter.MessageHolder target;

  /**
   * The same view as target.imgIcon, kept here so its click listener can be removed after the
   * holder field is cleared.
   */
  private View imgIconClickable;

  @UiThread
  public ECMessageListAdapter$MessageHolder_ViewBinding(ECMessageListAdapter.MessageHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if row_icon_iv is absent, and the quoted description is used in that
    // exception's message.
    view = Utils.findRequiredView(source, R.id.row_icon_iv, "field 'imgIcon' and method 'openImage'");
    target.imgIcon = Utils.castView(view, R.id.row_icon_iv, "field 'imgIcon'", ImageView.class);
    imgIconClickable = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so one double tap does not open the preview twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openImage();
      }
    });
    // Each lookup throws if the ID is missing or the view has a different type, so a layout
    // mismatch fails when the row is bound, not later on first use.
    target.titleLabel = Utils.findRequiredViewAsType(source, R.id.row_title_tv, "field 'titleLabel'", TextView.class);
    target.detailLabel = Utils.findRequiredViewAsType(source, R.id.row_detail_tv, "field 'detailLabel'", TextView.class);
    target.senderLabel = Utils.findRequiredViewAsType(source, R.id.row_sender_tv, "field 'senderLabel'", TextView.class);
    target.senderIcon = Utils.findRequiredViewAsType(source, R.id.row_author_icon_iv, "field 'senderIcon'", ImageView.class);
    target.dateLabel = Utils.findRequiredViewAsType(source, R.id.row_date_tv, "field 'dateLabel'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.row_type_tv, "field 'typeLabel'", TextView.class);
    target.locationLabel = Utils.findRequiredViewAsType(source, R.id.row_location_tv, "field 'locationLabel'", TextView.class);
    target.threadLabel = Utils.findRequiredViewAsType(source, R.id.row_thread_tv, "field 'threadLabel'", TextView.class);
    target.threadIcon = Utils.findRequiredViewAsType(source, R.id.thread_arrow, "field 'threadIcon'", ImageView.class);
    target.replyOption = Utils.findRequiredViewAsType(source, R.id.row_option_reply, "field 'replyOption'", ImageView.class);
    target.shareOption = Utils.findRequiredViewAsType(source, R.id.row_option_share, "field 'shareOption'", ImageView.class);
    target.deleteOption = Utils.findRequiredViewAsType(source, R.id.row_option_delete, "field 'deleteOption'", ImageView.class);
    target.multiImageIcon = Utils.findRequiredViewAsType(source, R.id.row_icon_multi_iv, "field 'multiImageIcon'", ImageView.class);
    target.rowInnerContainer = Utils.findRequiredViewAsType(source, R.id.row_inner_container, "field 'rowInnerContainer'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ECMessageListAdapter.MessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any later unbind hits the guard above.
    this.target = null;

    target.imgIcon = null;
    target.titleLabel = null;
    target.detailLabel = null;
    target.senderLabel = null;
    target.senderIcon = null;
    target.dateLabel = null;
    target.typeLabel = null;
    target.locationLabel = null;
    target.threadLabel = null;
    target.threadIcon = null;
    target.replyOption = null;
    target.shareOption = null;
    target.deleteOption = null;
    target.multiImageIcon = null;
    target.rowInnerContainer = null;
    target.checkBox = null;

    // The anonymous listener captures the holder, so detaching it lets the view stop referencing
    // the holder.
    imgIconClickable.setOnClickListener(null);
    imgIconClickable = null;
  }
}
