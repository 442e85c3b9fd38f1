/*
 * Declares the view handles and the single bindable listener for the fragment_add_chat_group_users
 * layout, plus static factories that inflate or attach it. Each factory resolves through
 * ViewDataBinding with that layout id, which builds the concrete subclass. The constructor only
 * keeps the six views it is given, and setListener is left to that subclass.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvetor.R;
import com.lorvetor.views.fragments.chats.AddGroupUsersListener;

public abstract class FragmentAddChatGroupUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addGroupBtn;

  @NonNull
  public final TextInputEditText addGroupSv;

  @NonNull
  public final RecyclerView addedUserRv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView groupUsersRv;

  @NonNull
  public final TextView suggestionTxt;

  /**
   * The only input of this binding; clicks on the add and back buttons are forwarded to whatever
   * value it holds when they happen.
   */
  @Bindable
  protected AddGroupUsersListener mListener;

  /**
   * Views arrive in field-name order; the subclass passes 0 for _localFieldCount, so nothing
   * observable is tracked.
   */
  protected FragmentAddChatGroupUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addGroupBtn, TextInputEditText addGroupSv,
      RecyclerView addedUserRv, ImageView backBtn, RecyclerView groupUsersRv,
      TextView suggestionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupBtn = addGroupBtn;
    this.addGroupSv = addGroupSv;
    this.addedUserRv = addedUserRv;
    this.backBtn = backBtn;
    this.groupUsersRv = groupUsersRv;
    this.suggestionTxt = suggestionTxt;
  }

  public abstract void setListener(@Nullable AddGroupUsersListener Listener);

  @Nullable
  public AddGroupUsersListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAddChatGroupUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated layout is
    // added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChatGroupUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddChatGroupUsersBinding>inflateInternal(inflater, R.layout.fragment_add_chat_group_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddChatGroupUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChatGroupUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is unattached and has no container layout
    // params.
    return ViewDataBinding.<FragmentAddChatGroupUsersBinding>inflateInternal(inflater, R.layout.fragment_add_chat_group_users, null, false, component);
  }

  @NonNull
  public static FragmentAddChatGroupUsersBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_add_chat_group_users inflation, because bind picks
    // the binding class from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddChatGroupUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddChatGroupUsersBinding)bind(component, view, R.layout.fragment_add_chat_group_users);
  }
}
