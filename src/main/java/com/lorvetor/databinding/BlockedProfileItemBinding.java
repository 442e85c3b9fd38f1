/*
 * Binds the blocked_profile_item layout to four view fields. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, and the overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() instead. The binding class registered
 * for the layout then hands the inflated views to the protected constructor.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for blocked_profile_item. It has views only and no bindable variables, so
 * callers set the content on these fields directly.
 */
public abstract class BlockedProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView petBreed;

  @NonNull
  public final TextView petProfileName;

  @NonNull
  public final CircleImageView petProfilePic;

  @NonNull
  public final TextView tvUnblock;

  /**
   * The concrete subclass calls this with views it found in the inflated tree. _localFieldCount is
   * how many observable fields the base class watches, and BlockedProfileItemBindingImpl passes 0.
   */
  protected BlockedProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView petBreed, TextView petProfileName, CircleImageView petProfilePic,
      TextView tvUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.petBreed = petBreed;
    this.petProfileName = petProfileName;
    this.petProfilePic = petProfilePic;
    this.tvUnblock = tvUnblock;
  }

  @NonNull
  public static BlockedProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated card even when attachToRoot is false. When
    // attachToRoot is true, the card is also added to root.
    return ViewDataBinding.<BlockedProfileItemBinding>inflateInternal(inflater, R.layout.blocked_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockedProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockedProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout_ attributes on the card's root are dropped. A
    // caller that adds the card to a container later must set its own layout params.
    return ViewDataBinding.<BlockedProfileItemBinding>inflateInternal(inflater, R.layout.blocked_profile_item, null, false, component);
  }

  public static BlockedProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockedProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from blocked_profile_item, or the cast fails.
    return (BlockedProfileItemBinding)bind(component, view, R.layout.blocked_profile_item);
  }
}
