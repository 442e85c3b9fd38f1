/*
 * Adapts a Kotlin no-argument function to a Listener call tagged with mSourceId. This lets one
 * listener serve several bindings and tell them apart, and it returns the listener's Unit.
 */
package com.lorvetor.generated.callback;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0<Unit> {
  final Listener mListener;

  final int mSourceId;

  public Function0(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public Unit invoke() {
    Unit _result = this.mListener._internalCallbackInvoke(this.mSourceId);
    return _result;
  }

  public interface Listener {
    Unit _internalCallbackInvoke(int sourceId);
  }
}
