/*
 * Declares the typed binding for left_message_item_layout. It holds five laid-out views as final
 * fields and four bindable variables. Their getters return the stored fields, while the setters
 * are left abstract for a subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this type.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.chat.ChatMessagesResponses;
import com.lorvetor.utilities.mentionwidget.SocialTextView;
import com.lorvetor.views.fragments.chats.adapters.MessagesActionListener;

public abstract class LeftMessageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnailRight;

  @NonNull
  public final SocialTextView leftMessage;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * The bindable fields are protected so that subclass setters can write them. Each getter returns
   * whatever was last set, which is null until then.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MessagesActionListener mClick;

  @Bindable
  protected String mChatType;

  @Bindable
  protected ChatMessagesResponses.Data.Message mBinderObj;

  /**
   * The subclass passes views it has already cast from its mapped array, in this parameter order.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected LeftMessageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, ImageView ivThumbnailRight, SocialTextView leftMessage,
      LinearLayout linearLayout2, ConstraintLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivThumbnailRight = ivThumbnailRight;
    this.leftMessage = leftMessage;
    this.linearLayout2 = linearLayout2;
    this.motionLayout = motionLayout;
  }

  /**
   * Abstract, so the subclass decides whether setting a value marks the binding dirty and requests
   * a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setClick(@Nullable MessagesActionListener click);

  @Nullable
  public MessagesActionListener getClick() {
    return mClick;
  }

  public abstract void setChatType(@Nullable String chatType);

  @Nullable
  public String getChatType() {
    return mChatType;
  }

  public abstract void setBinderObj(@Nullable ChatMessagesResponses.Data.Message binderObj);

  @Nullable
  public ChatMessagesResponses.Data.Message getBinderObj() {
    return mBinderObj;
  }

  @NonNull
  public static LeftMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: attachToRoot true adds the view to root, and false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftMessageItemLayoutBinding>inflateInternal(inflater, R.layout.left_message_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeftMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the other overloads, this passes the default component so that bindings created here
    // use whatever component DataBindingUtil holds globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns a detached view that has no parent layout params.
    return ViewDataBinding.<LeftMessageItemLayoutBinding>inflateInternal(inflater, R.layout.left_message_item_layout, null, false, component);
  }

  public static LeftMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftMessageItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one. The cast assumes the view was
    // inflated from left_message_item_layout.
    return (LeftMessageItemLayoutBinding)bind(component, view, R.layout.left_message_item_layout);
  }
}
