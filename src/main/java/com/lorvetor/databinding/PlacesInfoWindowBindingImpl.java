/*
 * Concrete binding for the place card. It copies the place name, rating and address of one
 * PetPlacesEntity into three text views. setData stores the entity, sets bit 0x1 under the lock
 * and requests a rebind. executeBindings then takes a snapshot of the flags and refills the texts
 * whenever the data bit or the full-invalidation bit 0x2 is set. The other nine views are only
 * located and exposed.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lorvetor.R;
import com.lorvetor.models.neabyresults.PetPlacesEntity;
import com.rishabhharit.roundedimageview.RoundedImageView;

public class PlacesInfoWindowBindingImpl extends PlacesInfoWindowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids fill slots 4 to 12. Slots 1 to 3 (rating, name, address) are not in this table
        // and are found without it. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStar, 4);
        sViewsWithIds.put(R.id.icDirectionIcon, 5);
        sViewsWithIds.put(R.id.icCallIcon, 6);
        sViewsWithIds.put(R.id.textDataContainer, 7);
        sViewsWithIds.put(R.id.tvDayTime, 8);
        sViewsWithIds.put(R.id.linWebLink, 9);
        sViewsWithIds.put(R.id.tvWebLink, 10);
        sViewsWithIds.put(R.id.ivCard, 11);
        sViewsWithIds.put(R.id.ivProfile, 12);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public PlacesInfoWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PlacesInfoWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order. For example, icCallIcon is read from
        // slot 6 and tvRating from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (MaterialCardView) bindings[11]
            , (RoundedImageView) bindings[12]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three views found without the id table have their tags reset.
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvRating.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It falls inside the 0x3 mask, so the first
                // pass writes all three texts.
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
        // Only variable id 13 is accepted. Any other id returns false, and a value that is not a
        // PetPlacesEntity fails the cast.
        if (13 == variableId) {
            setData((PetPlacesEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable PetPlacesEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. The notify call uses the same id, 13, that
            // setVariable matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no change is ever reported.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a setData during the pass sets a bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPlaceName = null;
        PetPlacesEntity data = mData;
        java.lang.String dataRating = null;
        java.lang.String dataAddress = null;

        // Example: setData(null) sets 0x1, and 0x1 & 0x3 is nonzero. The three strings stay null
        // and all three text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.placeName
                    dataPlaceName = data.getPlaceName();
                    // read data.rating
                    dataRating = data.getRating();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written as the entity returns them, with no formatting or defaults.
            TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
            TextViewBindingAdapter.setText(this.tvName, dataPlaceName);
            TextViewBindingAdapter.setText(this.tvRating, dataRating);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
