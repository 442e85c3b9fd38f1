/*
 * Declares the video player screen's views: the player, the thumbnail container and image, a play
 * icon, a progress bar, an OK button and a frame. It also declares one bindingObj variable of type
 * CreatePost, which a subclass stores and binds. Instances come from inflating
 * activity_exo_video_player, with or without a parent, or from binding a view already inflated
 * from it.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lorvetor.R;
import com.lorvetor.models.createrpost.response.CreatePost;

/**
 * Binding for the full-screen video player: the player, its thumbnail shown until the first frame,
 * the buffering spinner and the OK button of a preview, driven by one CreatePost.
 */
public abstract class ActivityExoVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout root1;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout thumbnailView;

  @Bindable
  protected CreatePost mBindingObj;

  /**
   * The view parameters come in field-name order. Each field keeps its reference for the binding's
   * life. _localFieldCount counts the observables the binding watches.
   */
  protected ActivityExoVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnOk, ImageView ivPlay, PlayerView playerView,
      ProgressBar progressBar, FrameLayout root1, ImageView thumbnail,
      ConstraintLayout thumbnailView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivPlay = ivPlay;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.root1 = root1;
    this.thumbnail = thumbnail;
    this.thumbnailView = thumbnailView;
  }

  public abstract void setBindingObj(@Nullable CreatePost BindingObj);

  /**
   * Returns null until setBindingObj has been called.
   */
  @Nullable
  public CreatePost getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static ActivityExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the player layout into root only when attachToRoot is true, then
    // casts the mapper's binding to this type.
    return ViewDataBinding.<ActivityExoVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's layout attributes are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityExoVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_exo_video_player, null, false, component);
  }

  @NonNull
  public static ActivityExoVideoPlayerBinding bind(@NonNull View view) {
    // Binds a player layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for the given view.
    return (ActivityExoVideoPlayerBinding)bind(component, view, R.layout.activity_exo_video_player);
  }
}
