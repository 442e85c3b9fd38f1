/*
 * Wraps the root of app_progress_dialog without exposing any child view or variable. Offers four
 * inflate overloads and two bind overloads that create the binding or attach it to an existing
 * view.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Binding for app_progress_dialog. It has no views found by id and no variables, and only wraps
 * the root.
 */
public abstract class AppProgressDialogBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged. With no variables there are no observed fields to
   * count.
   */
  protected AppProgressDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // the layout parameters.
    return ViewDataBinding.<AppProgressDialogBinding>inflateInternal(inflater, R.layout.app_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // stays unattached.
    return ViewDataBinding.<AppProgressDialogBinding>inflateInternal(inflater, R.layout.app_progress_dialog, null, false, component);
  }

  public static AppProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from app_progress_dialog, the layout id tells the mapper which
    // binding to create.
    return (AppProgressDialogBinding)bind(component, view, R.layout.app_progress_dialog);
  }
}
