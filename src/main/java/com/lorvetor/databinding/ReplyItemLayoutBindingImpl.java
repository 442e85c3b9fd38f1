/*
 * Binds one reply object to a reply row: its author name and text, avatar, posting date, an edited
 * marker and a like icon. setBindingObj or setVariable stores the reply and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each path then asks for a rebind. executeBindings later takes
 * and clears the flags under the object lock; when either bit is set, it reads every reply getter
 * and pushes the values to the views. The constructor resolves the views from the inflated tree
 * once and schedules the first full bind.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class ReplyItemLayoutBindingImpl extends ReplyItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views located by id to slots 6 and 7 of the array that mapBindings fills; the
     * other slots are filled from the views' layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.comment_reply_action_menu_icon, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ReplyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, are resolved, and the private constructor casts each slot to the
        // view type it expects, so slot order and cast order must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReplyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[6], (com.lorvetor.utilities.mentionwidget.CommentsTextView) bindings[2]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        );
        // The tags were only needed to locate the bound views during mapBindings, so they are
        // cleared here.
        this.commentPawIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.petComment.setTag(null);
        this.petProfilePic.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings runs the full bind even before any reply is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough because bit 0x2 alone already satisfies the
            // 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a flag set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, the id that setBindingObj also announces, is accepted; any other id returns
        // false and changes nothing. A value that is not a Reply fails the cast with
        // ClassCastException.
        if (5 == variableId) {
            setBindingObj((com.lorvetor.utilities.commonresponses.Reply) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingObj(@Nullable com.lorvetor.utilities.commonresponses.Reply BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized(this) {
            // Bit 0x1 marks the reply as changed; executeBindings tests it through the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of id 5 before the rebind request is made.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and no
        // field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a flag set while the views
            // below are being updated starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingObjCommentUserName = null;
        boolean bindingObjHasCommentEdited = false;
        java.lang.String bindingObjCommentUserProfilePicPath = null;
        java.lang.String bindingPetCommentFullString = null;
        java.lang.String bindingObjLikeStatus = null;
        int bindingObjHasCommentEditedVISIBLEViewGONE = 0;
        com.lorvetor.utilities.commonresponses.Reply bindingObj = mBindingObj;
        java.lang.String bindingObjCommentCreatedAt = null;
        java.lang.String bindingObjCommentText = null;
        int bindingLikeStatusLikeStatus = 0;

        // Mask 0x3 covers the reply bit and the invalidate bit. For example, after setBindingObj
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null reply the locals keep their defaults: null strings and false for the
                // edited flag.
                if (bindingObj != null) {
                    // read bindingObj.commentUserName
                    bindingObjCommentUserName = bindingObj.getCommentUserName();
                    // read bindingObj.likeStatus
                    bindingObjLikeStatus = bindingObj.getLikeStatus();
                    // read bindingObj.hasCommentEdited
                    bindingObjHasCommentEdited = bindingObj.getHasCommentEdited();
                    // read bindingObj.commentUserProfilePicPath
                    bindingObjCommentUserProfilePicPath = bindingObj.getCommentUserProfilePicPath();
                    // read bindingObj.commentText
                    bindingObjCommentText = bindingObj.getCommentText();
                    // read bindingObj.commentCreatedAt
                    bindingObjCommentCreatedAt = bindingObj.getCommentCreatedAt();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch of the edited check was taken in the local flag copy, as
                // bit 0x8 or bit 0x4.
                if(bindingObjHasCommentEdited) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            

            // read ((bindingObj.commentUserName) + (" ")) + (bindingObj.commentText)
            bindingPetCommentFullString = ((bindingObjCommentUserName) + (" ")) + (bindingObjCommentText);
            // read Integer.parseInt(bindingObj.likeStatus)
            bindingLikeStatusLikeStatus = java.lang.Integer.parseInt(bindingObjLikeStatus);
            // read bindingObj.hasCommentEdited ? View.VISIBLE : View.GONE
            bindingObjHasCommentEditedVISIBLEViewGONE = ((bindingObjHasCommentEdited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Views are only touched when the reply changed or everything was invalidated, using the
        // same 0x3 test as the reads above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.likeUnlike(this.commentPawIcon, bindingLikeStatusLikeStatus);
            this.mboundView3.setVisibility(bindingObjHasCommentEditedVISIBLEViewGONE);
            // The raw creation date string goes to the project's date-formatting adapter for the
            // date view.
            com.lorvetor.utilities.extensions.BindingAdapterKt.commentDateFormat(this.mboundView4, bindingObjCommentCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petComment, bindingPetCommentFullString);
            // The avatar path goes to the project's image-loading adapter.
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.petProfilePic, bindingObjCommentUserProfilePicPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
