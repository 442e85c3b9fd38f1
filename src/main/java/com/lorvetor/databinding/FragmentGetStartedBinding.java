/*
 * Declares the binding type for fragment_get_started. It holds three view references: the button,
 * the animation view and the top layout. The layout has no variables, so the type offers no
 * setters or getters, only the inflate and bind factories. Each overload without a component
 * argument passes DataBindingUtil's default component to a deprecated overload, which names the
 * layout id and lets ViewDataBinding build the concrete binding.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lorvetor.R;

/**
 * View holder for fragment_get_started. Each public field is one view from that layout.
 */
public abstract class FragmentGetStartedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton getStartedBtn;

  @NonNull
  public final LottieAnimationView getstartMiddleImg;

  @NonNull
  public final LinearLayout toplayout;

  /**
   * The three views arrive already located by the subclass, in this parameter order;
   * _localFieldCount is passed as 0 by the implementation shown here.
   */
  protected FragmentGetStartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton getStartedBtn, LottieAnimationView getstartMiddleImg, LinearLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartedBtn = getStartedBtn;
    this.getstartMiddleImg = getstartMiddleImg;
    this.toplayout = toplayout;
  }

  /**
   * Inflates under root; with attachToRoot false the parent only supplies layout params, and the
   * caller must add the view itself.
   */
  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view where it
   * belongs.
   */
  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGetStartedBinding>inflateInternal(inflater, R.layout.fragment_get_started, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout rather than inflating a new one.
   */
  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetStartedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGetStartedBinding)bind(component, view, R.layout.fragment_get_started);
  }
}
