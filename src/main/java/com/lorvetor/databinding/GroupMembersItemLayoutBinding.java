/*
 * Declares the binding for a group member row. It holds a follow/unfollow button, an options
 * image, a divider view and an included chat-user binding. It also holds two bindable inputs: the
 * member's details and a click listener. All static inflate and bind overloads route through the
 * data binding library with this row's layout id. The concrete subclass fills the view fields
 * through this constructor and implements the two abstract setters.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvetor.R;
import com.lorvetor.models.chat.petschatlist.UserDetail;
import com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter;

public abstract class GroupMembersItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton followUnfollowBtn;

  /**
   * Binding of the included chat-user layout, not a view. Its own variables are set through it.
   */
  @NonNull
  public final ChatUserCommonLayoutBinding icl;

  @NonNull
  public final ImageView optionMenuBtn;

  @NonNull
  public final View viewLine1;

  /**
   * Receiver for the follow/unfollow and options clicks. It may be null, in which case the
   * subclass ignores those clicks.
   */
  @Bindable
  protected ChatGroupUsersAdapter.ChatUserClickListener mUserClickListener;

  /**
   * Member data for the row. It is read both when bindings run and when a click fires.
   */
  @Bindable
  protected UserDetail mUserDetails;

  protected GroupMembersItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton followUnfollowBtn, ChatUserCommonLayoutBinding icl,
      ImageView optionMenuBtn, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followUnfollowBtn = followUnfollowBtn;
    this.icl = icl;
    // Registers icl as contained in this binding, so its rebinds are driven through this parent
    // rather than run on their own.
    setContainedBinding(this.icl);
    this.optionMenuBtn = optionMenuBtn;
    this.viewLine1 = viewLine1;
  }

  public abstract void setUserClickListener(
      @Nullable ChatGroupUsersAdapter.ChatUserClickListener UserClickListener);

  @Nullable
  public ChatGroupUsersAdapter.ChatUserClickListener getUserClickListener() {
    return mUserClickListener;
  }

  public abstract void setUserDetails(@Nullable UserDetail UserDetails);

  @Nullable
  public UserDetail getUserDetails() {
    return mUserDetails;
  }

  @NonNull
  public static GroupMembersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component. With attachToRoot true, the row is added to root at
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMembersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupMembersItemLayoutBinding>inflateInternal(inflater, R.layout.group_members_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupMembersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupMembersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the row root is returned unattached, without parent layout params.
    return ViewDataBinding.<GroupMembersItemLayoutBinding>inflateInternal(inflater, R.layout.group_members_item_layout, null, false, component);
  }

  public static GroupMembersItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupMembersItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this row layout. The cast relies on the layout id
    // selecting this class.
    return (GroupMembersItemLayoutBinding)bind(component, view, R.layout.group_members_item_layout);
  }
}
