/*
 * Gives typed access to the six views of the intro_item_layout layout and offers the ways to
 * obtain a binding for it. Callers either inflate the layout through an inflate overload or wrap a
 * view already inflated from it with bind. Both paths hand the layout id and a binding component
 * to ViewDataBinding, which builds the concrete subclass and passes the located views into the
 * protected constructor. The shorter overloads fall back to DataBindingUtil's default component.
 * The class holds no bindable variables, so it only exposes views.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lorvetor.R;

public abstract class IntroItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dotsLayout;

  @NonNull
  public final MaterialButton getStartedBtn;

  @NonNull
  public final TextView introDescriptionTxt;

  @NonNull
  public final LottieAnimationView introImageView;

  @NonNull
  public final TextView introTitleTxt;

  @NonNull
  public final TextView skipBtn;

  /**
   * Receives views already located in the inflated hierarchy; the fields are final, so each
   * binding stays tied to the one view tree it was built for.
   */
  protected IntroItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dotsLayout, MaterialButton getStartedBtn, TextView introDescriptionTxt,
      LottieAnimationView introImageView, TextView introTitleTxt, TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsLayout = dotsLayout;
    this.getStartedBtn = getStartedBtn;
    this.introDescriptionTxt = introDescriptionTxt;
    this.introImageView = introImageView;
    this.introTitleTxt = introTitleTxt;
    this.skipBtn = skipBtn;
  }

  @NonNull
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout parameters and the caller adds the root itself.
    return ViewDataBinding.<IntroItemLayoutBinding>inflateInternal(inflater, R.layout.intro_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout parameters
    // until it is added somewhere.
    return ViewDataBinding.<IntroItemLayoutBinding>inflateInternal(inflater, R.layout.intro_item_layout, null, false, component);
  }

  public static IntroItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntroItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root was inflated from intro_item_layout, because bind
    // picks the binding class by that layout id.
    return (IntroItemLayoutBinding)bind(component, view, R.layout.intro_item_layout);
  }
}
