/*
 * Holds references to the fifteen views of the fragment_select_profile_type layout plus two
 * bindable values, a fragment and a profile-type listener. The subclass that the factories return
 * implements the abstract setters and writes the protected mFragment and mListener fields, which
 * the concrete getters read. The inflate and bind overloads follow one pattern: the short forms
 * supply DataBindingUtil's default component and pass to the deprecated forms, which inflate or
 * bind using this layout's resource id.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener;
import com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment;

public abstract class FragmentSelectProfileTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView catImg;

  @NonNull
  public final LinearLayout catLayout;

  @NonNull
  public final TextView catOrDogTxt;

  @NonNull
  public final TextView catTxt;

  @NonNull
  public final ImageView dogImg;

  @NonNull
  public final LinearLayout dogLayout;

  @NonNull
  public final TextView dogTxt;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final TextView petAppTv;

  @NonNull
  public final TextView setProfileTxt;

  @NonNull
  public final FrameLayout signout;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final TextView welcomeTxt;

  @Bindable
  protected SelectProfileTypeFragment mFragment;

  @Bindable
  protected ProfileTypeSelectorListener mListener;

  protected FragmentSelectProfileTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ImageView catImg, LinearLayout catLayout,
      TextView catOrDogTxt, TextView catTxt, ImageView dogImg, LinearLayout dogLayout,
      TextView dogTxt, ConstraintLayout mainLayout, ImageView nextBtn, TextView petAppTv,
      TextView setProfileTxt, FrameLayout signout, TextView skipBtn, TextView welcomeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.catImg = catImg;
    this.catLayout = catLayout;
    this.catOrDogTxt = catOrDogTxt;
    this.catTxt = catTxt;
    this.dogImg = dogImg;
    this.dogLayout = dogLayout;
    this.dogTxt = dogTxt;
    this.mainLayout = mainLayout;
    this.nextBtn = nextBtn;
    this.petAppTv = petAppTv;
    this.setProfileTxt = setProfileTxt;
    this.signout = signout;
    this.skipBtn = skipBtn;
    this.welcomeTxt = welcomeTxt;
  }

  /**
   * Abstract because storing the value and scheduling the view refresh belong to the concrete
   * subclass.
   */
  public abstract void setFragment(@Nullable SelectProfileTypeFragment fragment);

  @Nullable
  public SelectProfileTypeFragment getFragment() {
    return mFragment;
  }

  /**
   * Like setFragment, implemented by the subclass, which also writes mListener for getListener to
   * return.
   */
  public abstract void setListener(@Nullable ProfileTypeSelectorListener listener);

  @Nullable
  public ProfileTypeSelectorListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentSelectProfileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil
        .getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectProfileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectProfileTypeBinding>inflateInternal(inflater, R.layout.fragment_select_profile_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectProfileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectProfileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentSelectProfileTypeBinding>inflateInternal(inflater, R.layout.fragment_select_profile_type, null, false, component);
  }

  @NonNull
  public static FragmentSelectProfileTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectProfileTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view. The cast assumes the view is the root of
    // fragment_select_profile_type.
    return (FragmentSelectProfileTypeBinding)bind(component, view, R.layout.fragment_select_profile_type);
  }
}
