/*
 * Holds typed references to the change-password screen's views and two bindable variables, a
 * listener and a view model. The static inflate and bind methods build it from the
 * fragment_change_password layout. The inflate overloads inflate that layout and return the
 * binding attached to it, while bind wraps a view of that layout that has already been inflated.
 * The view references are fixed in the constructor. The listener and view model change only
 * through the abstract setters, and their getters return null until a setter has run.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvetor.R;
import com.lorvetor.viewmodels.ChangePasswordViewModel;
import com.lorvetor.views.fragments.ChangePasswordListener;

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, from the views the subclass
   * pulls out of the inflated layout.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputField;

  @NonNull
  public final TextView confirmPasswordTxtview;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final TextView introDescriptionTxt;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordInputField;

  @NonNull
  public final TextView newpasswordTxtview;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordInputField;

  @NonNull
  public final TextView passwordTxtview;

  @NonNull
  public final TextView signinSignupBtn;

  @NonNull
  public final LottieAnimationView verifyEmailImg;

  @NonNull
  public final TextView verifyEmailTitleTxt;

  @Bindable
  protected ChangePasswordListener mListener;

  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding; the
   * subclass passes its own count.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPasswordEditText, TextInputLayout confirmPasswordInputField,
      TextView confirmPasswordTxtview, Button forgotPasswordBtn, TextView introDescriptionTxt,
      TextInputEditText newPasswordEditText, TextInputLayout newPasswordInputField,
      TextView newpasswordTxtview, TextInputEditText passwordEditText,
      TextInputLayout passwordInputField, TextView passwordTxtview, TextView signinSignupBtn,
      LottieAnimationView verifyEmailImg, TextView verifyEmailTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputField = confirmPasswordInputField;
    this.confirmPasswordTxtview = confirmPasswordTxtview;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.introDescriptionTxt = introDescriptionTxt;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordInputField = newPasswordInputField;
    this.newpasswordTxtview = newpasswordTxtview;
    this.passwordEditText = passwordEditText;
    this.passwordInputField = passwordInputField;
    this.passwordTxtview = passwordTxtview;
    this.signinSignupBtn = signinSignupBtn;
    this.verifyEmailImg = verifyEmailImg;
    this.verifyEmailTitleTxt = verifyEmailTitleTxt;
  }

  /**
   * Returns the last view model passed to setViewModel, or null if none has been set.
   */
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public ChangePasswordListener getListener() {
    return mListener;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setListener(@Nullable ChangePasswordListener listener);

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  /**
   * Uses the app-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  /**
   * The view must be the root of a fragment_change_password layout; the base bind result is cast
   * to this type.
   */
  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}
