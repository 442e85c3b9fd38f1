/*
 * Concrete binding for the enable-location sheet that keeps one dirty bit per variable and
 * refreshes only what changed. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then sets the add-address button's
 * visibility; on a full refresh it also attaches the three click callbacks, whose source ids
 * _internalCallbackOnClick turns into listener calls.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hands the three button clicks to the listeners variable and shows the add-address button only
 * while addAddress is true.
 */
public class EnableLocationDialogBindingImpl extends EnableLocationDialogBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public EnableLocationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the root layout at index 0 and the buttons at 1 to 3. There are
        // no includes or id-only views, hence the null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EnableLocationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes do not follow parameter order: bindings[2] is add address, [3] cancel and [1]
        // enable location. Zero local fields means nothing observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.btnAddAddress.setTag(null);
        this.btnCancel.setTag(null);
        this.btnEnableLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Ids 1 to 3 are the source ids that _internalCallbackOnClick switches on.
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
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
        // Id 28 selects listeners and id 2 selects addAddress; any other id changes nothing and
        // returns false. A null value for id 2 throws when the Boolean is unboxed.
        if (28 == variableId) {
            setListeners((com.lorvetor.views.fragments.explore.EnableLocationListener) variable);
        }
        else if (2 == variableId) {
            setAddAddress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable com.lorvetor.views.fragments.explore.EnableLocationListener Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // Bit 0x1 is in no mask of executeBindings: a new listener needs no view update
            // because taps read mListeners when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setAddAddress(boolean AddAddress) {
        this.mAddAddress = AddAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter that runs during the pass
        // sets a fresh bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addAddress = mAddAddress;
        int addAddressViewVISIBLEViewGONE = 0;

        // Example: setAddAddress(true) leaves the flags at 0x2. 0x2 & 0x6 is nonzero, so the
        // button turns VISIBLE, while 0x2 & 0x4 is zero and the click wiring is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // read addAddress ? View.VISIBLE : View.GONE
                addAddressViewVISIBLEViewGONE = ((addAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnAddAddress.setVisibility(addAddressViewVISIBLEViewGONE);
        }
        // Only a full refresh attaches the callbacks; they are final fields, so attaching them
        // once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddAddress.setOnClickListener(mCallback2);
            this.btnCancel.setOnClickListener(mCallback3);
            this.btnEnableLocation.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvetor.views.fragments.explore.EnableLocationListener listeners = mListeners;
        boolean listenersJavaLangObjectNull = (listeners) != (null);
        if (!listenersJavaLangObjectNull) {
            return;
        }
        // Source 1 is the enable button, 2 is add address and 3 is cancel, matching the wiring in
        // executeBindings; other ids do nothing.
        switch(sourceId) {
            case 1: {
                listeners.onEnableLocationClick();
                break;
            }
            case 2: {
                listeners.addAddress();
                break;
            }
            case 3: {
                listeners.onCancelClick();
                break;
            }
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor before any pass
     * reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listeners
        flag 1 (0x2L): addAddress
        flag 2 (0x4L): null
    flag mapping end*/
}
