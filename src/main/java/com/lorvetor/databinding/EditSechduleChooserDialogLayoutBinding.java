/*
 * Binds edit_sechdule_chooser_dialog_layout to three TextView fields. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * overloads that take no component supply DataBindingUtil.getDefaultComponent(). The binding class
 * registered for the layout passes the views it finds to the protected constructor, which stores
 * them in the final fields.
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

/**
 * Binding for edit_sechdule_chooser_dialog_layout. It holds the save-this, save-all and cancel
 * options as TextViews, and all three are non-null once bound.
 */
public abstract class EditSechduleChooserDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelPostBtn;

  @NonNull
  public final TextView saveAllFutureEventBtn;

  @NonNull
  public final TextView saveThisEventBtn;

  protected EditSechduleChooserDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelPostBtn, TextView saveAllFutureEventBtn,
      TextView saveThisEventBtn) {
    // _localFieldCount goes to the base class, which sizes its table of watched observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelPostBtn = cancelPostBtn;
    this.saveAllFutureEventBtn = saveAllFutureEventBtn;
    this.saveThisEventBtn = saveThisEventBtn;
  }

  @NonNull
  public static EditSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the layout_ attributes on the dialog root are dropped and the view is
    // not attached anywhere.
    return ViewDataBinding.<EditSechduleChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.edit_sechdule_chooser_dialog_layout, null, false, bindingComponent);
  }

  @NonNull
  public static EditSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSechduleChooserDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // If root is given, its layout params apply to the inflated root. When attachToRoot is true,
    // the view is also added to root.
    return ViewDataBinding.<EditSechduleChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.edit_sechdule_chooser_dialog_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EditSechduleChooserDialogLayoutBinding bind(@NonNull View view) {
    // Wraps an existing inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditSechduleChooserDialogLayoutBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The view passed in must be the root of edit_sechdule_chooser_dialog_layout.
    return (EditSechduleChooserDialogLayoutBinding)bind(bindingComponent, view, R.layout.edit_sechdule_chooser_dialog_layout);
  }
}
