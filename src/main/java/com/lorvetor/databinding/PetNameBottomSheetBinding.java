/*
 * Declares the views and the two bindable variables of the pet name bottom sheet layout, plus the
 * static factories that inflate or bind that layout. A subclass fills in the abstract setters and
 * schedules the view updates; the getters here only return the last value stored.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvetor.R;
import com.lorvetor.views.fragments.otp.PetNameBottomSheet;
import com.lorvetor.views.fragments.otp.PetNameBottomSheetListener;

/**
 * The subclass passes every view in through the constructor, so each public view field is set once
 * and is final.
 */
public abstract class PetNameBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView otpIcon;

  @NonNull
  public final Button summitBtn;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputLayout usernameInputLayout;

  @NonNull
  public final TextView usernameTxtview;

  /**
   * This is set only through setBottomSheet, which the subclass implements.
   */
  @Bindable
  protected PetNameBottomSheet mBottomSheet;

  @Bindable
  protected PetNameBottomSheetListener mListener;

  protected PetNameBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView otpIcon, Button summitBtn, TextView tvEnterOtp, TextInputEditText usernameEditText,
      TextInputLayout usernameInputLayout, TextView usernameTxtview) {
    // _localFieldCount tells the base class how many observed slots to reserve for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.otpIcon = otpIcon;
    this.summitBtn = summitBtn;
    this.tvEnterOtp = tvEnterOtp;
    this.usernameEditText = usernameEditText;
    this.usernameInputLayout = usernameInputLayout;
    this.usernameTxtview = usernameTxtview;
  }

  public abstract void setBottomSheet(@Nullable PetNameBottomSheet BottomSheet);

  @Nullable
  public PetNameBottomSheet getBottomSheet() {
    return mBottomSheet;
  }

  public abstract void setListener(@Nullable PetNameBottomSheetListener Listener);

  @Nullable
  public PetNameBottomSheetListener getListener() {
    return mListener;
  }

  @NonNull
  public static PetNameBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default binding component; the overloads that take no component delegate to the
    // deprecated variants with this default.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetNameBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach set to false, the returned root is not added to any view
    // group.
    return ViewDataBinding.<PetNameBottomSheetBinding>inflateInternal(layoutInflater, R.layout.pet_name_bottom_sheet, null, false, bindingComponent);
  }

  @NonNull
  public static PetNameBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetNameBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<PetNameBottomSheetBinding>inflateInternal(layoutInflater, R.layout.pet_name_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  public static PetNameBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PetNameBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from pet_name_bottom_sheet, so bind suits only a view of
    // this layout.
    return (PetNameBottomSheetBinding)bind(bindingComponent, view, R.layout.pet_name_bottom_sheet);
  }
}
