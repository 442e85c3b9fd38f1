/*
 * Exposes the views of the fragment_create_boomerang layout as final fields and provides the
 * static factories that inflate or bind that layout. The layout declares no variables, so the
 * binding is only a typed holder for the camera texture, progress indicators and action images.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout id, and the
 * overloads without a component fill in the default one.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.utilities.AutoFitTextureView;

public abstract class FragmentCreateBoomerangBinding extends ViewDataBinding {
  @NonNull
  public final com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final ImageView resetBoomerang;

  @NonNull
  public final ImageView selectBoomerang;

  @NonNull
  public final ImageView showGif;

  @NonNull
  public final ImageView switchCamera;

  @NonNull
  public final AutoFitTextureView texture;

  /**
   * Only subclasses call this, passing views they have already located; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected FragmentCreateBoomerangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mikhaellopez.circularprogressbar.CircularProgressBar circularProgressBar, ImageView info,
      ProgressBar progressView, ImageView resetBoomerang, ImageView selectBoomerang,
      ImageView showGif, ImageView switchCamera, AutoFitTextureView texture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    this.info = info;
    this.progressView = progressView;
    this.resetBoomerang = resetBoomerang;
    this.selectBoomerang = selectBoomerang;
    this.showGif = showGif;
    this.switchCamera = switchCamera;
    this.texture = texture;
  }

  @NonNull
  public static FragmentCreateBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root and attachToRoot follow the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, typed
    // by the generic argument.
    return ViewDataBinding.<FragmentCreateBoomerangBinding>inflateInternal(inflater, R.layout.fragment_create_boomerang, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBoomerangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBoomerangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is left detached for the caller
    // to add.
    return ViewDataBinding.<FragmentCreateBoomerangBinding>inflateInternal(inflater, R.layout.fragment_create_boomerang, null, false, component);
  }

  public static FragmentCreateBoomerangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBoomerangBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The base bind picks the binding class from the layout id,
    // and the cast assumes that class is this type.
    return (FragmentCreateBoomerangBinding)bind(component, view, R.layout.fragment_create_boomerang);
  }
}
