/*
 * Declares the views of the blocked-users layout as public final fields and offers static
 * factories that either inflate R.layout.fragment_blocked_users or bind a view that is already
 * inflated. Each non-deprecated factory fills in DataBindingUtil's default component and hands off
 * to the deprecated overload that takes an explicit component, which calls into ViewDataBinding.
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

public abstract class FragmentBlockedUsersBinding extends ViewDataBinding {

  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final RecyclerView rvBlockedUsers;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class; the five views are assigned once and never
   * change.
   */
  protected FragmentBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsgTxt, ImageView imgToolbarBack, RecyclerView rvBlockedUsers,
      RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgTxt = errorMsgTxt;
    this.imgToolbarBack = imgToolbarBack;
    this.rvBlockedUsers = rvBlockedUsers;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * root and attachToRoot follow the usual LayoutInflater meaning: root supplies layout parameters
   * and, when attachToRoot is true, also becomes the parent.
   */
  @NonNull
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlockedUsersBinding>inflateInternal(inflater, R.layout.fragment_blocked_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the new view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlockedUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no layout parameters from a parent.
    return ViewDataBinding.<FragmentBlockedUsersBinding>inflateInternal(inflater, R.layout.fragment_blocked_users, null, false, component);
  }

  public static FragmentBlockedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlockedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind result is cast to this type, with the layout id passed along as
    // R.layout.fragment_blocked_users.
    return (FragmentBlockedUsersBinding)bind(component, view, R.layout.fragment_blocked_users);
  }
}
