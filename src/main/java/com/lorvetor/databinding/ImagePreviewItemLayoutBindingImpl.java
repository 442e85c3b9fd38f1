/*
 * Concrete binding for the media preview item. setBindingObj stores the item, sets a dirty bit and
 * requests a rebind. executeBindings then reads the media url, type and thumbnail and passes them,
 * with both image views, to gifLoad. One loader call covers the whole item, so any change reloads
 * all of it.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class ImagePreviewItemLayoutBindingImpl extends ImagePreviewItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the play icon is found by id (slot 2). The thumbnail (slot 1) and the card root
        // (slot 0) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlay, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ImagePreviewItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: card root, thumbnail, play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePreviewItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the CreatePost is not observed. Edits to its fields appear only on a
        // pass started by setBindingObj or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to locate the tagged views once they are mapped.
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, set alone so the first pass loads the item.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the property id setBindingObj notifies with. Any other id returns false.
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
            // Bit 0x1 marks the item as changed; the OR keeps any refresh bit already set.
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
            // Takes a snapshot and clears it under the lock, so a setBindingObj call during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.createrpost.response.CreatePost bindingObj = mBindingObj;
        java.lang.String bindingObjMedia_thumbnail = null;
        java.lang.String bindingObjMedia_type = null;
        java.lang.String bindingObjMedia_url = null;

        // Mask 0x3 covers the item (0x1) or a full refresh (0x2). With a null item, all three
        // strings stay null and gifLoad still runs with nulls.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bindingObj != null) {
                    // read bindingObj.media_thumbnail
                    bindingObjMedia_thumbnail = bindingObj.getMedia_thumbnail();
                    // read bindingObj.media_type
                    bindingObjMedia_type = bindingObj.getMedia_type();
                    // read bindingObj.media_url
                    bindingObjMedia_url = bindingObj.getMedia_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Argument order: thumbnail view, media url, media type, play icon, then thumbnail
            // url.
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.gifLoad(this.thumbnail, bindingObjMedia_url, bindingObjMedia_type, this.ivPlay, bindingObjMedia_thumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingObj
        flag 1 (0x2L): null
    flag mapping end*/
}
