/*
 * Holds the views of the sign-up layout as public final fields, along with the SignupListeners and
 * SignupViewModel variables the layout binds. Instances come from the static inflate and bind
 * methods, which delegate to ViewDataBinding with R.layout.fragment_signup. The setters for the
 * two variables are abstract, so a concrete subclass decides how a new value is stored and
 * applied; the getters only return the protected fields.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.lorvetor.R;
import com.lorvetor.viewmodels.SignupViewModel;
import com.lorvetor.views.fragments.signup.SignupListeners;
import com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  public final ImageView arrow;

  public final TextInputEditText confirmPasswordEditText;

  public final TextInputLayout confirmPasswordInputField;

  public final TextView confirmPasswordTxtview;

  public final CountryCodePicker countryCode;

  public final ConstraintLayout emailContainer;

  public final TextInputEditText emailEditText;

  public final TextInputLayout emailInputLayout;

  public final MaterialRadioButton emailRadioBtn;

  public final TextView emailTxtview;

  public final TextInputEditText etPhone;

  public final TextInputLayout ilPhone;

  public final SignInWithAppleButton ivApple;

  public final ImageView ivFb;

  public final ImageView ivGoogle;

  public final LinearLayout layCheckboxParent;

  public final TextInputEditText passwordEditText;

  public final TextInputLayout passwordInputField;

  public final TextView passwordTxtview;

  public final LinearLayout petLayout;

  public final LinearLayout phone;

  public final ConstraintLayout phoneContainer;

  public final MaterialRadioButton phoneRadioBtn;

  public final TextView privacyText;

  public final RadioGroup radioGroupType;

  public final View seprator;

  public final LinearLayout signUpContainer;

  public final TextView signUpWith;

  public final Button signupBbtn;

  public final TextView signupSigninBtn;

  public final CheckBox termsConditionCheckbox;

  public final TextView tvPhone;

  public final TextView tvWeSendOtp;

  public final TextInputEditText usernameEditText;

  public final TextInputLayout usernameInputLayout;

  public final TextView usernameTxtview;

  @Bindable
  protected SignupListeners mListeners;

  @Bindable
  protected SignupViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks. Each view
   * argument is stored exactly as passed, so any null argument leaves its field null for the life
   * of the binding.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextInputEditText confirmPasswordEditText,
      TextInputLayout confirmPasswordInputField, TextView confirmPasswordTxtview,
      CountryCodePicker countryCode, ConstraintLayout emailContainer,
      TextInputEditText emailEditText, TextInputLayout emailInputLayout,
      MaterialRadioButton emailRadioBtn, TextView emailTxtview, TextInputEditText etPhone,
      TextInputLayout ilPhone, SignInWithAppleButton ivApple, ImageView ivFb, ImageView ivGoogle,
      LinearLayout layCheckboxParent, TextInputEditText passwordEditText,
      TextInputLayout passwordInputField, TextView passwordTxtview, LinearLayout petLayout,
      LinearLayout phone, ConstraintLayout phoneContainer, MaterialRadioButton phoneRadioBtn,
      TextView privacyText, RadioGroup radioGroupType, View seprator, LinearLayout signUpContainer,
      TextView signUpWith, Button signupBbtn, TextView signupSigninBtn,
      CheckBox termsConditionCheckbox, TextView tvPhone, TextView tvWeSendOtp,
      TextInputEditText usernameEditText, TextInputLayout usernameInputLayout,
      TextView usernameTxtview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordInputField = confirmPasswordInputField;
    this.confirmPasswordTxtview = confirmPasswordTxtview;
    this.countryCode = countryCode;
    this.emailContainer = emailContainer;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailRadioBtn = emailRadioBtn;
    this.emailTxtview = emailTxtview;
    this.etPhone = etPhone;
    this.ilPhone = ilPhone;
    this.ivApple = ivApple;
    this.ivFb = ivFb;
    this.ivGoogle = ivGoogle;
    this.layCheckboxParent = layCheckboxParent;
    this.passwordEditText = passwordEditText;
    this.passwordInputField = passwordInputField;
    this.passwordTxtview = passwordTxtview;
    this.petLayout = petLayout;
    this.phone = phone;
    this.phoneContainer = phoneContainer;
    this.phoneRadioBtn = phoneRadioBtn;
    this.privacyText = privacyText;
    this.radioGroupType = radioGroupType;
    this.seprator = seprator;
    this.signUpContainer = signUpContainer;
    this.signUpWith = signUpWith;
    this.signupBbtn = signupBbtn;
    this.signupSigninBtn = signupSigninBtn;
    this.termsConditionCheckbox = termsConditionCheckbox;
    this.tvPhone = tvPhone;
    this.tvWeSendOtp = tvWeSendOtp;
    this.usernameEditText = usernameEditText;
    this.usernameInputLayout = usernameInputLayout;
    this.usernameTxtview = usernameTxtview;
  }

  /**
   * Abstract, so each subclass defines how a new listeners value is stored and pushed to the
   * views.
   */
  public abstract void setListeners(@Nullable SignupListeners Listeners);

  @Nullable
  public SignupListeners getListeners() {
    return mListeners;
  }

  public abstract void setViewModel(@Nullable SignupViewModel viewModel);

  @Nullable
  public SignupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent set on DataBindingUtil, which is null unless one has
   * been set.
   */
  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_signup and returns the binding created for it.
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches the view, so the caller must add the returned
    // root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from R.layout.fragment_signup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding the library creates for this view is a
    // FragmentSignupBinding.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
