/*
 * Declares the row binding for the repeat-event layout. It holds three bindable variables
 * (position, selection listener and event data), each with a getter over a protected field and an
 * abstract setter for the concrete subclass. Static inflate overloads create the row from
 * R.layout.item_repeat_event through ViewDataBinding.inflateInternal. The bind overloads wrap a
 * view of that layout that already exists. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.mychedule.RepeatEventEntity;
import com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter;

public abstract class ItemRepeatEventBinding extends ViewDataBinding {
  /**
   * These fields are protected so that the subclass setters can write them. The getters return
   * them unchanged, and each is null until its setter is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RepeatEventAdapter.RepeatSelectionListener mListener;

  @Bindable
  protected RepeatEventEntity mData;

  /**
   * The field count goes unchanged to ViewDataBinding. This layout exposes no view fields, so the
   * constructor takes no view arguments.
   */
  protected ItemRepeatEventBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable RepeatEventAdapter.RepeatSelectionListener listener);

  @Nullable
  public RepeatEventAdapter.RepeatSelectionListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable RepeatEventEntity data);

  @Nullable
  public RepeatEventEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: if true, the row is added to root; if false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepeatEventBinding>inflateInternal(inflater, R.layout.item_repeat_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepeatEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepeatEventBinding>inflateInternal(inflater, R.layout.item_repeat_event, null, false, component);
  }

  /**
   * The view must be the root of an item_repeat_event layout, because the result is cast to this
   * type.
   */
  public static ItemRepeatEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepeatEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRepeatEventBinding)bind(component, view, R.layout.item_repeat_event);
  }
}
