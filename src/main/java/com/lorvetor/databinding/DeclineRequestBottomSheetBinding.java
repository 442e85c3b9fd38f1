/*
 * Exposes the four views of decline_request_bottom_sheet as final fields and offers static inflate
 * and bind entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins call
 * inflateInternal or bind with this layout's id and return the binding as this type.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Binding for decline_request_bottom_sheet: the question, the reason field and the send button.
 * The root is a CoordinatorLayout so a snackbar can show inside the sheet.
 */
public abstract class DeclineRequestBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtCancellationIssuee;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView titleTxt;

  protected DeclineRequestBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSend, EditText edtCancellationIssuee,
      CoordinatorLayout rootView, TextView titleTxt) {
    // _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtCancellationIssuee = edtCancellationIssuee;
    this.rootView = rootView;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static DeclineRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclineRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null so the sheet has a parent to join.
    return ViewDataBinding.<DeclineRequestBottomSheetBinding>inflateInternal(inflater, R.layout.decline_request_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DeclineRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeclineRequestBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, without the layout params a
    // parent would supply.
    return ViewDataBinding.<DeclineRequestBottomSheetBinding>inflateInternal(inflater, R.layout.decline_request_bottom_sheet, null, false, component);
  }

  public static DeclineRequestBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeclineRequestBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of decline_request_bottom_sheet; the result is cast to this type.
    return (DeclineRequestBottomSheetBinding)bind(component, view, R.layout.decline_request_bottom_sheet);
  }
}
