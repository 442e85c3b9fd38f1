/*
 * Gives typed access to the five id'd views of the followers and following layout: a toolbar with
 * a back icon and title, a list and an error text. The static inflate and bind methods create an
 * instance from fragment_followers_following, and the protected constructor keeps the views a
 * subclass has found. No bindable variables are declared, so the binding is only a holder of view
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

public abstract class FragmentFollowersFollowingBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final RecyclerView rvFollowersFollowing;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each located view once in a final field, so a field can never point to a different view
   * later.
   */
  protected FragmentFollowersFollowingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorMsgTxt, ImageView imgToolbarBack,
      RecyclerView rvFollowersFollowing, RelativeLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgTxt = errorMsgTxt;
    this.imgToolbarBack = imgToolbarBack;
    this.rvFollowersFollowing = rvFollowersFollowing;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. root only gives layout params unless
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_followers_following and builds the binding, passing component along for
    // binding adapters.
    return ViewDataBinding.<FragmentFollowersFollowingBinding>inflateInternal(inflater, R.layout.fragment_followers_following, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the returned root is the caller's job.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowersFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowersFollowingBinding>inflateInternal(inflater, R.layout.fragment_followers_following, null, false, component);
  }

  @NonNull
  public static FragmentFollowersFollowingBinding bind(@NonNull View view) {
    // Builds a binding around a view that was already inflated from fragment_followers_following.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowersFollowingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup returns a general binding, and this cast narrows it to this type.
    return (FragmentFollowersFollowingBinding)bind(component, view, R.layout.fragment_followers_following);
  }
}
