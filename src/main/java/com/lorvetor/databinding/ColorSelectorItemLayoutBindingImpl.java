/*
 * Fills a color-selector item from a Colors object by writing the color's name into the label.
 * setBinderObj stores the object, raises bit 0x1 under the lock and requests a rebind.
 * executeBindings takes and clears the flags, then sets the text when bit 0x1 or the full-rebind
 * bit 0x2 is raised.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

public class ColorSelectorItemLayoutBindingImpl extends ColorSelectorItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound value are placed by id: main_layout goes to slot 2 and
        // color_image to slot 3. Slots 0 and 1, the root card and the name label, come from their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.color_image, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ColorSelectorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ColorSelectorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Only the two tag-found views have their tags reset; the id-found image and layout are
        // left as they are.
        this.rootCardView.setTag(null);
        this.tvColorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the first pass writes the name even before any
                // Colors object is set.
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
        // Any id other than 4 is ignored and reported with false.
        if (4 == variableId) {
            setBinderObj((com.lorvetor.models.completeprofile.entity.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinderObj(@Nullable com.lorvetor.models.completeprofile.entity.Colors BinderObj) {
        this.mBinderObj = BinderObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        com.lorvetor.models.completeprofile.entity.Colors binderObj = mBinderObj;
        java.lang.String binderObjName = null;

        // Example: after setBinderObj the flags are 0x1, and 0x1 & 0x3 is non-zero, so the name is
        // read and written. A null binderObj leaves the name null, and the label gets null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binderObj != null) {
                    // read binderObj.name
                    binderObjName = binderObj.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorName, binderObjName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binderObj
        flag 1 (0x2L): null
    flag mapping end*/
}
