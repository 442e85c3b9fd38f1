/*
 * Holds a color-selector item's image, inner layout and name label as final fields, together with
 * the Colors object they show. It offers static inflate and bind factories that all resolve to
 * R.layout.color_selector_item_layout. setBinderObj is abstract;
 * ColorSelectorItemLayoutBindingImpl implements it by storing the object and scheduling a view
 * refresh.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.completeprofile.entity.Colors;

public abstract class ColorSelectorItemLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView colorImage;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvColorName;

  /**
   * This field is written by the subclass's setBinderObj. getBinderObj returns the last value
   * written, which stays null until a Colors object is set.
   */
  @Bindable
  protected Colors mBinderObj;

  protected ColorSelectorItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView colorImage, LinearLayout mainLayout,
      TextView tvColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorImage = colorImage;
    this.mainLayout = mainLayout;
    this.tvColorName = tvColorName;
  }

  public abstract void setBinderObj(@Nullable Colors BinderObj);

  @Nullable
  public Colors getBinderObj() {
    return mBinderObj;
  }

  @NonNull
  public static ColorSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<ColorSelectorItemLayoutBinding>inflateInternal(inflater, R.layout.color_selector_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ColorSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColorSelectorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned view is detached and carries no parent layout
    // parameters.
    return ViewDataBinding.<ColorSelectorItemLayoutBinding>inflateInternal(inflater, R.layout.color_selector_item_layout, null, false, component);
  }

  @NonNull
  public static ColorSelectorItemLayoutBinding bind(@NonNull View view) {
    // bind wraps a view already inflated from this layout instead of inflating a new one, and the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColorSelectorItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ColorSelectorItemLayoutBinding)bind(component, view, R.layout.color_selector_item_layout);
  }
}
