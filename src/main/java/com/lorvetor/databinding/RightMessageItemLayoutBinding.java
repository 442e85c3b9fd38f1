/*
 * Declares the view handles and bindable state of a right-aligned chat message row: a play icon, a
 * thumbnail, the message text, a swipe container and the root layout. Three bindable values are
 * kept here with getters: the message, the action listener and the row position. Their setters are
 * abstract so that the concrete binding can set the right dirty bit and request a rebind. Static
 * inflate and bind overloads create or attach the binding for R.layout.right_message_item_layout,
 * using DataBindingUtil's default component when none is given.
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

public abstract class RightMessageItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumbnailRight;

  @NonNull
  public final ConstraintLayout motionLayout;

  @NonNull
  public final SocialTextView rightMessage;

  @NonNull
  public final LinearLayout swipeItem;

  /**
   * The message whose fields feed the row's views; while it is null, the concrete binding leaves
   * its locals at their defaults.
   */
  @Bindable
  protected ChatMessagesResponses.Data.Message mBinderObj;

  /**
   * Receives the delete, image-click and hide-attachment actions; the concrete binding reads it
   * when an event fires rather than at bind time.
   */
  @Bindable
  protected MessagesActionListener mClick;

  /**
   * Boxed so it can be null; the concrete binding passes it to the listener along with the
   * message.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Keeps the five views supplied by the subclass, with the root passed as motionLayout.
   */
  protected RightMessageItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlay, ImageView ivThumbnailRight,
      ConstraintLayout motionLayout, SocialTextView rightMessage, LinearLayout swipeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.ivThumbnailRight = ivThumbnailRight;
    this.motionLayout = motionLayout;
    this.rightMessage = rightMessage;
    this.swipeItem = swipeItem;
  }

  /**
   * Implementations store the value, set their dirty bit and request a rebind.
   */
  public abstract void setBinderObj(@Nullable ChatMessagesResponses.Data.Message binderObj);

  @Nullable
  public ChatMessagesResponses.Data.Message getBinderObj() {
    return mBinderObj;
  }

  /**
   * Replacing the listener needs no rebind to take effect, because the event callbacks read the
   * field each time they fire.
   */
  public abstract void setClick(@Nullable MessagesActionListener click);

  @Nullable
  public MessagesActionListener getClick() {
    return mClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static RightMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the binding typed as this class.
    return ViewDataBinding.<RightMessageItemLayoutBinding>inflateInternal(inflater, R.layout.right_message_item_layout, null, false, component);
  }

  @NonNull
  public static RightMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightMessageItemLayoutBinding>inflateInternal(inflater, R.layout.right_message_item_layout, root, attachToRoot, component);
  }

  public static RightMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightMessageItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view inflated from this layout and casts it to this type.
    return (RightMessageItemLayoutBinding)bind(component, view, R.layout.right_message_item_layout);
  }
}
