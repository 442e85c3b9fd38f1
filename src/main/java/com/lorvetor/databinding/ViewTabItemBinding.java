/*
 * Abstract data-binding class for the view_tab_item layout: it holds the title TextView and the
 * bindable title. Its static inflate and bind methods create the concrete binding through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Abstract binding for view_tab_item: one tab title of the explore filter screen. Its one bindable
 * variable is the title text.
 */
public abstract class ViewTabItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleTv;

  @Bindable
  protected java.lang.String mTitle;

  protected ViewTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
  }

  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_tab_item into root, attaches it only when attachToRoot is
    // true, and returns the layout's binding.
    return ViewDataBinding.<ViewTabItemBinding>inflateInternal(inflater, R.layout.view_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewTabItemBinding>inflateInternal(inflater, R.layout.view_tab_item, null, false, component);
  }

  public static ViewTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_tab_item layout, and the result is cast to
    // this type.
    return (ViewTabItemBinding)bind(component, view, R.layout.view_tab_item);
  }
}
