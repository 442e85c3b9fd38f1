/*
 * Declares the views and five bindable variables of the pet profile common layout, plus static
 * factories that inflate or bind it. A subclass supplies the setters and the view updates; each
 * getter here only returns the field the setter last stored, which is null until a value is set.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.utilities.commonresponses.PetInformation;
import com.lorvetor.utilities.commonresponses.Post;
import com.lorvetor.views.fragments.feed.adapters.FeedAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each view field is final and is filled once from the constructor arguments, in the order the
 * subclass passes them.
 */
public abstract class PetProfileCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedTimeTxt;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final TextView petProfileName;

  @NonNull
  public final CircleImageView petProfilePic;

  @Bindable
  protected String mCreateAt;

  @Bindable
  protected Post mPost;

  /**
   * The position is a boxed Integer, so it can be null when no position has been set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PetInformation mUser;

  /**
   * The listener is typed as the feed adapter's item listener.
   */
  @Bindable
  protected FeedAdapter.FeedItemListener mListener;

  protected PetProfileCommonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView feedTimeTxt, ImageView ivMenu, TextView petBreed,
      TextView petProfileName, CircleImageView petProfilePic) {
    // _localFieldCount reserves the observed slots that the subclass needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedTimeTxt = feedTimeTxt;
    this.ivMenu = ivMenu;
    this.petBreed = petBreed;
    this.petProfileName = petProfileName;
    this.petProfilePic = petProfilePic;
  }

  public abstract void setCreateAt(@Nullable String CreateAt);

  @Nullable
  public String getCreateAt() {
    return mCreateAt;
  }

  public abstract void setPost(@Nullable Post Post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setUser(@Nullable PetInformation User);

  @Nullable
  public PetInformation getUser() {
    return mUser;
  }

  public abstract void setListener(@Nullable FeedAdapter.FeedItemListener Listener);

  @Nullable
  public FeedAdapter.FeedItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static PetProfileCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates using the default binding component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetProfileCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent and is not attached; the caller adds the root wherever
    // it is needed.
    return ViewDataBinding.<PetProfileCommonLayoutBinding>inflateInternal(layoutInflater, R.layout.pet_profile_common_layout, null, false, bindingComponent);
  }

  @NonNull
  public static PetProfileCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetProfileCommonLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the layout is added to root as it is inflated.
    return ViewDataBinding.<PetProfileCommonLayoutBinding>inflateInternal(layoutInflater, R.layout.pet_profile_common_layout, root, attachToRoot, bindingComponent);
  }

  public static PetProfileCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PetProfileCommonLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from pet_profile_common_layout, so bind suits only a view
    // of this layout.
    return (PetProfileCommonLayoutBinding)bind(bindingComponent, view, R.layout.pet_profile_common_layout);
  }
}
