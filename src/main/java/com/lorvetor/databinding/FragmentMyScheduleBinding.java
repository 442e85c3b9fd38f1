/*
 * Declares the binding type for fragment_my_schedule. It holds twelve public view references set
 * once in the constructor, plus one bindable variable of type MyScheduleListener. A subclass
 * implements the listener's setter, and the getter returns the last value set, or null before any.
 * The inflate and bind factories create or attach an instance. The overloads without a component
 * argument delegate with DataBindingUtil's default component to deprecated overloads that name the
 * layout id.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvetor.R;
import com.lorvetor.views.fragments.my_schedule.MyScheduleListener;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Binding for fragment_my_schedule: the toolbar, the search card, the calendar with its month
 * title and the day's list. The listener variable takes the add, previous, next and week/month
 * clicks.
 */
public abstract class FragmentMyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final MaterialCalendarView calendarViewMySchedule;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final EditText edtSearchSchedule;

  @NonNull
  public final TextView errorMsgTxt;

  @NonNull
  public final TextView exMonthYearText;

  /**
   * FragmentMyScheduleBindingImpl attaches its click callback 1 to this icon, which calls the
   * listener's addNewSchedule.
   */
  @NonNull
  public final ImageView imgAddNewSchedule;

  @NonNull
  public final ImageView imgSearchSchedule;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final RecyclerView rvMySchedules;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshSchedule;

  /**
   * Written by setListener in the implementation, and read at click time there rather than when
   * the views are bound.
   */
  @Bindable
  protected MyScheduleListener mListener;

  /**
   * The subclass passes the views in exactly this parameter order, not in layout order; a mismatch
   * would store a view under the wrong field or fail a cast.
   */
  protected FragmentMyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout calendarLayout, MaterialCalendarView calendarViewMySchedule,
      CardView cardSearch, ImageView clearSearch, EditText edtSearchSchedule,
      TextView errorMsgTxt, TextView exMonthYearText, ImageView imgAddNewSchedule,
      ImageView imgSearchSchedule, ImageView imgToolbarBack, RecyclerView rvMySchedules,
      SwipeRefreshLayout swipeRefreshSchedule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarViewMySchedule = calendarViewMySchedule;
    this.cardSearch = cardSearch;
    this.clearSearch = clearSearch;
    this.edtSearchSchedule = edtSearchSchedule;
    this.errorMsgTxt = errorMsgTxt;
    this.exMonthYearText = exMonthYearText;
    this.imgAddNewSchedule = imgAddNewSchedule;
    this.imgSearchSchedule = imgSearchSchedule;
    this.imgToolbarBack = imgToolbarBack;
    this.rvMySchedules = rvMySchedules;
    this.swipeRefreshSchedule = swipeRefreshSchedule;
  }

  /**
   * The implementation stores the listener, marks a dirty bit and notifies observers; a null
   * listener makes every routed click do nothing.
   */
  public abstract void setListener(@Nullable MyScheduleListener listener);

  @Nullable
  public MyScheduleListener getListener() {
    return mListener;
  }

  /**
   * Inflates under root; with attachToRoot false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyScheduleBinding>inflateInternal(inflater, R.layout.fragment_my_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyScheduleBinding>inflateInternal(inflater, R.layout.fragment_my_schedule, null, false, component);
  }

  /**
   * Binds an existing fragment_my_schedule view tree instead of inflating one.
   */
  public static FragmentMyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyScheduleBinding)bind(component, view, R.layout.fragment_my_schedule);
  }
}
