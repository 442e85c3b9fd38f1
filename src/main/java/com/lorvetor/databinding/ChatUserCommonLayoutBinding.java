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
import com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for R.layout.chat_user_common_layout, with one user's details and a click
 * listener as variables.
 */
public abstract class ChatUserCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatMessageTxt;

  @NonNull
  public final TextView chatPetName;

  @NonNull
  public final TextView chatUserName;

  @NonNull
  public final CircleImageView chatUserPic;

  /**
   * This field is read on rebind and by the click handler. Change it only through setChatClick so
   * that the change is picked up.
   */
  @Bindable
  protected ChatGroupUsersAdapter.ChatUserClickListener mChatClick;

  @Bindable
  protected UserDetail mUserDetails;

  /**
   * The four text and image views arrive in this order. _localFieldCount is the number of observed
   * fields.
   */
  protected ChatUserCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatMessageTxt, TextView chatPetName, TextView chatUserName,
      CircleImageView chatUserPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageTxt = chatMessageTxt;
    this.chatPetName = chatPetName;
    this.chatUserName = chatUserName;
    this.chatUserPic = chatUserPic;
  }

  public abstract void setChatClick(@Nullable ChatGroupUsersAdapter.ChatUserClickListener chatClick);

  @Nullable
  public ChatGroupUsersAdapter.ChatUserClickListener getChatClick() {
    return mChatClick;
  }

  public abstract void setUserDetails(@Nullable UserDetail userDetails);

  @Nullable
  public UserDetail getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static ChatUserCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ChatUserCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while chat_user_common_layout is a data-binding layout that maps to this
    // class.
    return (ChatUserCommonLayoutBinding)ViewDataBinding.<ChatUserCommonLayoutBinding>inflateInternal(inflater, R.layout.chat_user_common_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatUserCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ChatUserCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return (ChatUserCommonLayoutBinding)ViewDataBinding.<ChatUserCommonLayoutBinding>inflateInternal(inflater, R.layout.chat_user_common_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated chat_user_common_layout.
   */
  public static ChatUserCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid presence of compiled type in certain usages.
   * The range of actual expected values is either {@link DataBindingComponent} or {@code null}.
   */
  @Deprecated
  public static ChatUserCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one.
    return (ChatUserCommonLayoutBinding)bind(component, view, R.layout.chat_user_common_layout);
  }
}
