/*
 * Holds typed references to the eight id'd views of the forgot password layout, plus two bindable
 * variables: a ForgotPasswordListener and a ForgotPasswordViewModel. The static inflate and bind
 * methods produce an instance for fragment_forgot_password, either by inflating it or by wrapping
 * an already inflated view. The protected constructor stores views located by a subclass in final
 * fields. The setters are abstract, and the getters only return the stored fields, which stay null
 * until assigned.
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
import com.lorvetor.viewmodels.ForgotPasswordViewModel;
import com.lorvetor.views.fragments.ForgotPasswordListener;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailTxtview;

  @NonNull
  public final Button forgotPasswordBtn;

  @NonNull
  public final TextView introDescriptionTxt;

  @NonNull
  public final TextView signinSignupBtn;

  @NonNull
  public final LottieAnimationView verifyEmailImg;

  @NonNull
  public final TextView verifyEmailTitleTxt;

  @Bindable
  protected ForgotPasswordListener mListener;

  /**
   * Expressions reading the view model see null until it is set.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Parameters arrive in the same order as the public fields and are stored without checks.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEditText, TextInputLayout emailInputLayout,
      TextView emailTxtview, Button forgotPasswordBtn, TextView introDescriptionTxt,
      TextView signinSignupBtn, LottieAnimationView verifyEmailImg, TextView verifyEmailTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.emailTxtview = emailTxtview;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.introDescriptionTxt = introDescriptionTxt;
    this.signinSignupBtn = signinSignupBtn;
    this.verifyEmailImg = verifyEmailImg;
    this.verifyEmailTitleTxt = verifyEmailTitleTxt;
  }

  /**
   * getListener reads mListener directly, so it returns a value only after an implementation of
   * this setter has assigned that field.
   */
  public abstract void setListener(@Nullable ForgotPasswordListener listener);

  @Nullable
  public ForgotPasswordListener getListener() {
    return mListener;
  }

  /**
   * The view model is stored by the subclass implementation. getViewModel returns mViewModel as it
   * stands, null included.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forgot_password and builds the binding, forwarding component for binding
    // adapters.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root's layout params are not resolved against one
    // and the caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_forgot_password instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding, and this cast narrows it to this type.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
