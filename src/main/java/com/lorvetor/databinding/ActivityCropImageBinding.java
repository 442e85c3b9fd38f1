/*
 * Exposes the crop image layout's four views that have ids: two recycler lists, a send label and a
 * progress bar. Offers the usual ways to get a binding: inflating the layout with or without a
 * parent, or binding a view already inflated from it.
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

import com.lorvetor.R;

/**
 * Has no binding variables. It only exposes the four id'd views of activity_crop_image.
 */
public abstract class ActivityCropImageBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final RecyclerView vpImages;

  /**
   * _localFieldCount is the number of observable fields the binding watches. With no variables,
   * there is nothing to watch.
   */
  protected ActivityCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, RecyclerView rvImg, TextView tvSend, RecyclerView vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvImg = rvImg;
    this.tvSend = tvSend;
    this.vpImages = vpImages;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_crop_image and hands the root view to the binding mapper.
    // The mapper's result is cast to this type.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes have nothing to resolve against, and the view
    // is not attached anywhere.
    return ViewDataBinding.<ActivityCropImageBinding>inflateInternal(inflater, R.layout.activity_crop_image, null, false, component);
  }

  public static ActivityCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper choose the binding class for a view that was inflated without
    // data binding.
    return (ActivityCropImageBinding)bind(component, view, R.layout.activity_crop_image);
  }
}
