/*
 * Binds a Filter item's text into the row's TextView through data binding. The constructor maps
 * the inflated views into a four-slot array, stores them, clears their binding tags and marks
 * everything dirty. setItem or setVariable then sets a dirty bit and asks for a rebind, and
 * executeBindings later reads and clears the bits under the object lock and writes the text.
 * mDirtyFlags is the state these steps share.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Binds one filter row: the filter's name. The icon and the tick are set by FilterAdapter.
 */
public class SortItemViewBindingImpl extends SortItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression go to fixed slots in the bindings array:
        // 2 for leftIcon and 3 for ivTick. Slots 0 and 1 hold the root and the text view, which
        // mapBindings fills from the layout.
        sViewsWithIds.put(R.id.leftIcon, 2);
        sViewsWithIds.put(R.id.ivTick, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    // State
    private long mDirtyFlags = -1L;
    public SortItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SortItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.filterRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings sets the text
        // even if no item was ever set.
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
        // 23 is the id of the item variable.
        if (23 == variableId) {
            setItem((com.lorvetor.views.fragments.feed.filter.Filter) variable);
        }
        else {
            // Any other id is refused with false, so the caller can tell this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvetor.views.fragments.feed.filter.Filter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // The flags are cleared inside the lock, so a setItem that races with this pass sets a
            // fresh bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        com.lorvetor.views.fragments.feed.filter.Filter item = mItem;

        // Mask 0x3 covers a new item (0x1) or a full invalidation (0x2). For example, flags of 0x2
        // after construction give 0x2 & 0x3 = 2, so the text is written, and it is null when no
        // item is set.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
