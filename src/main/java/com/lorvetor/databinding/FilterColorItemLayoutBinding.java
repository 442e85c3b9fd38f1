/*
 * Binding base class for the filter_color_item_layout layout: a checkbox, a color image and a
 * LinearLayout, plus one bindable Colors variable, mBinderObj. The abstract setBinderObj lets the
 * concrete subclass both store the value and update the views. Instances come from the inflate
 * overloads for R.layout.filter_color_item_layout, or from bind on a view of that layout that is
 * already inflated.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.completeprofile.entity.Colors;

public abstract class FilterColorItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView colorImage;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The Colors entry shown by this item; null is allowed, so the subclass must handle a missing
   * entry.
   */
  @Bindable
  protected Colors mBinderObj;

  /**
   * Views are assigned once to final fields; the subclass must pass them in this parameter order.
   */
  protected FilterColorItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView colorImage, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.colorImage = colorImage;
    this.mainLayout = mainLayout;
  }

  @Nullable
  public Colors getBinderObj() {
    return mBinderObj;
  }

  public abstract void setBinderObj(@Nullable Colors binderObj);

  @NonNull
  public static FilterColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterColorItemLayoutBinding>inflateInternal(inflater, R.layout.filter_color_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterColorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the caller places the returned root view itself.
    return ViewDataBinding.<FilterColorItemLayoutBinding>inflateInternal(inflater, R.layout.filter_color_item_layout, null, false, component);
  }

  public static FilterColorItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterColorItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from filter_color_item_layout.
    return (FilterColorItemLayoutBinding)bind(component, view, R.layout.filter_color_item_layout);
  }
}
