/*
 * Concrete binding for the explore grid card that fills the image, name, breed and distance from
 * one ExploreEntity. setBindingObj sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears both under the lock; when either is set, it reads the four getters, hands the
 * picture string to loadImageExplore and the other three to TextViewBindingAdapter.setText.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

// CHECKSTYLE:OFF Generated code
@SuppressWarnings("unchecked")
public class ExploreItemLayoutBindingImpl extends ExploreItemLayoutBinding  {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public ExploreItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root card at 0, image at 1, name at 2, breed at 3 and
        // distance at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is breed, distance, image, name, so the indexes run 3, 4, 1, 2. No local
        // fields are watched, so edits inside the entity need another setBindingObj or
        // invalidateAll call to show.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.petImage.setTag(null);
        this.petName.setTag(null);
        this.petBreed.setTag(null);
        this.petDistance.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, to replace the all-ones start value of
        // mDirtyFlags with the full-refresh bit.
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
            setBindingObj((com.lorvetor.models.explore.ExploreEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingObj(@Nullable com.lorvetor.models.explore.ExploreEntity BindingObj) {
        this.mBindingObj = BindingObj;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x3, so all four views are rewritten on the next pass.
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
        // Flags are swapped out under the lock, so a setter running during the pass marks a new
        // bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.explore.ExploreEntity bindingObj = mBindingObj;
        java.lang.String bindingObjPetPic = null;
        java.lang.String bindingObjPetName = null;
        java.lang.String bindingObjBreedType = null;
        java.lang.String bindingObjMiles = null;

        // Example: flags 0x2 from invalidateAll give a nonzero 0x2 & 0x3, so even with no pet set
        // all four views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bindingObj every text stays null.
                if (bindingObj != null) {
                    bindingObjPetPic = bindingObj.getPet_pic();
                    bindingObjPetName = bindingObj.getPet_name();
                    bindingObjBreedType = bindingObj.getBreed_type();
                    bindingObjMiles = bindingObj.getMiles();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter gets the raw picture string, which is null when no pet is set.
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImageExplore(this.petImage, bindingObjPetPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petName, bindingObjPetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petBreed, bindingObjBreedType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petDistance, bindingObjMiles);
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
