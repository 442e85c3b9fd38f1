/*
 * Binds an owner's profile data and a click listener to the owner profile dialog layout: name,
 * bio, profile picture, an age label, and a gender label with an icon. Setters and change
 * notifications from the registered OwnerData only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * A click on the picture passes through a shared OnClickListener into _internalCallbackOnClick,
 * which reads the current listener and data at click time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

public class OwnerProfileDialogBindingImpl extends OwnerProfileDialogBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 6 to 10 in the bindings
        // array; slots 0 to 5 hold the root and the tagged views that the constructor casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 6);
        sViewsWithIds.put(R.id.cardProfileImage, 7);
        sViewsWithIds.put(R.id.addImage, 8);
        sViewsWithIds.put(R.id.tvScroll, 9);
        sViewsWithIds.put(R.id.linearLayout3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OwnerProfileDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 11 views, one per slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OwnerProfileDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setOwnerData later uses slot 0 for
        // OwnerData.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorvetor.utilities.mentionwidget.SocialTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[6]
            );
        // The tags used to find the bound views are cleared once the views are mapped; setRootTag
        // then marks the root so the binding can be found from it.
        this.filterApplyBtn.setTag(null);
        this.filterCloseBtn.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOwnerDescription.setTag(null);
        this.tvOwnerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit; it selects every branch of executeBindings,
                // including the one-time click listener setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a per-field bit from onChangeOwnerData, means a rebind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 11 are the variable ids this layout declares; any other id returns false so the
        // caller knows the value was not taken.
        if (34 == variableId) {
            setOwnerData((com.lorvetor.models.owner.profile.OwnerData) variable);
        }
        else if (11 == variableId) {
            setClick((com.lorvetor.views.fragments.profile.OwnerProfileListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwnerData(@Nullable com.lorvetor.models.owner.profile.OwnerData OwnerData) {
        // Registering in local slot 0 routes the model's own property notifications to
        // onFieldChange, and a new object replaces the earlier registration.
        updateRegistration(0, OwnerData);
        this.mOwnerData = OwnerData;
        synchronized(this) {
            // 0x1 marks the whole object as new, so every field is read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.lorvetor.views.fragments.profile.OwnerProfileListener Click) {
        // The listener is not registered; it is read only when the picture is clicked, so its bit
        // 0x2 is left out of every view-update mask.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered by setOwnerData.
                return onChangeOwnerData((com.lorvetor.models.owner.profile.OwnerData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOwnerData(com.lorvetor.models.owner.profile.OwnerData OwnerData, int fieldId) {
        // Field id 0 reports that the whole object changed; each other id maps to one property
        // bit, as the masks in executeBindings show: 37 picture 0x4, 36 name 0x8, 33 bio 0x10, 35
        // gender 0x20, 32 age 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown field id returns false and leaves the flags alone, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ownerAgeDisplayType = null;
        java.lang.String ownerAgeYear = null;
        java.lang.String ownerAgeYears = null;
        boolean ownerAgeEqualsOne = false;
        boolean ownerAgeIsZero = false;
        boolean ownerAgeSingular = false;
        java.lang.String ownerGenderFemaleMale = null;
        java.lang.String ownerBio = null;
        java.lang.String ownerGender = null;
        com.lorvetor.models.owner.profile.OwnerData ownerData = mOwnerData;
        boolean ownerGenderEqualsJavaLangStringMale = false;
        java.lang.String ownerName = null;
        com.lorvetor.views.fragments.profile.OwnerProfileListener click = mClick;
        java.lang.String ownerProfilePic = null;
        java.lang.String ownerAge = null;

        // 0xfd is every input bit except the listener's 0x2, so a listener change alone reads
        // nothing from the model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // 0xc1 means age, whole object or full refresh; each later mask has the same shape
            // with its own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (ownerData != null) {
                        // read ownerData.ownerAge
                        ownerAge = ownerData.getOwnerAge();
                    }


                    if (ownerAge != null) {
                        // read ownerData.ownerAge.equals("1")
                        ownerAgeEqualsOne = ownerAge.equals("1");
                    }
                // Bits from 0x100 upward exist only in this local copy. They record which side of
                // a conditional this pass takes, so later steps compute only the side that is
                // used.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(ownerAgeEqualsOne) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0xa1 is the same test with the gender bit 0x20.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (ownerData != null) {
                        // read ownerData.ownerGender
                        ownerGender = ownerData.getOwnerGender();
                    }


                    if (ownerGender != null) {
                        // read ownerData.ownerGender.equals("0")
                        ownerGenderEqualsJavaLangStringMale = ownerGender.equals("0");
                    }
                // Only the string "0" counts as male; null or any other value gives "Female". For
                // example, gender "1" shows "Female".
                if((dirtyFlags & 0xa1L) != 0) {
                    if(ownerGenderEqualsJavaLangStringMale) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ownerData.ownerGender.equals("0") ? "Male" : "Female"
                    ownerGenderFemaleMale = ((ownerGenderEqualsJavaLangStringMale) ? ("Male") : ("Female"));
            }
            if ((dirtyFlags & 0x89L) != 0) {



                    if (ownerData != null) {
                        // read ownerData.ownerName
                        ownerName = ownerData.getOwnerName();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {



                    if (ownerData != null) {
                        // read ownerData.ownerProfilePic
                        ownerProfilePic = ownerData.getOwnerProfilePic();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {



                    if (ownerData != null) {
                        // read ownerData.ownerBio
                        ownerBio = ownerData.getOwnerBio();
                    }
            }
        }

        // The "0" test runs only when the age was not "1" (bit 0x1000), so an age of "1" skips it.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (ownerAge != null) {
                    // read ownerData.ownerAge.equals("0")
                    ownerAgeIsZero = ownerAge.equals("0");
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // ages "1" and "0" are shown with "Year", any other with "Years"
            ownerAgeSingular = ((ownerAgeEqualsOne) ? (true) : (ownerAgeIsZero));
            if(ownerAgeSingular) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                // read ownerData.ownerAge + " Year"
                ownerAgeYear = ownerAge + " Year";
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read ownerData.ownerAge + " Years"
                ownerAgeYears = ownerAge + " Years";
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Example: age "3" fails both tests, sets 0x100 and shows "3 Years"; age "1" sets
            // 0x2000, then 0x200, and shows "1 Year".
            ownerAgeDisplayType = ((ownerAgeSingular) ? (ownerAgeYear) : (ownerAgeYears));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // As the view names stand, the age label goes to filterApplyBtn and the gender label
            // to filterCloseBtn.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterApplyBtn, ownerAgeDisplayType);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterCloseBtn, ownerGenderFemaleMale);
            // The icon is chosen from the raw gender string, not from the "Male" or "Female" text.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setGenderIcon(this.filterCloseBtn, ownerGender);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // This is attached only on a full refresh, because the shared callback looks up the
            // listener at click time and never needs rebinding.
            this.imgProfile.setOnClickListener(mCallback157);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // This runs when the picture bit 0x4, the whole-object bit or the full-refresh bit is
            // set.
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadOwnerImage(this.imgProfile, ownerProfilePic);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerDescription, ownerBio);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnerName, ownerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OwnerData
        com.lorvetor.models.owner.profile.OwnerData ownerData = mOwnerData;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.lorvetor.views.fragments.profile.OwnerProfileListener click = mClick;



        // With a null listener the click does nothing; the data passed is whatever OwnerData is
        // set at click time, possibly null.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClickOwnerImage(callbackArg_0, ownerData);
        }
    }
}
