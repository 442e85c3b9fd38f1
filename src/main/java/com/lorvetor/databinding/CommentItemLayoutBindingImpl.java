/*
 * Renders one comment row from a Comments object: author picture, a "name text" line, date, like
 * state, an edited marker and reply views. setBindingObj stores the object, raises bit 0x1 under
 * the lock and requests a rebind. executeBindings snapshots and clears the flags and derives every
 * display value in one block. It then writes all views together when bit 0x1 or the full-rebind
 * bit 0x2 is set. The reply count decides what shows: exactly one reply shows the reply list, and
 * more than one shows the view-all label.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

public class CommentItemLayoutBindingImpl extends CommentItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views that have ids but no bound value go to slots 8 to 10 by id. The root at
        // slot 0 and slots 1 to 7 come from binding tags: 1 picture, 2 comment, 3 edited marker, 4
        // date, 5 view-all, 6 reply list, 7 paw.
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.reply_btn, 9);
        sViewsWithIds.put(R.id.comment_action_menu_icon, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCommentedEdited;
    @NonNull
    private final android.widget.TextView tvDate;

    public CommentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the array for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorvetor.utilities.mentionwidget.CommentsTextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.commentPawIcon.setTag(null);
        this.commentsReplyRecycler.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The edited marker and the date are held here rather than in the base class, and only
        // executeBindings reaches them.
        this.tvCommentedEdited = (android.widget.TextView) bindings[3];
        this.tvCommentedEdited.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[4];
        this.tvDate.setTag(null);
        this.petComment.setTag(null);
        this.petProfilePic.setTag(null);
        this.viewAllReplies.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the first pass fills the row even before
                // setBindingObj runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted; any other id returns false and stores nothing.
        if (5 == variableId) {
            setBindingObj((com.lorvetor.utilities.commonresponses.Comments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingObj(@Nullable com.lorvetor.utilities.commonresponses.Comments BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setBindingObj that runs during this
            // pass raises a bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.utilities.commonresponses.Comments bindingObj = mBindingObj;
        boolean lDynamicViewHideShow = false;
        int commentEditedVisibility = 0;
        java.util.List<com.lorvetor.utilities.commonresponses.Reply> bindingObjComment_replies = null;
        java.lang.String bindingObjCommentUserName = null;
        boolean bindingObjHasCommentEdited = false;
        java.lang.String bindingObjCommentUserProfilePicPath = null;
        java.lang.String bindingObjCommentText = null;
        java.lang.String bindingObjGetCommentUserName = null;
        java.lang.String bindingObjCommentUserNameConcatCommentText = null;
        int bindingObjComment_repliesSize = 0;
        int bindingObjLike_status = 0;
        java.lang.String bindingObjCommentCreatedAt = null;
        boolean bindingObjComment_repliesSizeEq1 = false;
        boolean bindingObjComment_repliesSizeGt1 = false;
        int commentsReplyRecyclerVisibility = 0;
        int viewAllRepliesVisibility = 0;
        java.lang.String stringValueOfBindingObjComment_repliesSizeConcatrepliesAllRep = null;
        java.lang.String bindingObjComment_repliesSize1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bindingObj leaves every read at its default: null strings, false for
                // edited, 0 for like_status and no reply list.
                if (bindingObj != null) {
                    // read bindingObj.commentUserName
                    bindingObjCommentUserName = bindingObj.getCommentUserName();
                    // read bindingObj.comment_replies
                    bindingObjComment_replies = bindingObj.getComment_replies();
                    // read bindingObj.hasCommentEdited
                    bindingObjHasCommentEdited = bindingObj.getHasCommentEdited();
                    // read bindingObj.commentUserProfilePicPath
                    bindingObjCommentUserProfilePicPath = bindingObj.getCommentUserProfilePicPath();
                    // read bindingObj.commentText
                    bindingObjCommentText = bindingObj.getCommentText();
                    // read bindingObj.like_status
                    bindingObjLike_status = bindingObj.getLike_status();
                    // read bindingObj.commentCreatedAt
                    bindingObjCommentCreatedAt = bindingObj.getCommentCreatedAt();
                }

                lDynamicViewHideShow = bindingObjHasCommentEdited;
                if((dirtyFlags & 0x3L) != 0) {
                    if(lDynamicViewHideShow) {
                            // These bits change only the local copy of the flags, recording which
                            // side of each test was taken; mDirtyFlags itself is not touched.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read bindingObj.commentUserName + " "
                bindingObjGetCommentUserName = bindingObjCommentUserName + " ";
                // read (bindingObj.hasCommentEdited) ? (View.VISIBLE) : (View.GONE)
                commentEditedVisibility = lDynamicViewHideShow ? View.VISIBLE : View.GONE;

                // read bindingObj.comment_replies.size()
                if (bindingObjComment_replies != null) {
                    // A null reply list keeps the size at 0.
                    bindingObjComment_repliesSize = bindingObjComment_replies.size();
                }
                // read (bindingObj.commentUserName + " ") + bindingObj.commentText
                bindingObjCommentUserNameConcatCommentText = bindingObjGetCommentUserName + bindingObjCommentText;
                // read bindingObj.comment_replies.size() == 1
                bindingObjComment_repliesSizeEq1 = (bindingObjComment_repliesSize) == (1);
                // read "View all " + bindingObj.comment_replies.size()
                bindingObjComment_repliesSize1 = "View all " + bindingObjComment_repliesSize;
                // read bindingObj.comment_replies.size() > 1
                bindingObjComment_repliesSizeGt1 = (bindingObjComment_repliesSize) > (1);
                if((dirtyFlags & 0x3L) != 0) {
                    if(bindingObjComment_repliesSizeEq1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(bindingObjComment_repliesSizeGt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (bindingObj.comment_replies.size() == 1) ? (View.VISIBLE) : (View.GONE)
                commentsReplyRecyclerVisibility = bindingObjComment_repliesSizeEq1 ? View.VISIBLE : View.GONE;
                // read "View all " + bindingObj.comment_replies.size() + " replies"
                stringValueOfBindingObjComment_repliesSizeConcatrepliesAllRep = bindingObjComment_repliesSize1 + " replies";
                // read (bindingObj.comment_replies.size() > 1) ? (View.VISIBLE) : (View.GONE)
                viewAllRepliesVisibility = bindingObjComment_repliesSizeGt1 ? View.VISIBLE : View.GONE;
        }

        // All views are written together whenever 0x1 or 0x2 was raised. The viewAllReplies text
        // is set even while that view is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The like status, creation date and picture path go to the likeUnlike,
            // commentDateFormat and loadImage adapters, which decide how each value appears.
            com.lorvetor.utilities.extensions.BindingAdapterKt.likeUnlike(this.commentPawIcon, bindingObjLike_status);
            this.commentsReplyRecycler.setVisibility(commentsReplyRecyclerVisibility);
            this.tvCommentedEdited.setVisibility(commentEditedVisibility);
            com.lorvetor.utilities.extensions.BindingAdapterKt.commentDateFormat(this.tvDate, bindingObjCommentCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petComment, bindingObjCommentUserNameConcatCommentText);
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.petProfilePic, bindingObjCommentUserProfilePicPath);
            this.viewAllReplies.setVisibility(viewAllRepliesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewAllReplies, stringValueOfBindingObjComment_repliesSizeConcatrepliesAllRep);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingObj
        flag 1 (0x2L): null
        flag 2 (0x4L): bindingObj.hasCommentEdited ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bindingObj.hasCommentEdited ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bindingObj.comment_replies.size() > 1 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bindingObj.comment_replies.size() > 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bindingObj.comment_replies.size() == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bindingObj.comment_replies.size() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
