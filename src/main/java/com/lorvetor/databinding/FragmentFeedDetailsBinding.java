/*
 * Holds direct references to every id'd view of the feed details layout, plus three bindable
 * variables: a screen listener, a per-item feed listener and the post being shown. The static
 * inflate and bind methods produce an instance for fragment_feed_details, either by inflating it
 * or by wrapping a view already inflated from it. The protected constructor receives views found
 * by a concrete subclass and stores them in final fields, so each reference is fixed for the life
 * of the binding. Setters are abstract and left to a subclass, while the getters only return the
 * stored field, which is null until something assigns it.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.utilities.commonresponses.Post;
import com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView;
import com.lorvetor.utilities.mentionwidget.SocialTextView;
import com.lorvetor.views.custom.feedrecycler.FeedRecyclerView;
import com.lorvetor.views.fragments.feed.adapters.FeedAdapter;
import com.lorvetor.views.fragments.feeddetails.FeedDetailsListeners;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentFeedDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionMenuBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ConstraintLayout commentCountContainer;

  @NonNull
  public final SocialAutoCompleteTextView commentEdittext;

  @Bindable
  protected FeedDetailsListeners mListener;

  /**
   * A second listener, typed by the feed adapter, kept separate from the screen-level mListener.
   */
  @Bindable
  protected FeedAdapter.FeedItemListener mListenerdetails;

  /**
   * The post shown on this screen; expressions that read it see null until it is set.
   */
  @Bindable
  protected Post mPostData;

  /**
   * Not a view: this is the binding of an included layout, so its views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final PetProfileCommonLayoutBinding commonLayout;

  @NonNull
  public final LinearLayout feedCommentBtn;

  @NonNull
  public final RecyclerView feedDetailsCommentsRv;

  @NonNull
  public final NestedScrollView feedDetailsScrollLayout;

  @NonNull
  public final TextView feedItemCountTxt;

  @NonNull
  public final CardView feedLayout;

  @NonNull
  public final LinearLayout feedLikeBtn;

  @NonNull
  public final ConstraintLayout feedLikeCommentLayout;

  @NonNull
  public final CardView feedMediaLayout;

  @NonNull
  public final SocialTextView feedPostTxt;

  @NonNull
  public final TextView feedTimeTxt;

  @NonNull
  public final FeedRecyclerView feedsMediaRv;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final TextView likeCountTv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout noFeedLayout;

  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final ImageView replyUserCloseBtn;

  @NonNull
  public final TextView replyUserTxt;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTagLocation;

  @NonNull
  public final CircleImageView userImg;

  /**
   * Parameters mirror the public fields one for one. _localFieldCount tells the base class how
   * many observable fields it must track for change callbacks.
   */
  protected FragmentFeedDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionMenuBtn, ImageView backBtn, LinearLayout bottomLayout, CardView cardLayout,
      TextView commentCount, ConstraintLayout commentCountContainer, SocialAutoCompleteTextView commentEdittext,
      PetProfileCommonLayoutBinding commonLayout, LinearLayout feedCommentBtn,
      RecyclerView feedDetailsCommentsRv, NestedScrollView feedDetailsScrollLayout,
      TextView feedItemCountTxt, CardView feedLayout, LinearLayout feedLikeBtn,
      ConstraintLayout feedLikeCommentLayout, CardView feedMediaLayout, SocialTextView feedPostTxt,
      TextView feedTimeTxt, FeedRecyclerView feedsMediaRv, ImageView imgSend, ImageView ivMenu,
      LinearLayout ivShare, TextView likeCountTv, ImageView likeIv, LinearLayout noFeedLayout,
      IndefinitePagerIndicator recyclerviewPagerIndicator, ConstraintLayout replyLayout,
      ImageView replyUserCloseBtn, TextView replyUserTxt, RelativeLayout titleLayout,
      TextView tvTagLocation, CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionMenuBtn = actionMenuBtn;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.cardLayout = cardLayout;
    this.commentCount = commentCount;
    this.commentCountContainer = commentCountContainer;
    this.commentEdittext = commentEdittext;
    this.commonLayout = commonLayout;
    // Registers the included layout's binding as contained in this one, so its pending bindings
    // are run together with this binding's pass.
    setContainedBinding(this.commonLayout);
    this.feedCommentBtn = feedCommentBtn;
    this.feedDetailsCommentsRv = feedDetailsCommentsRv;
    this.feedDetailsScrollLayout = feedDetailsScrollLayout;
    this.feedItemCountTxt = feedItemCountTxt;
    this.feedLayout = feedLayout;
    this.feedLikeBtn = feedLikeBtn;
    this.feedLikeCommentLayout = feedLikeCommentLayout;
    this.feedMediaLayout = feedMediaLayout;
    this.feedPostTxt = feedPostTxt;
    this.feedTimeTxt = feedTimeTxt;
    this.feedsMediaRv = feedsMediaRv;
    this.imgSend = imgSend;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.likeCountTv = likeCountTv;
    this.likeIv = likeIv;
    this.noFeedLayout = noFeedLayout;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.replyLayout = replyLayout;
    this.replyUserCloseBtn = replyUserCloseBtn;
    this.replyUserTxt = replyUserTxt;
    this.titleLayout = titleLayout;
    this.tvTagLocation = tvTagLocation;
    this.userImg = userImg;
  }

  /**
   * getListener reads mListener directly, so it reflects a value only after an implementation of
   * this setter has assigned that field.
   */
  public abstract void setListener(@Nullable FeedDetailsListeners listener);

  @Nullable
  public FeedDetailsListeners getListener() {
    return mListener;
  }

  /**
   * Accepts null, which leaves item-level callbacks unset.
   */
  public abstract void setListenerdetails(@Nullable FeedAdapter.FeedItemListener listenerdetails);

  @Nullable
  public FeedAdapter.FeedItemListener getListenerdetails() {
    return mListenerdetails;
  }

  /**
   * The signature accepts a null post.
   */
  public abstract void setPostData(@Nullable Post postData);

  @Nullable
  public Post getPostData() {
    return mPostData;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_feed_details and builds the binding, passing component
    // through for any binding adapters that need it.
    return ViewDataBinding.<FragmentFeedDetailsBinding>inflateInternal(inflater, R.layout.fragment_feed_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // For use without a parent: it inflates with a null root and does not attach, so the layout
    // root's own layout params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false pair means the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentFeedDetailsBinding>inflateInternal(inflater, R.layout.fragment_feed_details, null, false, component);
  }

  @NonNull
  public static FragmentFeedDetailsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_feed_details instead of inflating a new one. The
    // view must come from that layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding, and the cast narrows it to this type.
    return (FragmentFeedDetailsBinding)bind(component, view, R.layout.fragment_feed_details);
  }
}
