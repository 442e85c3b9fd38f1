/*
 * Declares the two views of dog_breed_item_layout and its one bindable PetInfoEntity. The Impl
 * implements the abstract setter by storing the value and scheduling a rebind. getBindingObj
 * returns whatever was last set, possibly null. inflate and bind resolve the layout by id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.completeprofile.entity.PetInfoEntity;

/**
 * Base binding for dog_breed_item_layout: one breed row with its check mark.
 */
public abstract class DogBreedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView breedNameTxt;

  /**
   * An ImageView despite its name, so it has no checked state of its own; this binding does not
   * write it.
   */
  @NonNull
  public final ImageView checkBox;

  /**
   * Read by executeBindings for the name and written by the Impl's setBindingObj.
   */
  @Bindable
  protected PetInfoEntity mBindingObj;

  protected DogBreedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breedNameTxt,
      ImageView checkBox) {
    // The slot count passed on is the number of observable fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.breedNameTxt = breedNameTxt;
    this.checkBox = checkBox;
  }

  public abstract void setBindingObj(@Nullable PetInfoEntity bindingObj);

  @Nullable
  public PetInfoEntity getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static DogBreedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DogBreedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DogBreedItemLayoutBinding>inflateInternal(inflater, R.layout.dog_breed_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DogBreedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DogBreedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the row comes back detached.
    return ViewDataBinding.<DogBreedItemLayoutBinding>inflateInternal(inflater, R.layout.dog_breed_item_layout, null, false, component);
  }

  public static DogBreedItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DogBreedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of dog_breed_item_layout; the result is cast to this type.
    return (DogBreedItemLayoutBinding)bind(component, view, R.layout.dog_breed_item_layout);
  }
}
