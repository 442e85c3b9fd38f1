/*
 * Bridges SocialView clicks to the Listener. It passes on the source id, the SocialView and the
 * clicked CharSequence unchanged, so one listener can handle several widgets and tell them apart
 * by id.
 */
package com.lorvetor.generated.callback;

import com.lorvetor.utilities.mentionwidget.SocialView;

public final class OnClickListener1 implements SocialView.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener1(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(SocialView callbackArg_0, CharSequence callbackArg_1) {
    this.mListener._internalCallbackOnClick1(this.mSourceId, callbackArg_0, callbackArg_1);
  }

  public interface Listener {
    void _internalCallbackOnClick1(int sourceId, SocialView callbackArg_0, CharSequence callbackArg_1);
  }
}
