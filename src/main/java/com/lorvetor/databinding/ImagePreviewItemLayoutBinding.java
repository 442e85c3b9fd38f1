/*
 * Declares the binding for a media preview item. It exposes the thumbnail and play-icon image
 * views and one bindable input, a CreatePost carrying the media url, type and thumbnail. Static
 * inflate and bind overloads pass this item's layout id to the data binding library. The concrete
 * subclass receives the two views in its constructor and implements setBindingObj to schedule the
 * image load.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.createrpost.response.CreatePost;

public abstract class ImagePreviewItemLayoutBinding extends ViewDataBinding {
  /**
   * Play icon handed to the image loader together with the thumbnail; the subclass never sets it
   * directly.
   */
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Item last set. It may be null, in which case every media value given to the loader is null.
   */
  @Bindable
  protected CreatePost mBindingObj;

  protected ImagePreviewItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.thumbnail = thumbnail;
  }

  public abstract void setBindingObj(@Nullable CreatePost BindingObj);

  @Nullable
  public CreatePost getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static ImagePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true, the item is added to root at
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImagePreviewItemLayoutBinding>inflateInternal(inflater, R.layout.image_preview_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImagePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImagePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the root comes back unattached and without parent layout params.
    return ViewDataBinding.<ImagePreviewItemLayoutBinding>inflateInternal(inflater, R.layout.image_preview_item_layout, null, false, component);
  }

  public static ImagePreviewItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImagePreviewItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this item layout. The cast relies on the layout id
    // selecting this class.
    return (ImagePreviewItemLayoutBinding)bind(component, view, R.layout.image_preview_item_layout);
  }
}
