/*
 * Fills slots from the enable location layout and sets the button's click listener once, on the
 * first bind. Each click goes through numbered callback 1 to whatever listeners object is set at
 * that moment. Two dirty bits are kept: 0x1 for a change of listeners and 0x2 for the first full
 * bind. Only 0x2 leads to any view work.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Hands clicks on the enable button to the listeners variable. The title keeps the layout's text
 * until the activity sets it.
 */
public class ActivityEnableLocationBindingImpl extends ActivityEnableLocationBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id. The button in slot 1 and the root in slot 0 are found
        // through their binding tags.
        sViewsWithIds.put(R.id.location_title_txt, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityEnableLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEnableLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tag is cleared once the button has been mapped.
        this.btnEnableLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick. This binding has only one callback,
        // so that method never checks the id.
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. The listeners bit 0x1 never needs view work, because the
                // click callback reads mListeners on demand.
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
        // 28 is BR.listeners. Any other id returns false, so the caller can tell the variable is
        // unknown here.
        if (28 == variableId) {
            setListeners((com.lorvetor.views.activities.LocationPermissionListeners) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable com.lorvetor.views.activities.LocationPermissionListeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding, which is itself observable, see that listeners changed.
        notifyPropertyChanged(28);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The button gets its click listener only on the full bind. A later setListeners raises
        // 0x1, which is not tested here, so the button keeps mCallback1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEnableLocation.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvetor.views.activities.LocationPermissionListeners listeners = mListeners;
        boolean listenersJavaLangObjectNull = false;



        // A click before setListeners, or after listeners is set to null, does nothing.
        listenersJavaLangObjectNull = (listeners) != (null);
        if (listenersJavaLangObjectNull) {


            listeners.onEnableLocationClick();
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listeners
        flag 1 (0x2L): null
    flag mapping end*/
}
