package com.lorvetor.generated.callback;

/**
 * Forwards a long click to the Listener with its source id and returns the listener's boolean.
 * Android reads that value as whether the long click was consumed.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnLongClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public boolean onLongClick(android.view.View callbackArg_0) {
    boolean _result = this.mListener._internalCallbackOnLongClick(this.mSourceId, callbackArg_0);
    return _result;
  }

  public interface Listener {
    boolean _internalCallbackOnLongClick(int sourceId, android.view.View callbackArg_0);
  }
}
