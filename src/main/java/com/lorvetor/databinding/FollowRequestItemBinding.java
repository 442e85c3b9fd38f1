/*
 * Binding base class for the follow_request_item layout. It holds final references to a
 * LinearLayout, the pet profile picture, the pet name and breed text, the user name text, and the
 * accept and reject texts, and it declares no bindable variables. Instances are made by the
 * inflate overloads for R.layout.follow_request_item, or by bind on a view of that layout that is
 * already inflated, using the default component unless one is passed to the deprecated overloads.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FollowRequestItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final TextView petProfileName;

  /**
   * CircleImageView is a third-party ImageView subclass; the field refers to the pet's picture in
   * this row.
   */
  @NonNull
  public final CircleImageView petProfilePic;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView userName;

  /**
   * Each view is stored once in a final field; the subclass must pass them in this order, and
   * several TextViews make a swap compile silently.
   */
  protected FollowRequestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TextView petBreed, TextView petProfileName,
      CircleImageView petProfilePic, TextView tvAccept, TextView tvReject, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.petBreed = petBreed;
    this.petProfileName = petProfileName;
    this.petProfilePic = petProfilePic;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
    this.userName = userName;
  }

  @NonNull
  public static FollowRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowRequestItemBinding>inflateInternal(inflater, R.layout.follow_request_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a parent.
    return ViewDataBinding.<FollowRequestItemBinding>inflateInternal(inflater, R.layout.follow_request_item, null, false, component);
  }

  public static FollowRequestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowRequestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from follow_request_item.
    return (FollowRequestItemBinding)bind(component, view, R.layout.follow_request_item);
  }
}
