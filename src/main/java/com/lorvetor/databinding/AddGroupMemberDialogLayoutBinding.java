/*
 * Declares the binding for the add-group-member dialog layout: five view references, a bindable
 * AddGroupUsersListener, and static factories that inflate or bind that layout. All inflate
 * variants end in inflateInternal with R.layout.add_group_member_dialog_layout, and both bind
 * variants end in the library's bind with that same layout. Subclasses must supply setListener and
 * fill the view fields through the constructor.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvetor.R;
import com.lorvetor.views.fragments.chats.AddGroupUsersListener;

/**
 * Abstract because setListener and the binding logic come from a subclass; callers use these
 * fields and factories.
 */
public abstract class AddGroupMemberDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView addMemberTv;

  @NonNull
  public final Button addMembersBtn;

  @NonNull
  public final RecyclerView membersRv;

  @NonNull
  public final CoordinatorLayout rooLayout;

  @NonNull
  public final TextInputEditText searchView;

  /**
   * Protected so the subclass setter can store into it; getListener returns whatever was last
   * stored, null until then.
   */
  @Bindable
  protected AddGroupUsersListener mListener;

  /**
   * Each view argument is stored in the field of the same name; the subclass must pass them in
   * this order.
   */
  protected AddGroupMemberDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addMemberTv, Button addMembersBtn, RecyclerView membersRv,
      CoordinatorLayout rooLayout, TextInputEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMemberTv = addMemberTv;
    this.addMembersBtn = addMembersBtn;
    this.membersRv = membersRv;
    this.rooLayout = rooLayout;
    this.searchView = searchView;
  }

  public abstract void setListener(@Nullable AddGroupUsersListener listener);

  @Nullable
  public AddGroupUsersListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AddGroupMemberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGroupMemberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddGroupMemberDialogLayoutBinding>inflateInternal(inflater, R.layout.add_group_member_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static AddGroupMemberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddGroupMemberDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddGroupMemberDialogLayoutBinding>inflateInternal(inflater, R.layout.add_group_member_dialog_layout, null, false, component);
  }

  /**
   * The view must be the root of an already inflated add_group_member_dialog_layout hierarchy.
   */
  public static AddGroupMemberDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddGroupMemberDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddGroupMemberDialogLayoutBinding)bind(component, view, R.layout.add_group_member_dialog_layout);
  }
}
