/*
 * Declares the view fields and three bindable variables of the fragment_pet_bio layout: a
 * PetBioFragment, a PetBioListener and a pet name string. The getters read the protected fields
 * directly. The setters are abstract, so storing a value and scheduling a rebind are left to the
 * subclass the library creates. Instances come from the inflate and bind factories, whose short
 * overloads pass the default binding component to the deprecated ones.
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
import com.lorvetor.views.fragments.completeprofile.PetBioFragment;
import com.lorvetor.views.fragments.completeprofile.PetBioListener;

/**
 * Base binding for fragment_pet_bio: the bio step of the profile setup, with the sign_out include.
 */
public abstract class FragmentPetBioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final EditText petBio;

  @NonNull
  public final FrameLayout signout;

  @NonNull
  public final TextView skipBtn;

  @Bindable
  protected PetBioFragment mFragment;

  @Bindable
  protected PetBioListener mListener;

  @Bindable
  protected String mPetname;

  /**
   * Stores the six located views; the fields are final, so a binding's views never change after
   * construction.
   */
  protected FragmentPetBioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      TextView nameTxt,
      ImageView nextBtn,
      EditText petBio,
      FrameLayout signout,
      TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.nameTxt = nameTxt;
    this.nextBtn = nextBtn;
    this.petBio = petBio;
    this.signout = signout;
    this.skipBtn = skipBtn;
  }

  /**
   * Abstract so the subclass can record the value and mark the binding dirty; getFragment returns
   * only the stored field.
   */
  public abstract void setFragment(@Nullable PetBioFragment fragment);

  @Nullable
  public PetBioFragment getFragment() {
    return mFragment;
  }

  public abstract void setListener(@Nullable PetBioListener listener);

  @Nullable
  public PetBioListener getListener() {
    return mListener;
  }

  public abstract void setPetname(@Nullable String petname);

  @Nullable
  public String getPetname() {
    return mPetname;
  }

  @NonNull
  public static FragmentPetBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to fragment_pet_bio; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPetBioBinding>inflateInternal(inflater, R.layout.fragment_pet_bio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPetBioBinding>inflateInternal(inflater, R.layout.fragment_pet_bio, null, false, component);
  }

  public static FragmentPetBioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetBioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pet_bio layout for the cast to hold.
    return (FragmentPetBioBinding)bind(component, view, R.layout.fragment_pet_bio);
  }
}
