/*
 * Binds a user-option dialog to a user detail and a click handler: it shows the user's name and
 * sends three button taps to report, remove-from-group and make-admin actions. Each setter stores
 * its value, raises a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then snapshots and clears those bits and updates only the views whose bits are
 * set. The three click listeners are built once, in the constructor. Each carries an id that
 * _internalCallbackOnClick switches on, and it reads mClick and mDetails at tap time, not at bind
 * time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatUserOptionMenuDialogBindingImpl extends ChatUserOptionMenuDialogBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public ChatUserOptionMenuDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings finds all five views through their binding tags. The count
        // 5 sizes the array: the constructor casts slot 0 to the root layout itself and hands
        // slots 1 to 4 to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatUserOptionMenuDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.makeAdminBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.removeFromGrpBtn.setTag(null);
        this.reportBtn.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Setting only bit 0x4 marks a full rebind, so the first pass attaches the listeners and
        // writes the name even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 15 or 11 leaves both fields untouched and returns false, which tells
        // the caller this layout has no such variable.
        if (15 == variableId) {
            setDetails((com.lorvetor.models.chat.petschatlist.UserDetail) variable);
        }
        else if (11 == variableId) {
            setClick((com.lorvetor.views.fragments.chats.ChatUserOptionMenuItemClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.lorvetor.models.chat.petschatlist.UserDetail Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.lorvetor.views.fragments.chats.ChatUserOptionMenuItemClick Click) {
        // Bit 0x2 is in neither mask that executeBindings tests (0x5 and 0x4), because listeners
        // read mClick only when tapped. Example: after setClick alone the pass sees 0x2, fails
        // both tests and changes no view, yet the next tap reaches the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.chat.petschatlist.UserDetail Details = mDetails;
        java.lang.String detailsUserName = null;

        // Mask 0x5 is true for a new detail (0x1) or a full rebind (0x4). A null detail leaves the
        // name null, and setText then receives null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Details != null) {
                    // read Details.userName
                    detailsUserName = Details.getUserName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind, which the constructor requests;
            // setDetails or setClick alone never re-attach them.
            this.makeAdminBtn.setOnClickListener(mCallback3);
            this.removeFromGrpBtn.setOnClickListener(mCallback2);
            this.reportBtn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, detailsUserName);
        }
    }
    // Callback Stub
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.lorvetor.views.fragments.chats.ChatUserOptionMenuItemClick click = mClick;
        // Details
        com.lorvetor.models.chat.petschatlist.UserDetail Details = mDetails;

        switch(sourceId) {
            case 1: {
                // when click != null
                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the tap is ignored. Details is passed as held, so a handler
                // can receive null if setDetails was never called or was given null.
                if (clickJavaLangObjectNull) {

                    click.onReport(Details);
                }
                break;
            }
            case 2: {
                // when click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onRemoveFromGroup(Details);
                }
                break;
            }
            case 3: {
                // when click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onMakeAdmin(Details);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Details
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
