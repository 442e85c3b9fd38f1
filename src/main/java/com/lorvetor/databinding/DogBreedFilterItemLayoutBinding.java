/*
 * Declares the breed row's two views and its one bindable variable, a PetInfoEntity. The setter is
 * abstract; the Impl stores the value and schedules a rebind, and the getter returns whatever was
 * last set, possibly null. The static inflate and bind overloads resolve
 * dog_breed_filter_item_layout. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for dog_breed_filter_item_layout: one breed row of the explore filter screen.
 * Its one bindable variable is the breed, whose name fills the row; the check box is set by the
 * adapter.
 */
public abstract class DogBreedFilterItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView breedName;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @Bindable
  protected com.lorvetor.models.completeprofile.entity.PetInfoEntity mBindingObj;

  /**
   * breedName and checkBox arrive already cast from the mapped slots.
   */
  protected DogBreedFilterItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView breedName, android.widget.CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breedName = breedName;
    this.checkBox = checkBox;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind; null is allowed and leaves
   * the name empty.
   */
  public abstract void setBindingObj(@Nullable com.lorvetor.models.completeprofile.entity.PetInfoEntity bindingObj);

  /**
   * Returns the last value set, or null if none was set.
   */
  @Nullable
  public com.lorvetor.models.completeprofile.entity.PetInfoEntity getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static DogBreedFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DogBreedFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DogBreedFilterItemLayoutBinding>inflateInternal(inflater, R.layout.dog_breed_filter_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DogBreedFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DogBreedFilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached.
    return ViewDataBinding.<DogBreedFilterItemLayoutBinding>inflateInternal(inflater, R.layout.dog_breed_filter_item_layout, null, false, component);
  }

  public static DogBreedFilterItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DogBreedFilterItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dog_breed_filter_item_layout.
    return (DogBreedFilterItemLayoutBinding)bind(component, view, R.layout.dog_breed_filter_item_layout);
  }
}
