/*
 * Implements FragmentPetLocationBinding by resolving the 15 views of the pet location layout by
 * index and attaching three click handlers on the first full rebind. Those handlers report back
 * through _internalCallbackOnClick, which reads the current PetLocationListener at click time and
 * calls onBack, onSkip or onNext. setListener marks a dirty bit and requests a rebind, but only
 * the full-rebind bit leads executeBindings to touch any view.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener interface, so each of the three OnClickListener objects calls back
 * here with its source id.
 */
public class FragmentPetLocationBindingImpl extends FragmentPetLocationBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id-to-slot table below.
        sIncludes = null;
        // Slots 4–14 are untagged views found by id, for example edt_search_place in slot 11.
        // Slots 0–3 are the root, back button, skip button and next button, which are located by
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetor.R.id.name_txt, 4);
        sViewsWithIds.put(com.lorvetor.R.id.home_location_txt, 5);
        sViewsWithIds.put(com.lorvetor.R.id.address_input_layout, 6);
        sViewsWithIds.put(com.lorvetor.R.id.address_edit_text, 7);
        sViewsWithIds.put(com.lorvetor.R.id.or_txt, 8);
        sViewsWithIds.put(com.lorvetor.R.id.select_location_txt, 9);
        sViewsWithIds.put(com.lorvetor.R.id.layLocations, 10);
        sViewsWithIds.put(com.lorvetor.R.id.edt_search_place, 11);
        sViewsWithIds.put(com.lorvetor.R.id.clear_search, 12);
        sViewsWithIds.put(com.lorvetor.R.id.places_recycler_layout, 13);
        sViewsWithIds.put(com.lorvetor.R.id.places_recycler, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    // General
    private long mDirtyFlags = -1L;

    /**
     * The 15 slots cover indices 0 through 14, as used in the super call below.
     */
    public FragmentPetLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPetLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the FragmentPetLocationBinding constructor. For example,
        // bindings[1] becomes backBtn and bindings[3] becomes nextBtn.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing binding tags after mapping frees the tag property on the bound views.
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nextBtn.setTag(null);
        this.skipBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // The digits in the field names do not match the ids. The id argument decides the branch,
        // so mCallback31 (id 3) calls onNext and mCallback30 (id 2) calls onSkip.
        mCallback31 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Starts with a full-rebind pass so that the click handlers are attached without any
        // variable being set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, the one bit executeBindings uses to attach click handlers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including from the start until the first executeBindings
     * pass clears the initial value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 26 and 40 route to the two setters. Any other id returns false to signal that the
     * variable is foreign to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.completeprofile.PetLocationListener) variable);
        }
        else if (40 == variableId) {
            setPetname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mListener when they fire, so a replaced listener takes effect on the next click
     * without any view being rewired.
     */
    public void setListener(@Nullable com.lorvetor.views.fragments.completeprofile.PetLocationListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set, no property change is notified and no rebind is
     * requested.
     */
    public void setPetname(@Nullable java.lang.String Petname) {
        this.mPetname = Petname;
    }

    /**
     * Returns false because no observable fields are registered (a count of 0 was given to the
     * super constructor).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and reset the flags atomically, so bits set by a concurrent setter remain for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.completeprofile.PetLocationListener listener = mListener;
        // 0x4: full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x1 from setListener alone does not reach this block, since 0x1 & 0x4 is 0. The
            // handlers are attached once and then keep calling back with their fixed ids.
            this.backBtn.setOnClickListener(mCallback29);
            this.nextBtn.setOnClickListener(mCallback31);
            this.skipBtn.setOnClickListener(mCallback30);
        }
    }
    /**
     * Reads mListener once into a local. A null listener or an unknown source id makes the click a
     * no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetLocationListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = listener != null;
        // listener.onSkip()
        boolean listenerOnSkip = false;
        // listener.onNext()
        boolean listenerOnNext = false;
        // listener.onBack()
        boolean listenerOnBack = false;



        // Id 1 is the back button, 2 the skip text and 3 the next button, matching the callbacks
        // created in the constructor.
        switch(sourceId) {
            case 2: {
                listenerOnSkip = listenerJavaLangObjectNull;
                if (listenerOnSkip) {
                    listener.onSkip();
                }
                break;
            }
            case 3: {
                listenerOnNext = listenerJavaLangObjectNull;
                if (listenerOnNext) {
                    listener.onNext();
                }
                break;
            }
            case 1: {
                listenerOnBack = listenerJavaLangObjectNull;
                if (listenerOnBack) {
                    listener.onBack();
                }
                break;
            }
        }
    }
}
