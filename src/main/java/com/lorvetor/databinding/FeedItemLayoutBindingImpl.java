/*
 * Turns one Post into a feed row. executeBindings pushes the position, post, owner, date and
 * listener into the included header binding, and derives the location, comment, view-all and
 * page-counter text and visibility from the post. Each setter stores its variable, sets one dirty
 * bit and requests a rebind. The pass takes the bits under the lock, updates only the views whose
 * mask they hit, and finishes with the included binding's own pending work. Click callbacks and
 * the mention handler are attached on the full refresh the constructor requests.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Binds one feed row: the owner header (the included pet_profile_common_layout), location, like
 * and comment counters, the latest comment and the media page counter. Clicks reach the feed
 * listener through _internalCallbackOnClick by source id, reading the variables at click time.
 */
public class FeedItemLayoutBindingImpl extends FeedItemLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots match the count passed to mapBindings. The root at index 0 holds one
        // include, pet_profile_common_layout, whose binding takes index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
            new String[] {"pet_profile_common_layout"},
            new int[] {1},
            new int[] {com.lorvetor.R.layout.pet_profile_common_layout});
        // Views found by id rather than by a binding tag take indexes 13 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ImglikeUnlike, 13);
        sViewsWithIds.put(R.id.comment_count_container, 14);
        sViewsWithIds.put(R.id.feed_like_btn, 15);
        sViewsWithIds.put(R.id.feed_like_comment_layout, 16);
        sViewsWithIds.put(R.id.feed_media_layout, 17);
        sViewsWithIds.put(R.id.feed_post_txt, 18);
        sViewsWithIds.put(R.id.feeds_media_rv, 19);
        sViewsWithIds.put(R.id.iv_menu, 20);
        sViewsWithIds.put(R.id.tv_see_more, 21);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackComment;
    @Nullable
    private final android.view.View.OnClickListener mCallbackViewAll;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLikeCount;
    @Nullable
    private final android.view.View.OnClickListener mCallbackShare;
    @Nullable
    private final android.view.View.OnClickListener mCallbackLocation;

    public FeedItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 22 slots, creating the header binding at index 1 from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Indexes 0 to 12 are the tagged views and the include; 13 to 21 are the id-only views listed
     * in sViewsWithIds.
     */
    private FeedItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, so its rebinds are forwarded here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lorvetor.databinding.PetProfileCommonLayoutBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.lorvetor.utilities.mentionwidget.CommentsTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.lorvetor.utilities.mentionwidget.SocialTextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            );
        // mapBindings has already found these twelve views through their tags, so the tags are
        // cleared.
        this.doubleTap.setTag(null);
        this.feedCommentBtn.setTag(null);
        this.feedCommentText.setTag(null);
        this.feedCommentViewallTxt.setTag(null);
        this.feedCommentsLayout.setTag(null);
        this.feedItemCountTxt.setTag(null);
        this.feedLikeCountTxt.setTag(null);
        this.feedLikeImg.setTag(null);
        this.ivShare.setTag(null);
        this.layoutLocation.setTag(null);
        this.recyclerviewPagerIndicator.setTag(null);
        this.tvTagLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackComment = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Each callback carries a fixed source id, 1 to 5, that _internalCallbackOnClick switches
        // on.
        mCallbackViewAll = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallbackLikeCount = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallbackShare = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallbackLocation = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        // Called last so every callback field is set before a pass reads them; the 0x40 refresh it
        // requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the bit above the five variables (0x2 to 0x20) and the included
                // binding (0x1): a full refresh, which also wires the click listeners.
                mDirtyFlags = 0x40L;
        }
        // The header binding keeps its own flags, so it needs its own full refresh.
        commonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header can have work pending while this binding's own flags are all clear.
        if (commonLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 42 position, 12 createAt, 5 bindingObj, 26 listener, 47 profileId; other ids return
        // false. A value of the wrong type throws ClassCastException.
        if (42 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setCreateAt((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBindingObj((com.lorvetor.utilities.commonresponses.Post) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener) variable);
        }
        else if (47 == variableId) {
            setProfileId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 only reaches mask 0x42, which forwards the position to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setCreateAt(@Nullable java.lang.String CreateAt) {
        // No expression reads createAt: the header takes the post's own date.
        this.mCreateAt = CreateAt;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setBindingObj(@Nullable com.lorvetor.utilities.commonresponses.Post BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized(this) {
            // Bit 0x8 reaches mask 0x48, so a new post refreshes every post-derived view and the
            // header's post, owner and date.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 only reaches mask 0x50, which hands the listener to the header; this row's
            // own clicks read mListener when tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setProfileId(@Nullable java.lang.String ProfileId) {
        this.mProfileId = ProfileId;
        synchronized(this) {
            // Bit 0x20 is in no mask of executeBindings: profileId is only read when the comment
            // or view-all callback fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so both bindings observe with one lifecycle.
        commonLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding, the only local field declared to super.
            case 0 :
                return onChangeCommonLayout((com.lorvetor.databinding.PetProfileCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonLayout(com.lorvetor.databinding.PetProfileCommonLayoutBinding CommonLayout, int fieldId) {
        // Only a whole-binding change of the header counts. It sets 0x1, which no mask in
        // executeBindings tests, so a pass run for it only reaches
        // executeBindingsOn(commonLayout).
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
        synchronized(this) {
            // Flags are taken and cleared together under the lock; a setter running during the
            // pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.lorvetor.utilities.commonresponses.Post bindingObj = mBindingObj;
        com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener listener = mListener;
        com.lorvetor.utilities.commonresponses.PetInformation bindingObjPostOwner = null;
        java.lang.String bindingObjPostCreatedAt = null;
        java.lang.String bindingObjLocation = null;
        java.lang.String latestComment = null;
        java.lang.String itemCount = null;
        int bindingObjLikeStatus = 0;
        int bindingObjLikesCount = 0;
        int bindingObjCommentsCount = 0;
        // These GONE defaults stand when the post is null, so every section hides and the like and
        // comment counts go out as 0.
        int locationVisibility = android.view.View.GONE;
        int commentsVisibility = android.view.View.GONE;
        int viewAllVisibility = android.view.View.GONE;
        int pagesVisibility = android.view.View.GONE;

        // 0x48 means the post changed (0x8) or everything is invalidated (0x40).
        if ((dirtyFlags & 0x48L) != 0) {

                if (bindingObj != null) {
                    bindingObjPostOwner = bindingObj.getPost_owner();
                    bindingObjPostCreatedAt = bindingObj.getPostCreatedAt();
                    bindingObjLocation = bindingObj.getLocation();
                    bindingObjLikeStatus = bindingObj.getLike_status();
                    bindingObjLikesCount = bindingObj.getLikesCount();
                    bindingObjCommentsCount = bindingObj.getCommentsCount();
                    // The newest comment comes last in the list; it shows as "userName comment".
                    if (!bindingObj.getComments().isEmpty()) {
                        // Example: comments by ann "hi" then bo "ok" give latestComment "bo ok".
                        com.lorvetor.utilities.commonresponses.Comments comment = bindingObj.getComments().get(bindingObj.getComments().size() - 1);
                        latestComment = comment.getCommentUserName() + " " + comment.getCommentText();
                    }
                    int files = bindingObj.getFiles().size();
                    // The counter and the dots show only for two or more files; a new row starts
                    // on the first page.
                    if (files > 1) {
                        // Example: three files give "1/3" with the counter and dots VISIBLE; one
                        // file leaves itemCount null and both GONE.
                        itemCount = "1/" + files;
                        pagesVisibility = android.view.View.VISIBLE;
                    }
                }
                // read bindingObj.location.isEmpty() ? View.GONE : View.VISIBLE
                if (bindingObjLocation != null && !bindingObjLocation.isEmpty()) {
                    // A null or empty location keeps the location row GONE; any other text shows
                    // it.
                    locationVisibility = android.view.View.VISIBLE;
                }
                if (latestComment != null) {
                    // latestComment is set only for a non-empty comment list, so an empty list
                    // hides the comment block.
                    commentsVisibility = android.view.View.VISIBLE;
                }
                // "View all" appears once there is more than the comment shown.
                if (bindingObjCommentsCount > 1) {
                    // Example: a count of 1 keeps the link GONE and a count of 3 shows it. The
                    // count comes from getCommentsCount, not from the list size.
                    viewAllVisibility = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null position is forwarded as is.
            this.commonLayout.setPosition(position);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The header gets the post with its owner and date; all three are null when the post
            // is null.
            this.commonLayout.setPost(bindingObj);
            this.commonLayout.setUser(bindingObjPostOwner);
            this.commonLayout.setCreateAt(bindingObjPostCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedCommentText, latestComment);
            // Both counter adapters receive raw counts, 0 when the post is null.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setCommentText(this.feedCommentViewallTxt, bindingObjCommentsCount);
            this.feedCommentViewallTxt.setVisibility(viewAllVisibility);
            this.feedCommentsLayout.setVisibility(commentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedItemCountTxt, itemCount);
            this.feedItemCountTxt.setVisibility(pagesVisibility);
            com.lorvetor.utilities.extensions.BindingAdapterKt.setSniff(this.feedLikeCountTxt, bindingObjLikesCount);
            // likeUnlike gets the post's like status as an int, 0 when the post is null.
            com.lorvetor.utilities.extensions.BindingAdapterKt.likeUnlike(this.feedLikeImg, bindingObjLikeStatus);
            this.layoutLocation.setVisibility(locationVisibility);
            this.recyclerviewPagerIndicator.setVisibility(pagesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagLocation, bindingObjLocation);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.commonLayout.setListener(listener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh; each callback reads the variables when tapped, so
            // later setter calls need no reattaching.
            this.feedCommentBtn.setOnClickListener(mCallbackComment);
            this.feedCommentViewallTxt.setOnClickListener(mCallbackViewAll);
            this.feedLikeCountTxt.setOnClickListener(mCallbackLikeCount);
            this.ivShare.setOnClickListener(mCallbackShare);
            this.layoutLocation.setOnClickListener(mCallbackLocation);
            // A tapped @mention goes to the listener without its "@".
            this.feedPostTxt.setOnMentionClickListener((view, text) -> {
                // Read at tap time, so a listener set after binding still receives mention taps.
                com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener mentionListener = mListener;
                if (mentionListener != null) {
                    // Example: a tapped "@rex" is passed as "rex"; replace drops every "@" in the
                    // text, not just the first.
                    mentionListener.onMentionedUserClick(text.toString().replace("@", ""));
                }
            });
        }
        // Runs the header's pending work now, after the setters above, so it applies the values
        // just pushed.
        executeBindingsOn(commonLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        com.lorvetor.utilities.commonresponses.Post bindingObj = mBindingObj;
        com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener listener = mListener;
        java.lang.String profileId = mProfileId;
        // Nothing happens until both the listener and the post are set.
        if (listener == null || bindingObj == null) {
            return;
        }
        // Source ids follow the wiring in executeBindings: 1 comment button, 2 view-all text, 3
        // like count, 4 share, 5 location; other ids do nothing.
        switch(sourceId) {
            case 1:
            // The comment button and the view-all text both open the post. The flag is true only
            // when the owner's id equals profileId, so a null profileId gives false.
            case 2: {
                // listener.onFeedClick(bindingObj.id, bindingObj.post_owner.id.equals(profileId))
                listener.onFeedClick(bindingObj.getId(), bindingObj.getPost_owner().getId().equals(profileId));
                break;
            }
            case 3: {
                // The like count opens the liker list for the whole post.
                listener.onOpenLikeUserList(bindingObj);
                break;
            }
            case 4: {
                // A null position is unboxed here and throws, as the generated code would.
                listener.onShare(bindingObj, position);
                break;
            }
            case 5: {
                // The location row passes the whole post.
                listener.onFeedLocationTextClick(bindingObj);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonLayout
        flag 1 (0x2L): position
        flag 2 (0x4L): createAt
        flag 3 (0x8L): bindingObj
        flag 4 (0x10L): listener
        flag 5 (0x20L): profileId
        flag 6 (0x40L): null
    flag mapping end*/
}
