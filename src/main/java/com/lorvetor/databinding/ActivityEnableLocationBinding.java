/*
 * Declares the enable location screen's button and title views and a listeners variable of type
 * LocationPermissionListeners, which the subclass stores and wires to the button. Callers inflate
 * activity_enable_location or bind an existing view, then call setListeners. The getter returns
 * the last value set, which is null until then.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.activities.LocationPermissionListeners;

/**
 * Binding for the screen shown while location is unavailable: its title and the button that asks
 * for what is missing.
 */
public abstract class ActivityEnableLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnableLocation;

  @NonNull
  public final TextView locationTitleTxt;

  @Bindable
  protected LocationPermissionListeners mListeners;

  protected ActivityEnableLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEnableLocation, TextView locationTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableLocation = btnEnableLocation;
    this.locationTitleTxt = locationTitleTxt;
  }

  /**
   * Clicks read the stored value when they fire, so a new listener takes effect without waiting
   * for the next bind pass.
   */
  public abstract void setListeners(@Nullable LocationPermissionListeners listeners);

  @Nullable
  public LocationPermissionListeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_enable_location into root when attachToRoot is true, and
    // asks the binding mapper for the binding of the inflated root.
    return ViewDataBinding.<ActivityEnableLocationBinding>inflateInternal(inflater, R.layout.activity_enable_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnableLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached, and the root's layout attributes are
    // not resolved against a parent.
    return ViewDataBinding.<ActivityEnableLocationBinding>inflateInternal(inflater, R.layout.activity_enable_location, null, false, component);
  }

  @NonNull
  public static ActivityEnableLocationBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnableLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to create for a view already inflated from this
    // layout.
    return (ActivityEnableLocationBinding)bind(component, view, R.layout.activity_enable_location);
  }
}
