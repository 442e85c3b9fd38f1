/*
 * Implements the full-image binding by mapping the inflated views into four slots and keeping a
 * bit mask of which variables changed. Each setter stores its value, sets its bit, notifies
 * observers by id and requests a rebind, while invalidateAll sets a separate full-refresh bit. On
 * a pass, executeBindings hands the current local path, server URL and message type to
 * setThumbnail on fullChatImage, but only when a message type is present. The mask is read and
 * cleared under the object's lock, so a setter racing with a pass leaves its bit for the next one
 * instead of losing it.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Loads the chat photo through the chat thumbnail adapter, which prefers the local file.
 */
public class FragmentFullChatImageBindingImpl extends FragmentFullChatImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only back_btn and btn_ok are found by id, in slots 2 and 3; the root (slot 0) and
        // fullChatImage (slot 1) are found by tag, which is why the constructor clears those two
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFullChatImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array, one slot per view this binding
        // knows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFullChatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange never has a
        // field to handle; slot 1 becomes fullChatImage.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.fullChatImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so a first pass is scheduled even before any variable is set;
        // that pass still loads nothing while messageType is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for a full refresh. Assigning it, rather than OR-ing it in,
                // drops any pending variable bits, which the full pass covers anyway.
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
        // These ids match the ones the setters pass to notifyPropertyChanged. A non-String value
        // throws ClassCastException, null passes through, and an unknown id returns false.
        if (51 == variableId) {
            setServerUrl((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setLocalUrl((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setMessageType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServerUrl(@Nullable java.lang.String ServerUrl) {
        this.mServerUrl = ServerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setLocalUrl(@Nullable java.lang.String LocalUrl) {
        this.mLocalUrl = LocalUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setMessageType(@Nullable java.lang.String MessageType) {
        this.mMessageType = MessageType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serverUrl = mServerUrl;
        java.lang.String localUrl = mLocalUrl;
        java.lang.String messageType = mMessageType;

        // Any of the three variables or a full refresh reloads the image. The adapter takes a
        // non-null type, so nothing loads before one is set.
        if ((dirtyFlags & 0xfL) != 0 && messageType != null) {
            // Example: after setLocalUrl alone the mask is 0x2, and 0x2 & 0xf is nonzero. If
            // messageType was set earlier, the image reloads with the new local path and the
            // current server URL.
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.setThumbnail(this.fullChatImage, localUrl, serverUrl, messageType, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): serverUrl
        flag 1 (0x2L): localUrl
        flag 2 (0x4L): messageType
        flag 3 (0x8L): null
    flag mapping end*/
}
