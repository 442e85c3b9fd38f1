/*
 * Builds the concrete binding for the schedule list item. It maps nineteen view ids to slots 1 to
 * 19, with the root CardView at slot 0. It passes the cast views to the superclass and keeps the
 * root in its own field. setScheduleData only stores the value; it sets no dirty bit and requests
 * no rebind. executeBindings only clears the dirty flags and writes nothing to any view. Dirty
 * state lives in mDirtyFlags, guarded by synchronized(this) in every method that touches it.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class MyScheduleListItemBindingImpl extends MyScheduleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers follow the order of the views in the layout, and the root has no entry
        // here, so it takes slot 0.
        sViewsWithIds.put(R.id.img_pet_profile, 1);
        sViewsWithIds.put(R.id.tv_pet_name, 2);
        sViewsWithIds.put(R.id.tv_pet_breed, 3);
        sViewsWithIds.put(R.id.img_options, 4);
        sViewsWithIds.put(R.id.layVaccination, 5);
        sViewsWithIds.put(R.id.tv_vaccination, 6);
        sViewsWithIds.put(R.id.layScheduleTime, 7);
        sViewsWithIds.put(R.id.tv_schedule_time, 8);
        sViewsWithIds.put(R.id.layScheduleType, 9);
        sViewsWithIds.put(R.id.tvRequestIcons, 10);
        sViewsWithIds.put(R.id.tv_schedule_walk_buddy, 11);
        sViewsWithIds.put(R.id.tv_dog_sit_text, 12);
        sViewsWithIds.put(R.id.layScheduleLocation, 13);
        sViewsWithIds.put(R.id.imgClock, 14);
        sViewsWithIds.put(R.id.tv_schedule_location, 15);
        sViewsWithIds.put(R.id.tv_message, 16);
        sViewsWithIds.put(R.id.tvEvent, 17);
        sViewsWithIds.put(R.id.cc, 18);
        sViewsWithIds.put(R.id.tv_schedule_distance, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public MyScheduleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root at 0 plus the nineteen ids above at 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyScheduleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index and parameter order must agree with the superclass constructor. For example, slot
        // 18 (cc) goes first as the RecyclerView, and slot 6 (tv_vaccination) goes last.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The root is not one of the superclass fields, so it is kept here. Its tag is cleared
        // because mapBindings has finished using it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit invalidateAll sets; assigning it replaces the all-ones
                // initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the only id handled here; a wrong object type throws ClassCastException at the
        // cast. Any other id returns false and changes nothing.
        if (50 == variableId) {
            setScheduleData((com.lorvetor.models.mychedule.Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleData(@Nullable com.lorvetor.models.mychedule.Schedule ScheduleData) {
        // Only the field changes, so hasPendingBindings is unaffected and no rebind is scheduled.
        this.mScheduleData = ScheduleData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to the superclass, no observable object is registered, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets every bit, so hasPendingBindings returns false after a pass, whatever bits were
        // set before.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleData
        flag 1 (0x2L): null
    flag mapping end*/
}
