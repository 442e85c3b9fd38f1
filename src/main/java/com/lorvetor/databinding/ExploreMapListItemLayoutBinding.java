/*
 * Abstract binding for explore_map_list_item_layout that holds the pet picture, name, breed and
 * distance views plus the bindingObj variable. Static inflate and bind methods reach the concrete
 * binding for that layout via ViewDataBinding. ExploreMapListItemLayoutBindingImpl implements
 * setBindingObj, and getBindingObj returns what it stored in mBindingObj.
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
 * Abstract binding for explore_map_list_item_layout: one pet card of the strip under the explore
 * map. Its one bindable variable is the pet, whose picture, name, breed and distance fill the
 * card.
 */
public abstract class ExploreMapListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView petBreed;

  @NonNull
  public final android.widget.TextView petDistance;

  @NonNull
  public final android.widget.ImageView petImage;

  @NonNull
  public final android.widget.TextView petName;

  /**
   * Holds the pet last given to setBindingObj; while it is null, the next pass sets the card's
   * texts to null and passes null to the image adapter.
   */
  @Bindable
  protected com.lorvetor.models.explore.ExploreEntity mBindingObj;

  protected ExploreMapListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView petBreed, android.widget.TextView petDistance, android.widget.ImageView petImage, android.widget.TextView petName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.petBreed = petBreed;
    this.petDistance = petDistance;
    this.petImage = petImage;
    this.petName = petName;
  }

  public abstract void setBindingObj(@Nullable com.lorvetor.models.explore.ExploreEntity bindingObj);

  @Nullable
  public com.lorvetor.models.explore.ExploreEntity getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static ExploreMapListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot true the card is added
    // to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreMapListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExploreMapListItemLayoutBinding>inflateInternal(inflater, R.layout.explore_map_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreMapListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreMapListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card gets no layout params from one.
    return ViewDataBinding.<ExploreMapListItemLayoutBinding>inflateInternal(inflater, R.layout.explore_map_list_item_layout, null, false, component);
  }

  public static ExploreMapListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreMapListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from explore_map_list_item_layout; the result is cast to this type.
    return (ExploreMapListItemLayoutBinding)bind(component, view, R.layout.explore_map_list_item_layout);
  }
}
