/*
 * Concrete color-item binding that writes the bound Colors entry's name into an unnamed TextView,
 * mboundView1. mapBindings fills a five-slot array: slots 0 and 1 hold the root ConstraintLayout
 * and the TextView, and slots 2 to 4 come from the id table. A dirty-flag long, guarded by
 * synchronized(this), records changes: setBinderObj sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and runs the text update when either bit is set.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

// CHECKSTYLE:OFF Generated code
@SuppressWarnings("unchecked")
public class FilterColorItemLayoutBindingImpl extends FilterColorItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 4. Slots 0 and 1 are the root and the TextView, whose tags the
        // constructor clears after mapping.
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.color_image, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FilterColorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FilterColorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that a later bind on the same root can return this
        // instance.
        setRootTag(root);
        // Marks every binding dirty so that the first pass sets the TextView's text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing; the 0x3 mask in executeBindings covers both
                // bits, so no pending update is lost.
                mDirtyFlags = 0x2l;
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
        // Id 4 is the binderObj variable and matches notifyPropertyChanged(4). Any other id
        // returns false.
        if (4 == variableId) {
            setBinderObj((com.lorvetor.models.completeprofile.entity.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinderObj(@Nullable com.lorvetor.models.completeprofile.entity.Colors BinderObj) {
        this.mBinderObj = BinderObj;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so a new Colors entry always triggers a text
            // update on the next pass.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(4);
        // Defers the work to the next executeBindings pass, so several setter calls made close
        // together collapse into one update.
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
            // The flags are copied and zeroed under the lock, so a setter running afterwards
            // schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.completeprofile.entity.Colors binderObj = mBinderObj;
        java.lang.String binderObjName = null;

        // Example: flags 0x1 after setBinderObj with a Colors entry, so getName() is read; with a
        // null binderObj the name stays null.
        if ((dirtyFlags & 0x3l) != 0) {



                if (binderObj != null) {
                    // read binderObj.name
                    binderObjName = binderObj.getName();
                }
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // The second 0x3 check applies the name computed above; a null binderObj passes null
            // as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, binderObjName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): binderObj
        flag 1 (0x2l): null
    flag mapping end*/
}
// CHECKSTYLE:ON
