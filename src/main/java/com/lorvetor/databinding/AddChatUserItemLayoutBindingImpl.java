/*
 * Fills the chat user item from a SelectedUser. setUser stores the user and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings later reads the pet name and image and pushes them
 * into the text view and the circular image. Either bit triggers the same work, so any pending
 * change rebinds both views.
 */
package com.lorvetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AddChatUserItemLayoutBindingImpl extends AddChatUserItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings locates all three views: the root at slot 0, the image at
        // 1 and the text at 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State
    private long mDirtyFlags = -1L;
    public AddChatUserItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddChatUserItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMusic.setTag(null);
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
        // Any other id returns false, which tells the caller this layout has no such variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (56 == variableId) {
            setUser((com.lorvetor.views.fragments.chats.adapters.SelectedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lorvetor.views.fragments.chats.adapters.SelectedUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 56 is the same id that setVariable accepts, so observers of this property are told it
        // changed.
        notifyPropertyChanged(56);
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
            mDirtyFlags = 0;
        }
        java.lang.String userPetName = null;
        java.lang.String userImage = null;
        com.lorvetor.views.fragments.chats.adapters.SelectedUser user = mUser;

        // Mask 0x3 tests both bits. For example, after only setUser, dirtyFlags is 0x1, and 0x1 &
        // 0x3 is nonzero, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves both strings null, so loadImage and setText receive null.
                if (user != null) {
                    // read user.petName
                    userPetName = user.getPetName();
                    // read user.image
                    userImage = user.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.ivUser, userImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMusic, userPetName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
