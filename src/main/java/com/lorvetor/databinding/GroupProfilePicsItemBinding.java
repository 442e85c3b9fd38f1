/*
 * Declares the binding for the group profile picture item, a layout with no bindable variables and
 * no named child views. Its inflate and bind overloads all pass this item's layout id to the data
 * binding library, which picks the concrete subclass. Callers reach the layout only through
 * getRoot().
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public abstract class GroupProfilePicsItemBinding extends ViewDataBinding {
  protected GroupProfilePicsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GroupProfilePicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true, the item is added to root at
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupProfilePicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupProfilePicsItemBinding>inflateInternal(inflater, R.layout.group_profile_pics_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupProfilePicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupProfilePicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<GroupProfilePicsItemBinding>inflateInternal(inflater, R.layout.group_profile_pics_item, null, false, component);
  }

  public static GroupProfilePicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupProfilePicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this item layout. The cast relies on the layout id
    // selecting this class.
    return (GroupProfilePicsItemBinding)bind(component, view, R.layout.group_profile_pics_item);
  }
}
