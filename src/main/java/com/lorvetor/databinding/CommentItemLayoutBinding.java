/*
 * Holds a comment row's views as final fields, together with the Comments object they show. It
 * offers inflate and bind factories for R.layout.comment_item_layout. setBindingObj is abstract;
 * CommentItemLayoutBindingImpl implements it by storing the object and scheduling a refresh of the
 * row.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.utilities.commonresponses.Comments;
import com.lorvetor.utilities.mentionwidget.CommentsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CommentItemLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView commentActionMenuIcon;

  @NonNull
  public final ImageView commentPawIcon;

  @NonNull
  public final RecyclerView commentsReplyRecycler;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CommentsTextView petComment;

  @NonNull
  public final CircleImageView petProfilePic;

  @NonNull
  public final TextView replyBtn;

  @NonNull
  public final TextView viewAllReplies;

  /**
   * Null until setBindingObj runs; getBindingObj returns the stored value as it is.
   */
  @Bindable
  protected Comments mBindingObj;

  /**
   * The views arrive already found, and the constructor only stores them, so every view field
   * stays fixed for the binding's lifetime.
   */
  protected CommentItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentActionMenuIcon, ImageView commentPawIcon, RecyclerView commentsReplyRecycler,
      LinearLayout linearLayout, CommentsTextView petComment, CircleImageView petProfilePic,
      TextView replyBtn, TextView viewAllReplies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentActionMenuIcon = commentActionMenuIcon;
    this.commentPawIcon = commentPawIcon;
    this.commentsReplyRecycler = commentsReplyRecycler;
    this.linearLayout = linearLayout;
    this.petComment = petComment;
    this.petProfilePic = petProfilePic;
    this.replyBtn = replyBtn;
    this.viewAllReplies = viewAllReplies;
  }

  public abstract void setBindingObj(@Nullable Comments BindingObj);

  @Nullable
  public Comments getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(). root lends layout
    // parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, both with
    // R.layout.comment_item_layout.
    return ViewDataBinding.<CommentItemLayoutBinding>inflateInternal(inflater, R.layout.comment_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the row comes back detached, without parent layout parameters.
    return ViewDataBinding.<CommentItemLayoutBinding>inflateInternal(inflater, R.layout.comment_item_layout, null, false, component);
  }

  @NonNull
  public static CommentItemLayoutBinding bind(@NonNull View view) {
    // Wraps an existing row view instead of inflating a new one, then casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentItemLayoutBinding)bind(component, view, R.layout.comment_item_layout);
  }
}
