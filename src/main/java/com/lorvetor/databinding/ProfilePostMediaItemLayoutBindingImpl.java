/*
 * Loads a post's media into the item's unnamed ImageView from a CreatePost. setBindingObj stores
 * the post, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears those bits, then reads the media URL, media type and video thumbnail from
 * the post. It turns an empty thumbnail into null and hands all of them to feedMediaPost. mediaBtn
 * is located but receives no bound value.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class ProfilePostMediaItemLayoutBindingImpl extends ProfilePostMediaItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only mediaBtn has an id entry, in slot 2. The ImageView in slot 1 has none, and it is
        // the one that shows the media.
        sViewsWithIds.put(R.id.media_btn, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ProfilePostMediaItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the media ImageView and mediaBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfilePostMediaItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Both bound views have their tags reset after being located, and only then does this
        // binding register itself on the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 matches the id that setBindingObj reports through notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setBindingObj((com.lorvetor.models.createrpost.response.CreatePost) variable);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. A setter running during the pass sets a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        com.lorvetor.models.createrpost.response.CreatePost bindingObj = mBindingObj;
        java.lang.String bindingObjVideoThumbnail = null;
        java.lang.String bindingObjMediaType = null;
        java.lang.String bindingObjMediaUrl = null;
        boolean bindingObjVideoThumbnailEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null post leaves the URL, type and thumbnail all null, and feedMediaPost is
                // still called with them.
                if (bindingObj != null) {
                    bindingObjVideoThumbnail = bindingObj.getVideoThumbnail();
                    bindingObjMediaType = bindingObj.getMedia_type();
                    bindingObjMediaUrl = bindingObj.getMedia_url();
                }
                // Only a non-null thumbnail is compared, so a null thumbnail keeps the empty flag
                // false and remains null.
                if (bindingObjVideoThumbnail != null) {
                    bindingObjVideoThumbnailEmpty = bindingObjVideoThumbnail.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(bindingObjVideoThumbnailEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a thumbnail of "" sets the empty flag, so null is passed on, while any
        // non-empty thumbnail is passed unchanged. The same test also nulls the thumbnail when no
        // dirty bit is set, but the call below is then skipped.
        if ((dirtyFlags & 0x3L) == 0 || bindingObjVideoThumbnailEmpty) {
            // an empty thumbnail is passed on as no thumbnail
            bindingObjVideoThumbnail = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is always null here, and the media type goes last.
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.feedMediaPost(this.mboundView1, bindingObjMediaUrl, bindingObjVideoThumbnail, null, bindingObjMediaType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
