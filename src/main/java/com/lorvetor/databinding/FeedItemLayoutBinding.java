/*
 * Binding base class for the feed_item_layout layout, used for one post row in the feed. It
 * exposes final references to the row's views and a nested PetProfileCommonLayoutBinding for an
 * included layout. It also exposes five bindable variables: a position, a creation-time string, a
 * Post, a FeedAdapter.FeedItemListener and a profile id. Each variable's setter is abstract, so
 * the concrete subclass stores the value and schedules the view updates, while the getters only
 * return the last stored value. Instances are built by the inflate overloads for
 * R.layout.feed_item_layout or by bind on an existing view of that layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.utilities.commonresponses.Post;
import com.lorvetor.utilities.mentionwidget.CommentsTextView;
import com.lorvetor.utilities.mentionwidget.SocialTextView;
import com.lorvetor.views.fragments.feed.adapters.FeedAdapter;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class FeedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImglikeUnlike;

  @NonNull
  public final ConstraintLayout commentCountContainer;

  /**
   * Unlike the other fields this holds a binding, not a View; it gives access to the included
   * layout's own views and variables.
   */
  @NonNull
  public final PetProfileCommonLayoutBinding commonLayout;

  @NonNull
  public final ConstraintLayout doubleTap;

  @NonNull
  public final LinearLayout feedCommentBtn;

  /**
   * CommentsTextView and SocialTextView are app widgets, so the subclass can only set on them what
   * their own classes support.
   */
  @NonNull
  public final CommentsTextView feedCommentText;

  @NonNull
  public final TextView feedCommentViewallTxt;

  @NonNull
  public final LinearLayout feedCommentsLayout;

  @NonNull
  public final TextView feedItemCountTxt;

  @NonNull
  public final LinearLayout feedLikeBtn;

  @NonNull
  public final ConstraintLayout feedLikeCommentLayout;

  @NonNull
  public final TextView feedLikeCountTxt;

  @NonNull
  public final ImageView feedLikeImg;

  @NonNull
  public final CardView feedMediaLayout;

  @NonNull
  public final SocialTextView feedPostTxt;

  @NonNull
  public final RecyclerView feedsMediaRv;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final LinearLayout layoutLocation;

  /**
   * A third-party pager indicator, paired with feedsMediaRv, which holds the row's media items.
   */
  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTagLocation;

  /**
   * Boxed Integer, so it can be null; code that unboxes it must check for null first.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mCreateAt;

  /**
   * The Post shown in this row. It may be null, so readers of its properties must handle a missing
   * post.
   */
  @Bindable
  protected Post mBindingObj;

  @Bindable
  protected FeedAdapter.FeedItemListener mListener;

  @Bindable
  protected String mProfileId;

  /**
   * The subclass must pass the views in exactly this order. Several parameters share a type
   * (LinearLayout, TextView, ConstraintLayout, ImageView), so a swap would compile but point
   * fields at the wrong views.
   */
  protected FeedItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ImglikeUnlike, ConstraintLayout commentCountContainer,
      PetProfileCommonLayoutBinding commonLayout, ConstraintLayout doubleTap,
      LinearLayout feedCommentBtn, CommentsTextView feedCommentText, TextView feedCommentViewallTxt,
      LinearLayout feedCommentsLayout, TextView feedItemCountTxt, LinearLayout feedLikeBtn,
      ConstraintLayout feedLikeCommentLayout, TextView feedLikeCountTxt, ImageView feedLikeImg,
      CardView feedMediaLayout, SocialTextView feedPostTxt, RecyclerView feedsMediaRv,
      ImageView ivMenu, LinearLayout ivShare, LinearLayout layoutLocation,
      IndefinitePagerIndicator recyclerviewPagerIndicator, TextView tvSeeMore,
      TextView tvTagLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImglikeUnlike = ImglikeUnlike;
    this.commentCountContainer = commentCountContainer;
    this.commonLayout = commonLayout;
    // Registers the included layout's binding as a child of this one, so the two bindings are
    // linked from construction on.
    setContainedBinding(this.commonLayout);
    this.doubleTap = doubleTap;
    this.feedCommentBtn = feedCommentBtn;
    this.feedCommentText = feedCommentText;
    this.feedCommentViewallTxt = feedCommentViewallTxt;
    this.feedCommentsLayout = feedCommentsLayout;
    this.feedItemCountTxt = feedItemCountTxt;
    this.feedLikeBtn = feedLikeBtn;
    this.feedLikeCommentLayout = feedLikeCommentLayout;
    this.feedLikeCountTxt = feedLikeCountTxt;
    this.feedLikeImg = feedLikeImg;
    this.feedMediaLayout = feedMediaLayout;
    this.feedPostTxt = feedPostTxt;
    this.feedsMediaRv = feedsMediaRv;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.layoutLocation = layoutLocation;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.tvSeeMore = tvSeeMore;
    this.tvTagLocation = tvTagLocation;
  }

  @Nullable
  public Integer getPosition() {
    // Returns the stored value, or null if setPosition was never called or was given null.
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public String getCreateAt() {
    return mCreateAt;
  }

  public abstract void setCreateAt(@Nullable String createAt);

  @Nullable
  public Post getBindingObj() {
    return mBindingObj;
  }

  public abstract void setBindingObj(@Nullable Post bindingObj);

  @Nullable
  public FeedAdapter.FeedItemListener getListener() {
    return mListener;
  }

  /**
   * The listener through which the row's views can report user actions back to the feed adapter.
   */
  public abstract void setListener(@Nullable FeedAdapter.FeedItemListener listener);

  @Nullable
  public String getProfileId() {
    return mProfileId;
  }

  public abstract void setProfileId(@Nullable String profileId);

  @NonNull
  public static FeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; the row is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemLayoutBinding>inflateInternal(inflater, R.layout.feed_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached row, so the caller must add it to a
    // parent.
    return ViewDataBinding.<FeedItemLayoutBinding>inflateInternal(inflater, R.layout.feed_item_layout, null, false, component);
  }

  public static FeedItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from feed_item_layout.
    return (FeedItemLayoutBinding)bind(component, view, R.layout.feed_item_layout);
  }
}
