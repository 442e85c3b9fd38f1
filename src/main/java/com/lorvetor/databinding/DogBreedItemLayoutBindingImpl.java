/*
 * Writes a PetInfoEntity's name into breedNameTxt. setBindingObj stores the entity, marks bit 0x1
 * and requests a rebind. executeBindings snapshots and clears the flags under the lock, then reads
 * the name and sets the text when 0x1 or the full-pass bit 0x2 is set. The check mark ImageView is
 * mapped but not written.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds dog_breed_item_layout: the row shows the breed's name. The check mark is set by the
 * adapter.
 */
public class DogBreedItemLayoutBindingImpl extends DogBreedItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // check_box alone is located by id, in slot 2; breedNameTxt takes slot 1 and the
        // LinearLayout root slot 0.
        sViewsWithIds.put(com.lorvetor.R.id.check_box, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers

    public DogBreedItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DogBreedItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags on the mapped views now that they are held in fields.
        this.breedNameTxt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 lies inside the 0x3 mask, so it covers any
                // pending 0x1 too.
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
        // Matches by BR id; any other id returns false and leaves the binding unchanged.
        if (com.lorvetor.BR.bindingObj == variableId) {
            // A value that is not a PetInfoEntity fails this cast with ClassCastException.
            setBindingObj((com.lorvetor.models.completeprofile.entity.PetInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingObj(@Nullable com.lorvetor.models.completeprofile.entity.PetInfoEntity BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized(this) {
            // 0x1 alone triggers the name read and write in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorvetor.BR.bindingObj);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so changes made during the pass are kept for the next one.
            mDirtyFlags = 0;
        }
        com.lorvetor.models.completeprofile.entity.PetInfoEntity bindingObj = mBindingObj;
        java.lang.String bindingObjName = null;

        // Example: with the flags at 0x1 after setBindingObj, 0x1 & 0x3 = 0x1, so the name is read
        // and set. With a null entity the name stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bindingObj != null) {
                    // read bindingObj.name
                    bindingObjName = bindingObj.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.breedNameTxt, bindingObjName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingObj
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
