/*
 * Holds typed references to the eleven views of the fragment_feed layout and offers static
 * factories that either inflate that layout or bind an existing view to it. It declares no
 * bindable variables, so callers only read the view fields after creating it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvetor.R;
import com.lorvetor.views.custom.feedrecycler.FeedRecyclerView;

/**
 * Abstract base; the concrete object comes from ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, both called with R.layout.fragment_feed.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final FeedRecyclerView feedsFragmentRv;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final CardView layFeedAvailable;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFeeds;

  @NonNull
  public final TextView textFeedAdded;

  @NonNull
  public final TextView textViewPetName;

  @NonNull
  public final TextView tvNotificationCount;

  /**
   * The views arrive in the same order as the fields and are stored as given, without null checks;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView btnRetry, ImageView dateIcon,
                                FeedRecyclerView feedsFragmentRv, ImageView filterIcon,
                                CardView layFeedAvailable, ImageView notificationIcon,
                                ProgressBar progressBar, SwipeRefreshLayout swipeRefreshFeeds,
                                TextView textFeedAdded, TextView textViewPetName,
                                TextView tvNotificationCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.dateIcon = dateIcon;
    this.feedsFragmentRv = feedsFragmentRv;
    this.filterIcon = filterIcon;
    this.layFeedAvailable = layFeedAvailable;
    this.notificationIcon = notificationIcon;
    this.progressBar = progressBar;
    this.swipeRefreshFeeds = swipeRefreshFeeds;
    this.textFeedAdded = textFeedAdded;
    this.textViewPetName = textViewPetName;
    this.tvNotificationCount = tvNotificationCount;
  }

  /**
   * Supplies the default component and forwards to the four-argument overload.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_feed through ViewDataBinding.inflateInternal, attaching to root
   * only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the root view gets no container layout
   * params.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_feed instead of inflating a new one.
   */
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the fragment_feed layout id and casts the result to
   * this type.
   */
  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
