/*
 * Copies the fragment's three @State fields into a Bundle and back. save writes canRecordVideo,
 * canRecordAudio and mMessageEvent under keys equal to their field names, and restore reads the
 * same keys into the same fields, so the key strings in both methods must stay identical.
 */
package com.dorrono.ecsdk.ui.fragments;

import android.os.Bundle;

import com.dorrono.ecsdk.api.model.event.ECMessageEventData;
import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class ECCreateMessageFragment$$StateSaver<T extends ECCreateMessageFragment> extends Injector.Object<T> {
  /**
   * Left empty, so each field goes through the helper's built-in boolean and parcelable put and
   * get calls rather than a custom bundler.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper(ECCreateMessageFragment$$StateSaver.class.getName(), BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    HELPER.putBoolean(state, "canRecordVideo", target.canRecordVideo);
    HELPER.putBoolean(state, "canRecordAudio", target.canRecordAudio);
    HELPER.putParcelable(state, "mMessageEvent", target.mMessageEvent);
  }

  @Override
  public void restore(T target, Bundle state) {
    target.canRecordVideo = HELPER.getBoolean(state, "canRecordVideo");
    target.canRecordAudio = HELPER.getBoolean(state, "canRecordAudio");
    target.mMessageEvent = HELPER.getParcelable(state, "mMessageEvent");
  }

}
