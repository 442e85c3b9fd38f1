/*
 * Gives typed access to the six views with ids in the fragment_notifications layout, and the ways
 * to get a binding for it. The short inflate and bind overloads pass the default binding component
 * to their deprecated counterparts. Those hand the layout id to the data binding library, which
 * builds the concrete subclass and supplies each view through the constructor. Callers then reach
 * the views through the public final fields instead of looking them up by id.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvetor.R;

/**
 * Binding for fragment_notifications: the toolbar back button, the pull-to-refresh list inside a
 * scroll view, the load-more spinner and the empty-state text. It has no variables.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final NestedScrollView nestedScrollNotifications;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshNotifications;

  /**
   * Receives each view already located by the subclass; _localFieldCount is the number of
   * observable fields the subclass listens to, passed straight to the base class.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsgTxt, ImageView imgToolbarBack,
      NestedScrollView nestedScrollNotifications, ProgressBar progressBar,
      RecyclerView rvNotifications, SwipeRefreshLayout swipeRefreshNotifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgTxt = errorMsgTxt;
    this.imgToolbarBack = imgToolbarBack;
    this.nestedScrollNotifications = nestedScrollNotifications;
    this.progressBar = progressBar;
    this.rvNotifications = rvNotifications;
    this.swipeRefreshNotifications = swipeRefreshNotifications;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is the root of fragment_notifications; the
    // cast holds only for that layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
