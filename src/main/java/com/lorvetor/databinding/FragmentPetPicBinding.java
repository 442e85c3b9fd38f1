/*
 * Typed handle for the pet-picture screen layout. It holds six final view references and three
 * bindable variables (listener, pet name, fragment) whose setters a subclass supplies. Static
 * factories inflate R.layout.fragment_pet_pic or attach to a view already inflated from it. It
 * follows the pet-name handle, minus the two text fields and their labels, and its getters return
 * whatever the subclass setters last stored.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.fragments.completeprofile.PetPicFragment;
import com.lorvetor.views.fragments.completeprofile.PetPicListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPetPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final CircleImageView petPic;

  @NonNull
  public final FrameLayout signout;

  @NonNull
  public final TextView skipBtn;

  /**
   * Null until setListener runs; the subclass click handlers read it at click time.
   */
  @Bindable
  protected PetPicListener mListener;

  /**
   * The subclass setter stores it without raising a dirty bit, so changing it alone refreshes no
   * view.
   */
  @Bindable
  protected String mPetName;

  @Bindable
  protected PetPicFragment mFragment;

  /**
   * Views arrive already located by the subclass and stay fixed as final fields for the binding's
   * lifetime.
   */
  protected FragmentPetPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView nameTxt, ImageView nextBtn, CircleImageView petPic,
      FrameLayout signout, TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.nameTxt = nameTxt;
    this.nextBtn = nextBtn;
    this.petPic = petPic;
    this.signout = signout;
    this.skipBtn = skipBtn;
  }

  public abstract void setListener(@Nullable PetPicListener listener);

  @Nullable
  public PetPicListener getListener() {
    return mListener;
  }

  public abstract void setPetName(@Nullable String petName);

  @Nullable
  public String getPetName() {
    return mPetName;
  }

  public abstract void setFragment(@Nullable PetPicFragment fragment);

  @Nullable
  public PetPicFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentPetPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetPicBinding>inflateInternal(inflater, R.layout.fragment_pet_pic, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentPetPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPetPicBinding>inflateInternal(inflater, R.layout.fragment_pet_pic, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pet_pic rather than inflating a new one.
   */
  public static FragmentPetPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPetPicBinding)bind(component, view, R.layout.fragment_pet_pic);
  }
}
