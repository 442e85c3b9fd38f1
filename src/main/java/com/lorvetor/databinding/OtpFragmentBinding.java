/*
 * Abstract data-binding base for the otp_fragment layout that exposes the layout's id-bearing
 * views as final fields, along with the phone and listener variables. Static inflate and bind
 * factories resolve either to ViewDataBinding.inflateInternal with R.layout.otp_fragment or to
 * ViewDataBinding.bind, and the overloads without a component pass DataBindingUtil's default
 * component. The setters are abstract, and the getters return the stored fields directly.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lorvetor.R;
import com.lorvetor.views.custom.PinView;
import com.lorvetor.views.fragments.otp.OtpFragmentListener;

public abstract class OtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final PinView firstPinView;

  @NonNull
  public final LottieAnimationView otpIcon;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvHeadingSent;

  @NonNull
  public final TextView tvSendOtp;

  @NonNull
  public final TextView tvdrec;

  @NonNull
  public final MaterialButton verifyBtn;

  @Bindable
  protected String mPhone;

  /**
   * The click listener, held for a subclass setter and read by click callbacks.
   */
  @Bindable
  protected OtpFragmentListener mListener;

  /**
   * The view parameters arrive in the order that the subclass's super call passes them.
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected OtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout constraintLayout, PinView firstPinView,
      LottieAnimationView otpIcon, TextView tvEnterOtp, TextView tvHeadingSent, TextView tvSendOtp,
      TextView tvdrec, MaterialButton verifyBtn) {
    // The superclass records the component, the root and the field count before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.firstPinView = firstPinView;
    this.otpIcon = otpIcon;
    this.tvEnterOtp = tvEnterOtp;
    this.tvHeadingSent = tvHeadingSent;
    this.tvSendOtp = tvSendOtp;
    this.tvdrec = tvdrec;
    this.verifyBtn = verifyBtn;
  }

  /**
   * Abstract, so each concrete binding decides how storing the phone schedules a rebind.
   */
  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setListener(@Nullable OtpFragmentListener listener);

  @Nullable
  public OtpFragmentListener getListener() {
    return mListener;
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return OtpFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated root is added to the root
    // argument.
    return ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, R.layout.otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return OtpFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout_ parameters from the XML are not
    // resolved against any parent.
    return ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, R.layout.otp_fragment, null, false, component);
  }

  public static OtpFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return OtpFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.otp_fragment for the cast to
    // hold.
    return (OtpFragmentBinding)bind(component, view, R.layout.otp_fragment);
  }
}
