/*
 * Holds references to the five views of the fragment_profile_writings layout and offers static
 * factories that inflate that layout or bind an existing view to it. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the real
 * work through inflateInternal or bind with this layout's id. Values are applied by the concrete
 * subclass created through those calls.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentProfileWritingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final NestedScrollView nestedScrollFeeds;

  @NonNull
  public final RecyclerView profileWritingsRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFeeds;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable slots the
   * subclass may register; the view arguments are stored as final fields.
   */
  protected FragmentProfileWritingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorMsgTxt, NestedScrollView nestedScrollFeeds, RecyclerView profileWritingsRecycler,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefreshFeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMsgTxt = errorMsgTxt;
    this.nestedScrollFeeds = nestedScrollFeeds;
    this.profileWritingsRecycler = profileWritingsRecycler;
    this.progressBar = progressBar;
    this.swipeRefreshFeeds = swipeRefreshFeeds;
  }

  @NonNull
  public static FragmentProfileWritingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileWritingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns it as this binding type.
    return ViewDataBinding.<FragmentProfileWritingsBinding>inflateInternal(inflater, R.layout.fragment_profile_writings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileWritingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileWritingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload, but with a null parent and attachToRoot set to
    // false.
    return ViewDataBinding.<FragmentProfileWritingsBinding>inflateInternal(inflater, R.layout.fragment_profile_writings, null, false, component);
  }

  @NonNull
  public static FragmentProfileWritingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileWritingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view is the root of
    // fragment_profile_writings.
    return (FragmentProfileWritingsBinding)bind(component, view, R.layout.fragment_profile_writings);
  }
}
