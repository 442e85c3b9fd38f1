package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.takusemba.cropme.CropLayout;

/**
 * Binding for raw_item_preview_img. It exposes a crop area, a check mark and the cov view. This
 * layout binds no variables.
 */
public abstract class RawItemPreviewImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checked;

  @NonNull
  public final View cov;

  @NonNull
  public final CropLayout cropView;

  /**
   * The parameter order must match the casts the implementation passes, or views get swapped.
   */
  protected RawItemPreviewImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checked, View cov, CropLayout cropView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checked = checked;
    this.cov = cov;
    this.cropView = cropView;
  }

  @NonNull
  public static RawItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no custom adapters are involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.raw_item_preview_img, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RawItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. A null root leaves the layout's root
    // params unresolved.
    return ViewDataBinding.<RawItemPreviewImgBinding>inflateInternal(inflater, R.layout.raw_item_preview_img, root, attachToRoot, component);
  }

  @NonNull
  public static RawItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.raw_item_preview_img, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RawItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: null root and attachToRoot false.
    return ViewDataBinding.<RawItemPreviewImgBinding>inflateInternal(inflater, R.layout.raw_item_preview_img, null, false, component);
  }

  public static RawItemPreviewImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RawItemPreviewImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of raw_item_preview_img.
    return (RawItemPreviewImgBinding)bind(component, view, R.layout.raw_item_preview_img);
  }
}
