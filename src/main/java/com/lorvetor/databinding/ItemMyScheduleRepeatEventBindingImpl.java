/*
 * Fills the repeat-event card's single text view from the bound entity's text. setData records bit
 * 0x4 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * sets the text when the data bit or the invalidate-all bit 0x8 is present. The position and
 * listener setters only store their values.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyScheduleRepeatEventBindingImpl extends ItemMyScheduleRepeatEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMyScheduleRepeatEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and the text view at 1; both are placed by their layout
        // tags because the id table is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyScheduleRepeatEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tags afterwards leaves setRootTag free to mark the root with this binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes the text even before any setData
        // call.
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
        // Returns false for ids outside the three known variables, so a caller can tell this
        // layout does not declare that variable.
        boolean variableSet = true;
        // position
        if (42 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        // listener
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter.RepeatSelectionListener) variable);
        }
        // data
        else if (13 == variableId) {
            setData((com.lorvetor.models.mychedule.RepeatEventEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    public void setListener(@NonNull com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter.RepeatSelectionListener Listener) {
        this.mListener = Listener;
    }
    public void setData(@NonNull com.lorvetor.models.mychedule.RepeatEventEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so replacing the entity refreshes the text on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property callbacks on this binding with the same id that setVariable maps to
        // data.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps a setData that lands during the
        // update from being lost: it sets a fresh bit and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.mychedule.RepeatEventEntity data = mData;
        java.lang.String dataText = null;

        // Mask 0xc is data (0x4) plus invalidate-all (0x8); for example, the constructor leaves
        // 0x8, and 0x8 & 0xc is nonzero, so the first pass reads the text. If data is null the
        // text view receives null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): listener
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
