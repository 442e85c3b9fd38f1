/*
 * Gives typed access to the five id'd views of the follow requests layout: a toolbar with a back
 * icon and title, a list and an error text. The static inflate and bind methods create an instance
 * from fragment_follow_requests, and the protected constructor stores the views a subclass has
 * already located. No bindable variables are declared, so the binding only supplies view
 * references.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;

public abstract class FragmentFollowRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final RecyclerView rvFollowRequests;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored once in a final field, so the references cannot change after construction.
   */
  protected FragmentFollowRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsgTxt, ImageView imgToolbarBack,
      RecyclerView rvFollowRequests, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgTxt = errorMsgTxt;
    this.imgToolbarBack = imgToolbarBack;
    this.rvFollowRequests = rvFollowRequests;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFollowRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component set as default on DataBindingUtil. With attachToRoot false, root
    // only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_follow_requests and builds the binding, passing component through for
    // binding adapters.
    return ViewDataBinding.<FragmentFollowRequestsBinding>inflateInternal(inflater, R.layout.fragment_follow_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowRequestsBinding>inflateInternal(inflater, R.layout.fragment_follow_requests, null, false, component);
  }

  @NonNull
  public static FragmentFollowRequestsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_follow_requests rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by the base lookup to this type.
    return (FragmentFollowRequestsBinding)bind(component, view, R.layout.fragment_follow_requests);
  }
}
