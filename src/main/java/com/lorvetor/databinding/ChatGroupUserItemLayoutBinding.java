/*
 * Declares the binding for one row of the add-group-users list: six row views as fields, plus
 * three bindable variables (the ChatUsers entry shown, the AddUserToGroupListener for taps, and
 * the row position). Getters read the protected fields directly, while every setter is abstract so
 * the implementation can mark what changed and schedule a rebind. Static inflate overloads build a
 * row from chat_group_user_item_layout, and bind overloads wrap an existing view of that layout.
 * Each overload without a component argument uses DataBindingUtil's default component.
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

import com.lorvetor.R;
import com.lorvetor.models.chat.entity.ChatUsers;
import com.lorvetor.views.fragments.chats.adapters.AddGroupUsersAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ChatGroupUserItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatMessageTxt;

  @NonNull
  public final TextView chatPetName;

  @NonNull
  public final TextView chatUserName;

  @NonNull
  public final CircleImageView chatUserPic;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final View view;

  /**
   * The implementation's click callback calls this listener with the row user's id; while it is
   * null, a tap does nothing.
   */
  @Bindable
  protected AddGroupUsersAdapter.AddUserToGroupListener mListener;

  /**
   * Supplies the row's message, pet name, user name, picture and tick visibility.
   */
  @Bindable
  protected ChatUsers mBinderObj;

  /**
   * The implementation's setter only stores this value, so changing it starts no rebind.
   */
  @Bindable
  protected int mPosition;

  /**
   * Order must match the subclass's casts: message text, pet name, user name, picture, tick, plain
   * view.
   */
  protected ChatGroupUserItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chatMessageTxt, TextView chatPetName, TextView chatUserName,
      CircleImageView chatUserPic, ImageView ivTick, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageTxt = chatMessageTxt;
    this.chatPetName = chatPetName;
    this.chatUserName = chatUserName;
    this.chatUserPic = chatUserPic;
    this.ivTick = ivTick;
    this.view = view;
  }

  public abstract void setListener(@Nullable AddGroupUsersAdapter.AddUserToGroupListener listener);

  @Nullable
  public AddGroupUsersAdapter.AddUserToGroupListener getListener() {
    return mListener;
  }

  public abstract void setBinderObj(@Nullable ChatUsers binderObj);

  @Nullable
  public ChatUsers getBinderObj() {
    return mBinderObj;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ChatGroupUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent, the row root receives no layout params from a container.
    return ViewDataBinding.<ChatGroupUserItemLayoutBinding>inflateInternal(inflater, R.layout.chat_group_user_item_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ChatGroupUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Pass the list as root with attachToRoot false to get parent-based layout params without
    // attaching the row.
    return ViewDataBinding.<ChatGroupUserItemLayoutBinding>inflateInternal(inflater, R.layout.chat_group_user_item_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatGroupUserItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupUserItemLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast is valid only for views inflated from the chat group user item layout.
    return (ChatGroupUserItemLayoutBinding)bind(bindingComponent, view, R.layout.chat_group_user_item_layout);
  }
}
