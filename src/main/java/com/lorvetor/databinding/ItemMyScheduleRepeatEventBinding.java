/*
 * Declares the binding for a repeat-event list item with three bindable variables: a position, a
 * selection listener and the event entity. It has no public view fields, so callers reach views
 * only through getRoot. The setters are abstract and implemented by the concrete binding, and the
 * getters return the stored protected fields. Instances come from the inflate overloads or from
 * bind on a view already inflated from item_my_schedule_repeat_event; each hands the layout id to
 * ViewDataBinding.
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

public abstract class ItemMyScheduleRepeatEventBinding extends ViewDataBinding {
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RepeatEventAdapter.RepeatSelectionListener mListener;

  /**
   * Source of the text shown in the item; the concrete binding reads its text when the data bit is
   * dirty.
   */
  @Bindable
  protected RepeatEventEntity mData;

  protected ItemMyScheduleRepeatEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@NonNull RepeatEventAdapter.RepeatSelectionListener listener);

  @NonNull
  public RepeatEventAdapter.RepeatSelectionListener getListener() {
    return mListener;
  }

  public abstract void setData(@NonNull RepeatEventEntity data);

  @NonNull
  public RepeatEventEntity getData() {
    return mData;
  }

  @NonNull
  public static ItemMyScheduleRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyScheduleRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; false only borrows the
    // parent's layout parameters.
    return ViewDataBinding.<ItemMyScheduleRepeatEventBinding>inflateInternal(inflater, R.layout.item_my_schedule_repeat_event, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMyScheduleRepeatEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyScheduleRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root starts without container layout parameters.
    return ViewDataBinding.<ItemMyScheduleRepeatEventBinding>inflateInternal(inflater, R.layout.item_my_schedule_repeat_event, null, false, component);
  }

  public static ItemMyScheduleRepeatEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyScheduleRepeatEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_my_schedule_repeat_event, since that layout id selects which
    // binding class ViewDataBinding builds before this cast.
    return (ItemMyScheduleRepeatEventBinding)bind(component, view, R.layout.item_my_schedule_repeat_event);
  }
}
