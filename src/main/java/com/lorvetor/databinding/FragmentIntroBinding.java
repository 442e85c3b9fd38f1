/*
 * Declares the binding type for fragment_intro. It holds the CustomViewPager and two plain views
 * beside it. With no layout variables, the type only stores these three references and offers the
 * inflate and bind factories. The overloads without a component argument pass DataBindingUtil's
 * default component to deprecated overloads that name the layout id.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.fragments.intro.CustomViewPager;

/**
 * View holder for fragment_intro: the slide pager and the two tap areas that page back and on.
 */
public abstract class FragmentIntroBinding extends ViewDataBinding {
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Views arrive already located by the subclass, in the order viewLeft, viewRight, viewpager;
   * _localFieldCount is passed as 0 by the implementation shown here.
   */
  protected FragmentIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLeft, View viewRight, CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewpager = viewpager;
  }

  /**
   * Inflates under root; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIntroBinding>inflateInternal(inflater, R.layout.fragment_intro, null, false, component);
  }

  /**
   * Binds an existing view tree from fragment_intro instead of inflating one.
   */
  @NonNull
  public static FragmentIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIntroBinding)bind(component, view, R.layout.fragment_intro);
  }
}
