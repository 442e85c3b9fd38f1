/*
 * Exposes the chat chooser dialog's plain View and three TextViews as typed fields, plus static
 * factories that inflate the chat_chooser_dialog_layout resource or bind to a view already
 * inflated from it. Overloads without a component argument forward DataBindingUtil's default
 * component to the deprecated overloads, which perform the actual inflate or bind.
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

public abstract class ChatChooserDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View distView;

  @NonNull
  public final TextView makeAdminBtn;

  @NonNull
  public final TextView removeFromGroupBtn;

  @NonNull
  public final TextView reportBtn;

  /**
   * Parameter order is distView, makeAdminBtn, removeFromGroupBtn, reportBtn. Each is stored by
   * position into a final field.
   */
  protected ChatChooserDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View distView, TextView makeAdminBtn, TextView removeFromGroupBtn,
      TextView reportBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distView = distView;
    this.makeAdminBtn = makeAdminBtn;
    this.removeFromGroupBtn = removeFromGroupBtn;
    this.reportBtn = reportBtn;
  }

  @NonNull
  public static ChatChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached root, which the caller must place in
    // a container itself.
    return ViewDataBinding.<ChatChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_chooser_dialog_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ChatChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // If attachToRoot is true, the new root is added to root before the binding is returned.
    return ViewDataBinding.<ChatChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_chooser_dialog_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatChooserDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatChooserDialogLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast depends on view having been inflated from the chat chooser layout.
    return (ChatChooserDialogLayoutBinding)bind(bindingComponent, view, R.layout.chat_chooser_dialog_layout);
  }
}
