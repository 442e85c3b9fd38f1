/*
 * Binds one post into the feed details screen and sends the screen's clicks to a listener. Setters
 * store a variable, set its dirty bit and request a rebind. executeBindings then reads and clears
 * the dirty bits under the instance lock and updates only the views whose bits are set. The
 * included header binding is updated in the same pass: it receives post, owner, creation time and
 * listener, and is then run with executeBindingsOn. Seven click callbacks share one dispatcher,
 * which reads the current listener and post at click time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Binds one Post into the details screen: the owner header (the included common layout), the
 * title, location, like and comment counts, and hands the screen's clicks to the listener.
 */
public class FragmentFeedDetailsBindingImpl extends FragmentFeedDetailsBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    /**
     * Static layout description shared by every instance. Its size of 34 must equal the slot count
     * passed to mapBindings, because each view lands in a fixed index of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 33 so mapBindings can find views that carry no binding tag.
     * Slots below 13 are the tagged bound views and the included header in slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The header is included under the bound LinearLayout of slot 3 and lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(3,
            new String[] {"pet_profile_common_layout"},
            new int[] {4},
            new int[] {com.lorvetor.R.layout.pet_profile_common_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 13);
        sViewsWithIds.put(R.id.feed_details_scroll_layout, 14);
        sViewsWithIds.put(R.id.feed_layout, 15);
        sViewsWithIds.put(R.id.feed_media_layout, 16);
        sViewsWithIds.put(R.id.feeds_media_rv, 17);
        sViewsWithIds.put(R.id.feed_item_count_txt, 18);
        sViewsWithIds.put(R.id.recyclerview_pager_indicator, 19);
        sViewsWithIds.put(R.id.feed_like_comment_layout, 20);
        sViewsWithIds.put(R.id.feed_comment_btn, 21);
        sViewsWithIds.put(R.id.comment_count_container, 22);
        sViewsWithIds.put(R.id.iv_share, 23);
        sViewsWithIds.put(R.id.card_layout, 24);
        sViewsWithIds.put(R.id.feed_details_comments_rv, 25);
        sViewsWithIds.put(R.id.no_feed_layout, 26);
        sViewsWithIds.put(R.id.reply_layout, 27);
        sViewsWithIds.put(R.id.reply_user_txt, 28);
        sViewsWithIds.put(R.id.bottom_layout, 29);
        sViewsWithIds.put(R.id.user_img, 30);
        sViewsWithIds.put(R.id.comment_edittext, 31);
        sViewsWithIds.put(R.id.iv_menu, 32);
        sViewsWithIds.put(R.id.feed_time_txt, 33);
    }
    /**
     * Root LinearLayout in slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout in slot 3 that holds the included header. Its tag is cleared the same way as
     * the root's.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Each of the seven callbacks wraps this binding with a source id from 1 to 7, and
     * _internalCallbackOnClick switches on that id. They are final and are created in the
     * constructor before the first bind attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Walks the inflated root into a 34-element array, using the tag and id tables above, before
     * the private constructor casts each slot.
     */
    public FragmentFeedDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentFeedDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the header binding, is
        // handled in onFieldChange. The casts follow the order of the superclass constructor's
        // parameters, so moving a slot index here rebinds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView) bindings[31]
            , (com.lorvetor.databinding.PetProfileCommonLayoutBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.lorvetor.utilities.mentionwidget.SocialTextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (com.lorvetor.views.custom.feedrecycler.FeedRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[26]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            );
        // Tags are cleared once each tagged view has been mapped to its slot, so that nothing
        // later takes a view's leftover binding tag for its own.
        this.actionMenuBtn.setTag(null);
        this.backBtn.setTag(null);
        this.commentCount.setTag(null);
        this.feedLikeBtn.setTag(null);
        this.feedPostTxt.setTag(null);
        this.imgSend.setTag(null);
        this.likeCountTv.setTag(null);
        this.likeIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.replyUserCloseBtn.setTag(null);
        this.tvTagLocation.setTag(null);
        // Stores this binding on the root so it can be looked up from the root view later.
        setRootTag(root);
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.lorvetor.generated.callback.OnClickListener(this, 7);
        // Schedules the first full bind. Every view and listener is set up on that pass.
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit. Every mask tested in executeBindings includes 0x10, so the next pass
     * redoes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it must be invalidated as well, or its views
        // would keep stale values after a full rebind.
        commonLayout.invalidateAll();
        requestRebind();
    }

    /**
     * A rebind is pending if this binding has any dirty bit or if the header still has work
     * queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its setter: 26 is the listener, 27 the details listener and 44
     * the post. Any other id returns false, and the variable is left unset.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.feeddetails.FeedDetailsListeners) variable);
        }
        else if (27 == variableId) {
            setListenerdetails((com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener) variable);
        }
        else if (44 == variableId) {
            setPostData((com.lorvetor.utilities.commonresponses.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. The next pass then hands the new listener to the header through the 0x12
     * branch. Click callbacks read mListener directly, so they use the new value at once.
     */
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.feeddetails.FeedDetailsListeners Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setListenerdetails(@Nullable com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener Listenerdetails) {
        this.mListenerdetails = Listenerdetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8. The next pass takes the 0x18 branch, which refreshes every post-derived view
     * and the header's post, owner and creation time.
     */
    @Override
    public void setPostData(@Nullable com.lorvetor.utilities.commonresponses.Post PostData) {
        this.mPostData = PostData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * The header gets the same lifecycle owner, so any lifecycle-aware values it observes follow
     * the screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included header binding. Any other local field id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonLayout((com.lorvetor.databinding.PetProfileCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the change id that covers all of the header's fields counts. It sets bit 0x1 and
     * returns true, which asks for a rebind; other field ids are ignored.
     */
    private boolean onChangeCommonLayout(com.lorvetor.databinding.PetProfileCommonLayoutBinding CommonLayout, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset together under the lock. A setter that runs during the
        // bind sets fresh bits, and those are handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so one pass uses one consistent listener and
        // post.
        com.lorvetor.views.fragments.feeddetails.FeedDetailsListeners listener = mListener;
        com.lorvetor.utilities.commonresponses.Post postData = mPostData;
        com.lorvetor.utilities.commonresponses.PetInformation postDataPostOwner = null;
        java.lang.String postDataPostTitle = null;
        java.lang.String postDataPostCreatedAt = null;
        java.lang.String postDataLocation = null;
        int postDataLikesCount = 0;
        int postDataLikeStatus = 0;
        int postDataCommentsCount = 0;
        boolean postDataLocationEmpty = false;
        int postDataLocationEmptyViewGONEViewVISIBLE = 0;

        // 0x18 is the post bit 0x8 or the full-rebind bit 0x10. If the post is null, the locals
        // keep their defaults: null texts, 0 counts and 0 like status.
        if ((dirtyFlags & 0x18L) != 0) {

                if (postData != null) {
                    postDataPostOwner = postData.getPost_owner();
                    postDataPostTitle = postData.getPostTitle();
                    postDataPostCreatedAt = postData.getPostCreatedAt();
                    postDataLocation = postData.getLocation();
                    postDataLikesCount = postData.getLikesCount();
                    postDataLikeStatus = postData.getLike_status();
                    postDataCommentsCount = postData.getCommentsCount();
                }
                // read postData.location.isEmpty() ? View.GONE : View.VISIBLE
                postDataLocationEmpty = postDataLocation == null || postDataLocation.isEmpty();
                // The null check means a missing post also hides the location. A null or ""
                // location gives GONE, and any non-empty string gives VISIBLE.
                postDataLocationEmptyViewGONEViewVISIBLE = ((postDataLocationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full rebind attaches the click listeners and sets the header position to 0,
        // because these never change after the first pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionMenuBtn.setOnClickListener(mCallback2);
            this.backBtn.setOnClickListener(mCallback1);
            this.commonLayout.setPosition(0);
            this.feedLikeBtn.setOnClickListener(mCallback4);
            this.imgSend.setOnClickListener(mCallback7);
            this.likeCountTv.setOnClickListener(mCallback5);
            this.replyUserCloseBtn.setOnClickListener(mCallback6);
            this.tvTagLocation.setOnClickListener(mCallback3);
        }
        // 0x12 is the listener bit or the full-rebind bit, so the header gets the listener on the
        // first pass and on every setListener.
        if ((dirtyFlags & 0x12L) != 0) {

            this.commonLayout.setListener(listener);
        }
        // The comment and like counts go through setWolf and setSniff, and likeUnlike gets the raw
        // like status. With a null post they receive 0.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setWolf(this.commentCount, postDataCommentsCount);
            this.commonLayout.setCreateAt(postDataPostCreatedAt);
            this.commonLayout.setPost(postData);
            this.commonLayout.setUser(postDataPostOwner);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedPostTxt, postDataPostTitle);
            com.lorvetor.utilities.extensions.BindingAdapterKt.setSniff(this.likeCountTv, postDataLikesCount);
            com.lorvetor.utilities.extensions.BindingAdapterKt.likeUnlike(this.likeIv, postDataLikeStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagLocation, postDataLocation);
            this.tvTagLocation.setVisibility(postDataLocationEmptyViewGONEViewVISIBLE);
        }
        // This runs after the header setters above, so the header applies the new post, owner and
        // listener in the same pass, not a frame later.
        executeBindingsOn(commonLayout);
    }
    /**
     * Source ids: 1 is backBtn, 2 actionMenuBtn, 3 tvTagLocation, 4 feedLikeBtn, 5 likeCountTv, 6
     * replyUserCloseBtn and 7 imgSend. If the listener is null, every click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvetor.views.fragments.feeddetails.FeedDetailsListeners listener = mListener;
        com.lorvetor.utilities.commonresponses.Post postData = mPostData;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        boolean postDataJavaLangObjectNull = (postData) != (null);
        if (!listenerJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                listener.onBackBtnClick();
                break;
            }
            case 2: {
                listener.onActionMenuBtnClick();
                break;
            }
            case 3: {
                // Clicks that pass the post (ids 3, 4 and 5) do nothing while the post is null.
                // The other ids need only the listener.
                if (postDataJavaLangObjectNull) {
                    listener.onFeedLocationTextClick(postData);
                }
                break;
            }
            case 4: {
                if (postDataJavaLangObjectNull) {
                    // The like status is read from the post at click time, not from the value
                    // bound at the last pass.
                    listener.onLikeBtnClick(postData.getLike_status());
                }
                break;
            }
            case 5: {
                if (postDataJavaLangObjectNull) {
                    listener.onOpenLikeUserList(postData);
                }
                break;
            }
            case 6: {
                listener.onCloseReplyLayoutBtnClick();
                break;
            }
            case 7: {
                listener.onSendCommentBtnClick();
                break;
            }
        }
    }
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with just 0x10. All
     * reads and writes happen under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonLayout
        flag 1 (0x2L): listener
        flag 2 (0x4L): listenerdetails
        flag 3 (0x8L): postData
        flag 4 (0x10L): null
    flag mapping end*/
}
