/*
 * Wires the chat bar fragment's views by id. The send and media buttons are looked up, cast into
 * mSendBtn and mMediaBtn, and given debouncing click listeners that call sendMessage and
 * selectMedia. The message field is bound to mMessageTV with no listener. Each lookup fails if the
 * id is missing or the view has the wrong type, and unbind reverses all of it once.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrono.ecsdk.ui.R;

public class ECChatBarFragment_ViewBinding implements Unbinder {
  private ECChatBarFragment target;

  private View sendBtnView;

  private View mediaBtnView;

  @UiThread
  public ECChatBarFragment_ViewBinding(final ECChatBarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'mSendBtn' and method 'sendMessage'");
    target.mSendBtn = Utils.castView(view, R.id.send_btn, "field 'mSendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.media_btn, "field 'mMediaBtn' and method 'selectMedia'");
    target.mMediaBtn = Utils.castView(view, R.id.media_btn, "field 'mMediaBtn'", ImageButton.class);
    mediaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMedia();
      }
    });
    target.mMessageTV = Utils.findRequiredViewAsType(source, R.id.messageText, "field 'mMessageTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so its view fields can still be
    // nulled afterwards.
    ECChatBarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment must not touch its views again until a new bind,
    // such as the one in onCreateView.
    target.mSendBtn = null;
    target.mMediaBtn = null;
    target.mMessageTV = null;

    // Detaching the click listeners stops the debounced handlers from reaching the fragment after
    // unbind.
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    mediaBtnView.setOnClickListener(null);
    mediaBtnView = null;
  }
}
