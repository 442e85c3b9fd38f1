/*
 * Declares the handles of the sign-out layout (the sign-out text and its container), one bindable
 * Kotlin function, and the static inflate and bind overloads for R.layout.sign_out. The setter is
 * abstract and left to the concrete binding, while getFunction returns the stored value, which may
 * be null. Overloads that take no component use DataBindingUtil's default component.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SignOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView signOutText;

  @NonNull
  public final ConstraintLayout signout;

  /**
   * A Kotlin function with no parameters that returns Unit, so calling it yields no result.
   */
  @Bindable
  protected Function0<Unit> mFunction;

  /**
   * Keeps the two views supplied by the subclass and forwards _localFieldCount to ViewDataBinding.
   */
  protected SignOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView signOutText, ConstraintLayout signout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signOutText = signOutText;
    this.signout = signout;
  }

  /**
   * Implementations store the function so that the binding can use it; the value may be null.
   */
  public abstract void setFunction(@Nullable Function0<Unit> function);

  @Nullable
  public Function0<Unit> getFunction() {
    return mFunction;
  }

  @NonNull
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the binding typed as this class.
    return ViewDataBinding.<SignOutBinding>inflateInternal(inflater, R.layout.sign_out, null, false, component);
  }

  @NonNull
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SignOutBinding>inflateInternal(inflater, R.layout.sign_out, root, attachToRoot, component);
  }

  public static SignOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (SignOutBinding)bind(component, view, R.layout.sign_out);
  }
}
