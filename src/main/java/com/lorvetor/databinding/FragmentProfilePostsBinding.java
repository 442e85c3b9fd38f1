/*
 * Exposes the three id-bearing views of the fragment_profile_posts layout (an error text, a
 * RecyclerView and a ProgressBar), along with static factories that inflate or bind that layout.
 * The class defines no bindable variables and so no setters or getters. Callers obtain an instance
 * from a factory and then reach the views directly through the fields.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentProfilePostsBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass located, so these references are never
   * reassigned.
   */
  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final RecyclerView profilePostsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments come in field-name order, which differs from the index order the subclass uses when
   * it looks the views up.
   */
  protected FragmentProfilePostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsgTxt, RecyclerView profilePostsRecycler,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgTxt = errorMsgTxt;
    this.profilePostsRecycler = profilePostsRecycler;
    this.progressBar = progressBar;
  }

  /**
   * Adds the tree to root only when attachToRoot is true; otherwise root supplies layout
   * parameters alone.
   */
  @NonNull
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePostsBinding>inflateInternal(inflater, com.lorvetor.R.layout.fragment_profile_posts, root, attachToRoot, component);
  }

  /**
   * With no parent, the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfilePostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePostsBinding>inflateInternal(inflater, com.lorvetor.R.layout.fragment_profile_posts, null, false, component);
  }

  /**
   * Reuses a view already inflated from fragment_profile_posts instead of inflating a new one.
   */
  public static FragmentProfilePostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfilePostsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfilePostsBinding)bind(component, view, com.lorvetor.R.layout.fragment_profile_posts);
  }
}
