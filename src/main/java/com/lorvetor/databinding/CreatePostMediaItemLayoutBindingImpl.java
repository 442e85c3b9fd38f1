/*
 * Shows one media item in a PhotoView and routes two taps back to the adapter. setBindingObj ORs
 * in flag 0x1 and requests a rebind, and invalidateAll, run from the constructor, assigns 0x8.
 * executeBindings takes the flags under the lock and attaches the click callbacks on the 0x8 pass.
 * On 0x1 or 0x8 it reads the URL, type and thumbnail from the item and hands them, with the play
 * icon, to feedMediaPost. The adapter and like image, flags 0x4 and 0x2, are read only inside
 * _internalCallbackOnClick at the moment of a tap.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Binds one media page: the picture (or a video's thumbnail) with its play icon. A tap on the
 * picture goes to the adapter's doubleClick, a tap on the play icon opens the media through the
 * feed listener. Without an adapter (the create-post list) both clicks do nothing.
 */
public class CreatePostMediaItemLayoutBindingImpl extends CreatePostMediaItemLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the close button and like image are found by id. Slots 0 to 2 are found by their
        // binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.feed_like_img, 4);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallbackThumbnail;
    @Nullable
    private final android.view.View.OnClickListener mCallbackPlay;

    // State
    private long mDirtyFlags = -1L;
    public CreatePostMediaItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreatePostMediaItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.ivPlay.setTag(null);
        this.mediaContainer.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackThumbnail = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallbackPlay = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Raw ids 5, 25 and 1 stand for bindingObj, likeImg and adapter. They are the same ids
        // each setter passes to notifyPropertyChanged, so the two places must agree.
        if (5 == variableId) {
            setBindingObj((com.lorvetor.models.createrpost.response.CreatePost) variable);
        }
        else if (25 == variableId) {
            setLikeImg((android.widget.ImageView) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingObj(@Nullable com.lorvetor.models.createrpost.response.CreatePost BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized(this) {
            // 0x1 with 0x8 makes up the 0x9 mask that gates the media refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLikeImg(@Nullable android.widget.ImageView LikeImg) {
        // Read only when the picture is tapped, so no rebind is needed.
        this.mLikeImg = LikeImg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
    }
    @Override
    public void setAdapter(@Nullable com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter Adapter) {
        // Read only at click time, like likeImg.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.createrpost.response.CreatePost bindingObj = mBindingObj;
        java.lang.String bindingObjVideoThumbnail = null;
        java.lang.String bindingObjMediaType = null;
        java.lang.String bindingObjMediaUrl = null;

        // 0x9 means the media refreshes on a new item or on the first pass. A null item leaves all
        // three strings null, and feedMediaPost receives them as they are.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bindingObj != null) {
                    bindingObjVideoThumbnail = bindingObj.getVideoThumbnail();
                    bindingObjMediaType = bindingObj.getMedia_type();
                    bindingObjMediaUrl = bindingObj.getMedia_url();
                }
                // an empty thumbnail is passed on as no thumbnail
                if (bindingObjVideoThumbnail != null && bindingObjVideoThumbnail.equals("")) {
                    bindingObjVideoThumbnail = null;
                }
        }
        // Listeners are attached only on the 0x8 pass. They read adapter state at click time, so
        // later variable changes need no reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivPlay.setOnClickListener(mCallbackPlay);
            this.thumbnail.setOnClickListener(mCallbackThumbnail);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The play icon hides for anything that is not a video.
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.feedMediaPost(this.thumbnail, bindingObjMediaUrl, bindingObjVideoThumbnail, this.ivPlay, bindingObjMediaType);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter adapter = mAdapter;
        android.widget.ImageView likeImg = mLikeImg;
        com.lorvetor.models.createrpost.response.CreatePost bindingObj = mBindingObj;
        if (adapter == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // adapter.doubleClick(likeImg)
                if (likeImg != null) {
                    adapter.doubleClick(likeImg);
                }
                break;
            }
            case 2: {
                // adapter.listener.onFeedMediaClick(adapter.currentList, adapter.currentList.indexOf(bindingObj))
                java.util.ArrayList<com.lorvetor.models.createrpost.response.CreatePost> media =
                        new java.util.ArrayList<>(adapter.getCurrentList());
                // The adapter's list is copied, then searched and handed on, so later changes to
                // the adapter's list do not alter what the listener got. For example, the third
                // item of a three-item list gives index 2.
                int index = media.indexOf(bindingObj);
                // An item no longer in the list gives -1 and the tap is dropped. A null bindingObj
                // is dropped the same way, unless the list itself holds a null.
                if (index >= 0) {
                    adapter.getListener().onFeedMediaClick(media, index);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): bindingObj
        flag 1 (0x2L): likeImg
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
