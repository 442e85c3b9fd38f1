/*
 * Exposes the three text buttons of the cancel-schedule chooser dialog layout as typed fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart does the real work against the
 * cancel_sechdule_chooser_dialog_layout resource.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public abstract class CancelSechduleChooserDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelAllFutureEventBtn;

  @NonNull
  public final TextView cancelPostBtn;

  @NonNull
  public final TextView cancelThisEventBtn;

  /**
   * The views arrive in the order cancel-all-future, cancel-post, cancel-this. Each is stored by
   * position into a final field, so callers must keep that order.
   */
  protected CancelSechduleChooserDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelAllFutureEventBtn, TextView cancelPostBtn,
      TextView cancelThisEventBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelAllFutureEventBtn = cancelAllFutureEventBtn;
    this.cancelPostBtn = cancelPostBtn;
    this.cancelThisEventBtn = cancelThisEventBtn;
  }

  @NonNull
  public static CancelSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no layout
    // params from a container.
    return ViewDataBinding.<CancelSechduleChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.cancel_sechdule_chooser_dialog_layout, null, false, bindingComponent);
  }

  @NonNull
  public static CancelSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // When attachToRoot is true, the inflated root is also added to root; the binding is returned
    // in both cases.
    return ViewDataBinding.<CancelSechduleChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.cancel_sechdule_chooser_dialog_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CancelSechduleChooserDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelSechduleChooserDialogLayoutBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast holds only when view was inflated from the cancel-schedule chooser layout.
    return (CancelSechduleChooserDialogLayoutBinding)bind(bindingComponent, view, R.layout.cancel_sechdule_chooser_dialog_layout);
  }
}
