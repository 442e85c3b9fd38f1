/*
 * Declares the view handles and bindable state for the sign-in layout. The protected constructor
 * stores each view the concrete binding hands over and exposes it as a public final field. The
 * view model and listener objects live in @Bindable fields whose setters are left to a subclass,
 * while the getters just return them. The static inflate and bind methods all resolve to
 * R.layout.fragment_signin and differ only in whether a parent, an attach flag or an explicit
 * component is supplied; the forms without a component use DataBindingUtil's default one.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorvetor.R;
import com.lorvetor.viewmodels.SigninViewModel;
import com.lorvetor.views.fragments.signin.SignInListeners;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

public abstract class FragmentSigninBinding extends ViewDataBinding {
  public final ImageView arrow;

  public final LottieAnimationView bottomPuttiesImg;

  public final CountryCodePicker countryCode;

  public final ConstraintLayout emailContainer;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailInputLayout;

  public final MaterialRadioButton emailRadioBtn;

  public final TextView emailTxtview;

  public final TextInputEditText etPhone;

  public final TextView forgotPasswordBtn;

  public final TextInputLayout ilPhone;

  public final SignInWithAppleButton ivApple;

  public final ImageView ivFb;

  public final ImageView ivGoogle;

  public final ConstraintLayout loginTypeContainer;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordInputField;

  public final TextView passwordTxtview;

  public final LinearLayout petLayout;

  public final LinearLayout phone;

  public final ConstraintLayout phoneContainer;

  public final MaterialRadioButton phoneRadioBtn;

  public final RadioGroup radioGroupType;

  public final View seprator;

  public final LinearLayout signInSelContainer;

  public final TextView signUpWith;

  public final TextView signinSignupBtn;

  public final Button signupBtn;

  public final TextView tvPhone;

  public final TextView tvWeSendOtp;

  @Bindable
  protected SigninViewModel mViewModel;

  @Bindable
  protected SignInListeners mListeners;

  /**
   * The order of the view parameters is fixed by the subclass's super call, which passes entries
   * from its mapped bindings array, so reordering them here alone would store views in the wrong
   * fields.
   */
  protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, LottieAnimationView bottomPuttiesImg, CountryCodePicker countryCode,
      ConstraintLayout emailContainer, TextInputEditText emailEditText,
      TextInputLayout emailInputLayout, MaterialRadioButton emailRadioBtn,
      TextView emailTxtview, TextInputEditText etPhone, TextView forgotPasswordBtn,
      TextInputLayout ilPhone, SignInWithAppleButton ivApple, ImageView ivFb, ImageView ivGoogle,
      ConstraintLayout loginTypeContainer, TextInputEditText passwordEditText,
      TextInputLayout passwordInputField, TextView passwordTxtview, LinearLayout petLayout,
      LinearLayout phone, ConstraintLayout phoneContainer, MaterialRadioButton phoneRadioBtn,
      RadioGroup radioGroupType, View seprator, LinearLayout signInSelContainer,
      TextView signUpWith, TextView signinSignupBtn, Button signupBtn, TextView tvPhone,
      TextView tvWeSendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bottomPuttiesImg = bottomPuttiesImg;
    this.countryCode = countryCode;
    this.emailContainer = emailContainer;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailRadioBtn = emailRadioBtn;
    this.emailTxtview = emailTxtview;
    this.etPhone = etPhone;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.ilPhone = ilPhone;
    this.ivApple = ivApple;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.loginTypeContainer = loginTypeContainer;
    this.passwordEditText = passwordEditText;
    this.passwordInputField = passwordInputField;
    this.passwordTxtview = passwordTxtview;
    this.petLayout = petLayout;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneRadioBtn = phoneRadioBtn;
    this.radioGroupType = radioGroupType;
    this.seprator = seprator;
    this.signInSelContainer = signInSelContainer;
    this.signUpWith = signUpWith;
    this.signinSignupBtn = signinSignupBtn;
    this.signupBtn = signupBtn;
    this.tvPhone = tvPhone;
    this.tvWeSendOtp = tvWeSendOtp;
  }

  /**
   * Abstract so that the concrete binding can store the value and schedule whatever rebinding it
   * needs.
   */
  public abstract void setViewModel(@Nullable SigninViewModel viewModel);

  public SigninViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListeners(@Nullable SignInListeners listeners);

  public SignInListeners getListeners() {
    return mListeners;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because inflateInternal builds the binding registered for
    // R.layout.fragment_signin.
    return (FragmentSigninBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no container is used for layout params and the view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parentless overload above.
    return (FragmentSigninBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  public static FragmentSigninBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view must have come from fragment_signin.
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }
}
