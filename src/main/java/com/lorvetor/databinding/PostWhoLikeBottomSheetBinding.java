/*
 * Gives typed access to the post_who_like_bottom_sheet layout, a RecyclerView and a heading
 * TextView, and holds one bindable String, the like count. The subclass implements setLikeCount so
 * that storing the value also schedules the heading to be rebuilt; getLikeCount only reads the
 * stored field. Instances come from the static inflate overloads, which build the view tree from
 * the layout resource, or from bind, which wraps an existing tree. All of these end in
 * ViewDataBinding helpers that are given this layout's id.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;

public abstract class PostWhoLikeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupUsersRv;

  @NonNull
  public final TextView heading;

  /**
   * Written only through the subclass setter. It may be null, and the heading is still built from
   * it in that case.
   */
  @Bindable
  protected String mLikeCount;

  /**
   * The views arrive already located by the subclass and are assigned once here.
   */
  protected PostWhoLikeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView groupUsersRv, TextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupUsersRv = groupUsersRv;
    this.heading = heading;
  }

  /**
   * Implementations must mark the value dirty and request a rebind; otherwise the heading would
   * keep showing the old count.
   */
  public abstract void setLikeCount(@Nullable String likeCount);

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  @NonNull
  public static PostWhoLikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.post_who_like_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PostWhoLikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostWhoLikeBottomSheetBinding>inflateInternal(inflater, R.layout.post_who_like_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PostWhoLikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is not attached and the caller must add it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.post_who_like_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PostWhoLikeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostWhoLikeBottomSheetBinding>inflateInternal(inflater, R.layout.post_who_like_bottom_sheet, null, false, component);
  }

  public static PostWhoLikeBottomSheetBinding bind(@NonNull View view) {
    // Uses the component DataBindingUtil holds as its default, and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PostWhoLikeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostWhoLikeBottomSheetBinding)bind(component, view, R.layout.post_who_like_bottom_sheet);
  }
}
