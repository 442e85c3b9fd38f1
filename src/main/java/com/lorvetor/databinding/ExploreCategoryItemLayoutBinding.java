/*
 * Abstract binding for explore_category_item_layout that exposes the category text view and the
 * bindingObj variable. Its static inflate and bind methods get the concrete binding for that
 * layout through ViewDataBinding. ExploreCategoryItemLayoutBindingImpl implements setBindingObj,
 * which stores the category in mBindingObj for getBindingObj to return.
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
 * Abstract binding for explore_category_item_layout: one breed category chip of the explore
 * screen. Its one bindable variable is the category, whose name fills the chip.
 */
public abstract class ExploreCategoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catTxt;

  /**
   * Null until setBindingObj is called; a null category leaves the text null after the next pass.
   */
  @Bindable
  protected com.lorvetor.models.explore.ExploreCategory mBindingObj;

  protected ExploreCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catTxt = catTxt;
  }

  public abstract void setBindingObj(@Nullable com.lorvetor.models.explore.ExploreCategory bindingObj);

  @Nullable
  public com.lorvetor.models.explore.ExploreCategory getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static ExploreCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil; attachToRoot true adds the row to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.explore_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ExploreCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.explore_category_item_layout, null, false, component);
  }

  public static ExploreCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from explore_category_item_layout, because the result is cast to this
    // type.
    return (ExploreCategoryItemLayoutBinding)bind(component, view, R.layout.explore_category_item_layout);
  }
}
