/*
 * Abstract binding for enable_location_dialog that holds the three buttons and the listeners and
 * addAddress variables. The static inflate and bind methods get the concrete binding for that
 * layout through ViewDataBinding. EnableLocationDialogBindingImpl implements the two setters: it
 * stores the values in the protected fields that the getters here return, and it schedules the
 * view refresh.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.fragments.explore.EnableLocationListener;

/**
 * Binding for the sheet that asks to turn location on, with an add-address choice shown only when
 * addAddress is set.
 */
public abstract class EnableLocationDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddAddress;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnEnableLocation;

  /**
   * Not bound to any view: the click handler reads it when a button is tapped, and while it is
   * null taps do nothing.
   */
  @Bindable
  protected EnableLocationListener mListeners;

  /**
   * Starts false, so the add-address button is GONE after the first pass unless a caller sets it.
   */
  @Bindable
  protected boolean mAddAddress;

  protected EnableLocationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddAddress, Button btnCancel, Button btnEnableLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnCancel = btnCancel;
    this.btnEnableLocation = btnEnableLocation;
  }

  public abstract void setListeners(@Nullable EnableLocationListener listeners);

  @Nullable
  public EnableLocationListener getListeners() {
    return mListeners;
  }

  public abstract void setAddAddress(boolean addAddress);

  public boolean getAddAddress() {
    return mAddAddress;
  }

  @NonNull
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil; attachToRoot true adds the
    // sheet to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnableLocationDialogBinding>inflateInternal(inflater, R.layout.enable_location_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the sheet's root is inflated detached, so it gets no layout params from a
    // parent.
    return ViewDataBinding.<EnableLocationDialogBinding>inflateInternal(inflater, R.layout.enable_location_dialog, null, false, component);
  }

  @NonNull
  public static EnableLocationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnableLocationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from enable_location_dialog, since the result is cast to this
    // type.
    return (EnableLocationDialogBinding)bind(component, view, R.layout.enable_location_dialog);
  }
}
