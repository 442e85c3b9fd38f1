/*
 * Gives typed access to the selection image and label of the item_nearby_selection layout, along
 * with three bindable variables: a position, a filter item and a selection listener. The abstract
 * setters are implemented by the concrete binding, while the getters here return the protected
 * fields as last stored. A binding is created either by inflating the layout through an inflate
 * overload or by wrapping an existing view with bind. Both paths give ViewDataBinding the layout
 * id, and the default-component overloads forward to the deprecated ones.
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
import com.lorvetor.models.explore.NearbyFilterItem;
import com.lorvetor.views.fragments.explore.adapters.AdapterNearbyFilter;

public abstract class ItemNearbySelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final TextView tvSelection;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected NearbyFilterItem mItem;

  @Bindable
  protected AdapterNearbyFilter.NearbySelectionListener mListener;

  /**
   * The two views arrive already located in the inflated tree and stay fixed for the life of this
   * binding.
   */
  protected ItemNearbySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelection, TextView tvSelection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelection = ivSelection;
    this.tvSelection = tvSelection;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the value schedules a
   * rebind.
   */
  public abstract void setItem(@NonNull NearbyFilterItem item);

  @NonNull
  public NearbyFilterItem getItem() {
    return mItem;
  }

  public abstract void setListener(@NonNull AdapterNearbyFilter.NearbySelectionListener listener);

  @NonNull
  public AdapterNearbyFilter.NearbySelectionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNearbySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent immediately; false only uses parent for layout
    // parameters.
    return ViewDataBinding.<ItemNearbySelectionBinding>inflateInternal(inflater, R.layout.item_nearby_selection, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNearbySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so no container layout parameters apply until the caller
    // adds the root.
    return ViewDataBinding.<ItemNearbySelectionBinding>inflateInternal(inflater, R.layout.item_nearby_selection, null, false, component);
  }

  public static ItemNearbySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root coming from item_nearby_selection, whose layout id
    // selects the binding class.
    return (ItemNearbySelectionBinding)bind(component, view, R.layout.item_nearby_selection);
  }
}
