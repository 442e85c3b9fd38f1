/*
 * Gives typed access to the profile_post_media_item_layout resource, whose only exposed view is
 * mediaBtn, and holds one bindable CreatePost. The subclass implements setBindingObj so that
 * storing a post also schedules the media view to be reloaded from it; getBindingObj only reads
 * the stored field. Instances come from the static inflate overloads, which build the tree from
 * the layout resource, or from bind, which wraps an existing tree. Each of these ends in a
 * ViewDataBinding helper that is given this layout's id.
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

public abstract class ProfilePostMediaItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mediaBtn;

  /**
   * The post whose media this item shows. It is written through the subclass setter and may be
   * null.
   */
  @Bindable
  protected CreatePost mBindingObj;

  /**
   * The subclass passes the ImageView it found in slot 2 as mediaBtn.
   */
  protected ProfilePostMediaItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mediaBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaBtn = mediaBtn;
  }

  /**
   * Implementations must mark the post dirty and request a rebind; otherwise the item keeps
   * showing the previous media.
   */
  public abstract void setBindingObj(@Nullable CreatePost bindingObj);

  @Nullable
  public CreatePost getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static ProfilePostMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_post_media_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfilePostMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfilePostMediaItemLayoutBinding>inflateInternal(inflater, R.layout.profile_post_media_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePostMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_post_media_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfilePostMediaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfilePostMediaItemLayoutBinding>inflateInternal(inflater, R.layout.profile_post_media_item_layout, null, false, component);
  }

  public static ProfilePostMediaItemLayoutBinding bind(@NonNull View view) {
    // Uses the component DataBindingUtil holds as its default, and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ProfilePostMediaItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfilePostMediaItemLayoutBinding)bind(component, view, R.layout.profile_post_media_item_layout);
  }
}
