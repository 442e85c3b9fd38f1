/*
 * Concrete binding for the category row that writes the category name into the chip text.
 * setBindingObj stores the object and sets dirty bit 0x1, and invalidateAll sets 0x2 for a full
 * refresh. executeBindings clears the bits under the lock and, when either was set, passes
 * getCat_name through TextViewBindingAdapter.setText.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

// CHECKSTYLE:OFF Generated code
@SuppressWarnings("unchecked")
public class ExploreCategoryItemLayoutBindingImpl extends ExploreCategoryItemLayoutBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ExploreCategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreCategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so a change inside the category
        // object only shows after a new setBindingObj or invalidateAll call.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.catTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules
        // the first pass.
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
        // 5 is the id of bindingObj in BR.
        if (5 == variableId) {
            setBindingObj((com.lorvetor.models.explore.ExploreCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingObj(@Nullable com.lorvetor.models.explore.ExploreCategory BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so the next pass rewrites the text.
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
        // Reading and clearing in one locked step leaves any bit set during the pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.explore.ExploreCategory bindingObj = mBindingObj;
        java.lang.String bindingObjCatName = null;

        // Example: after setBindingObj the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // read and set; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bindingObj every text stays null.
                if (bindingObj != null) {
                    bindingObjCatName = bindingObj.getCat_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catTxt, bindingObjCatName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingObj
        flag 1 (0x2L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
