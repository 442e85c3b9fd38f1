/*
 * Binds a video-player screen layout to a CreatePost so the post's media reaches the thumbnail
 * view. The constructor collects the inflated views into an eight-slot array, passes them to the
 * superclass and marks everything dirty. setBindingObj stores the post, raises bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the dirty mask under the lock and, if any
 * bit is set, passes the post's media URL, type and thumbnail to gifLoad together with the
 * thumbnail and play-icon views. All of this state lives in mDirtyFlags, which is always touched
 * inside synchronized(this).
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;
import com.lorvetor.models.createrpost.response.CreatePost;

public class ActivityExoVideoPlayerBindingImpl extends ActivityExoVideoPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slots 0 and 1 are not listed
        // here, and the constructor fills them with the root layout and the thumbnail view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnOk, 2);
        sViewsWithIds.put(R.id.root1, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.thumbnail_view, 5);
        sViewsWithIds.put(R.id.ivPlay, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs; bit 0x1 means the post changed and bit 0x2 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityExoVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count, so the indices 0 to 7 used in the superclass call must all fall
        // inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExoVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
                , (android.widget.ProgressBar) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the thumbnail are cleared once those views are mapped, leaving
        // the tag free for other uses.
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of ORing into it, so a pending 0x1 is dropped; the result
            // is the same because executeBindings tests 0x1 and 0x2 together.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5, the post, is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (5 == variableId) {
            setBindingObj((com.lorvetor.models.createrpost.response.CreatePost) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBindingObj(@Nullable com.lorvetor.models.createrpost.response.CreatePost BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding separately from scheduling the rebind that redraws
        // the views.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so a setBindingObj call after this point
            // raises a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        CreatePost bindingObj = mBindingObj;
        java.lang.String bindingObjMediaType = null;
        java.lang.String bindingObjMediaThumbnail = null;
        java.lang.String bindingObjMediaUrl = null;

        // Mask 0x3 covers both bits: after setBindingObj alone the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the fields are read; a null post leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bindingObj != null) {
                    // read bindingObj.media_thumbnail
                    bindingObjMediaThumbnail = bindingObj.getMedia_thumbnail();
                    // read bindingObj.media_type
                    bindingObjMediaType = bindingObj.getMedia_type();
                    // read bindingObj.media_url
                    bindingObjMediaUrl = bindingObj.getMedia_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs even when the post is null, so gifLoad must cope with null URL, type and
            // thumbnail.
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.gifLoad(this.thumbnail, bindingObjMediaUrl, bindingObjMediaType, this.ivPlay, bindingObjMediaThumbnail);
        }
    }
}
