package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.chat.petschatlist.UserDetail;
import com.lorvetor.views.fragments.chats.ChatUserOptionMenuItemClick;

/**
 * Abstract binding for R.layout.chat_user_option_menu_dialog, with a click handler and one user's
 * details as variables.
 */
public abstract class ChatUserOptionMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView makeAdminBtn;

  @NonNull
  public final TextView removeFromGrpBtn;

  @NonNull
  public final TextView reportBtn;

  @NonNull
  public final TextView tvUserName;

  /**
   * This field is read on rebind. Change it through setClick so that the views refresh.
   */
  @Bindable
  protected ChatUserOptionMenuItemClick mClick;

  @Bindable
  protected UserDetail mDetails;

  /**
   * The three action buttons and the name view arrive in this fixed order.
   */
  protected ChatUserOptionMenuDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView makeAdminBtn, TextView removeFromGrpBtn, TextView reportBtn,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeAdminBtn = makeAdminBtn;
    this.removeFromGrpBtn = removeFromGrpBtn;
    this.reportBtn = reportBtn;
    this.tvUserName = tvUserName;
  }

  public abstract void setClick(@Nullable ChatUserOptionMenuItemClick click);

  @Nullable
  public ChatUserOptionMenuItemClick getClick() {
    return mClick;
  }

  public abstract void setDetails(@Nullable UserDetail details);

  @Nullable
  public UserDetail getDetails() {
    return mDetails;
  }

  @NonNull
  public static ChatUserOptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid presence of compiled type in certain usages.
   * The range of actual expected values is either {@link DataBindingComponent} or {@code null}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ChatUserOptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while chat_user_option_menu_dialog is a data-binding layout that maps to
    // this class.
    return (ChatUserOptionMenuDialogBinding)ViewDataBinding.<ChatUserOptionMenuDialogBinding>inflateInternal(inflater, R.layout.chat_user_option_menu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUserOptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid presence of compiled type in certain usages.
   * The range of actual expected values is either {@link DataBindingComponent} or {@code null}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ChatUserOptionMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated detached, so the dialog or the caller must attach the returned root.
    return (ChatUserOptionMenuDialogBinding)ViewDataBinding.<ChatUserOptionMenuDialogBinding>inflateInternal(inflater, R.layout.chat_user_option_menu_dialog, null, false, component);
  }

  /**
   * The view must be the root of an inflated chat_user_option_menu_dialog.
   */
  public static ChatUserOptionMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid presence of compiled type in certain usages.
   * The range of actual expected values is either {@link DataBindingComponent} or {@code null}.
   */
  @Deprecated
  public static ChatUserOptionMenuDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one.
    return (ChatUserOptionMenuDialogBinding)bind(component, view, R.layout.chat_user_option_menu_dialog);
  }
}
