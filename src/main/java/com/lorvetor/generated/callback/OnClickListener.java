package com.lorvetor.generated.callback;

/**
 * Forwards a view click to the shared Listener with this instance's source id. The listener can
 * then branch on which binding fired, and it receives the clicked view as well.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
