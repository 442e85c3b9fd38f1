/*
 * Declares the typed handle for the pet-name screen layout. It holds ten view references that are
 * fixed at construction and three bindable variables (listener, fragment, pet type) whose setters
 * a subclass supplies. Static factories inflate R.layout.fragment_pet_name or attach to a view
 * already inflated from it. Callers get an instance from inflate or bind and then assign the
 * variables; the subclass decides which of those assignments refresh the UI. Each getter returns
 * whatever the subclass setter last stored.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.fragments.completeprofile.PetNameFragment;
import com.lorvetor.views.fragments.completeprofile.PetNameListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentPetNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final EditText petName;

  @NonNull
  public final CircleImageView petPic;

  @NonNull
  public final EditText petUserName;

  @NonNull
  public final FrameLayout signout;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Protected so the subclass setter can write it and its click handlers can read it. It stays
   * null until setListener runs.
   */
  @Bindable
  protected PetNameListener mListener;

  @Bindable
  protected PetNameFragment mFragment;

  @Bindable
  protected String mPetType;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy and keeps them as
   * final fields, so each reference stays the same for the binding's lifetime.
   */
  protected FragmentPetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView nameTxt, ImageView nextBtn, EditText petName,
      CircleImageView petPic, EditText petUserName, FrameLayout signout, TextView skipBtn,
      TextView tvPetName, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.nameTxt = nameTxt;
    this.nextBtn = nextBtn;
    this.petName = petName;
    this.petPic = petPic;
    this.petUserName = petUserName;
    this.signout = signout;
    this.skipBtn = skipBtn;
    this.tvPetName = tvPetName;
    this.tvUserName = tvUserName;
  }

  public abstract void setListener(@Nullable PetNameListener listener);

  @Nullable
  public PetNameListener getListener() {
    return mListener;
  }

  public abstract void setFragment(@Nullable PetNameFragment fragment);

  @Nullable
  public PetNameFragment getFragment() {
    return mFragment;
  }

  public abstract void setPetType(@Nullable String petType);

  @Nullable
  public String getPetType() {
    return mPetType;
  }

  /**
   * Uses the application-wide default binding component. When attachToRoot is false, root only
   * supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentPetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPetNameBinding>inflateInternal(inflater, R.layout.fragment_pet_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no parent layout parameters
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentPetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPetNameBinding>inflateInternal(inflater, R.layout.fragment_pet_name, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_pet_name instead of inflating a new one.
   */
  public static FragmentPetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPetNameBinding)bind(component, view, R.layout.fragment_pet_name);
  }
}
