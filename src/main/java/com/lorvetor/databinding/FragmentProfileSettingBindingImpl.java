/*
 * Binds the profile settings screen's views to five variables and to one observed LiveData, and
 * turns taps into calls on a settings listener. The setters store a value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies and clears those bits and
 * refreshes only the views whose inputs changed. The one LiveData is re-registered on each pass so
 * its changes also set a bit. Eleven click callbacks each carry a numeric source id;
 * _internalCallbackOnClick reads the current listener when a tap arrives and calls the method
 * matching that id.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Implementing the callback Listener interface lets each numbered OnClickListener created in the
 * constructor call back into _internalCallbackOnClick on this binding.
 */
public class FragmentProfileSettingBindingImpl extends FragmentProfileSettingBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 13 to 30. Slots 0 to
        // 12 are found by mapBindings without this table; those are the views the constructor
        // later clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 13);
        sViewsWithIds.put(R.id.imgToolbarBack, 14);
        sViewsWithIds.put(R.id.rightArrow, 15);
        sViewsWithIds.put(R.id.button_group_walk_request, 16);
        sViewsWithIds.put(R.id.posOne, 17);
        sViewsWithIds.put(R.id.posTwo, 18);
        sViewsWithIds.put(R.id.button_group_dog_sitting, 19);
        sViewsWithIds.put(R.id.tvPrivatePublic, 20);
        sViewsWithIds.put(R.id.layPublicPrivate, 21);
        sViewsWithIds.put(R.id.button_group_public_private, 22);
        sViewsWithIds.put(R.id.tvLocation, 23);
        sViewsWithIds.put(R.id.layLocationOnOff, 24);
        sViewsWithIds.put(R.id.viewLocation, 25);
        sViewsWithIds.put(R.id.button_group_location, 26);
        sViewsWithIds.put(R.id.btnLocationOff, 27);
        sViewsWithIds.put(R.id.btnLocationOn, 28);
        sViewsWithIds.put(R.id.button_group_notifications, 29);
        sViewsWithIds.put(R.id.tv_faq_s, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A plain View at slot 6 that receives the same phone and signInType visibility rule as
     * tvChangePassword.
     */
    @NonNull
    private final android.view.View mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    public FragmentProfileSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, so slot indices run from 0 to 30, matching the
        // highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, reserves one observable slot, index 0, which executeBindings uses
        // for vm.profilesCount. The remaining arguments fill the base class's view fields from
        // their array slots.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[27]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[28]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[19]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[26]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[29]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[22]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[17]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[25]
            );
        // Clears the tag on each view taken from slots 0 to 12 once it is captured, so a captured
        // view no longer carries its lookup tag.
        this.addNewPost.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.signupBtn.setTag(null);
        this.tvBlockedUsers.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvContactUs.setTag(null);
        this.tvFaqPolicy.setTag(null);
        this.tvFollowRequests.setTag(null);
        this.tvPetProfile.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvShareApp.setTag(null);
        this.tvTermsConditions.setTag(null);
        // Marks the root view as belonging to this binding, so the layout's bind and lookup paths
        // can find it.
        setRootTag(root);
        // listeners
        mCallback168 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback176 = new com.lorvetor.generated.callback.OnClickListener(this, 11);
        mCallback172 = new com.lorvetor.generated.callback.OnClickListener(this, 7);
        mCallback169 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback173 = new com.lorvetor.generated.callback.OnClickListener(this, 8);
        mCallback166 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.lorvetor.generated.callback.OnClickListener(this, 9);
        mCallback170 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback167 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.lorvetor.generated.callback.OnClickListener(this, 10);
        mCallback171 = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        // Starts with only the 0x40 bit set, which every mask in executeBindings includes, so the
        // first pass wires all listeners and fills every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. Any pending bits can be dropped because 0x40
                // alone already satisfies all three masks tested in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id is the same number its setter passes to notifyPropertyChanged. An id
        // not listed leaves variableSet false, which tells the caller this layout does not declare
        // that variable.
        if (52 == variableId) {
            setSignInType((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setVm((com.lorvetor.viewmodels.ProfileSettingsViewModel) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsListener) variable);
        }
        else if (41 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setProfileData((com.lorvetor.models.profiles.settings.SettingsBody) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInType(@Nullable java.lang.String SignInType) {
        // For example, a new sign-in type sets bit 0x2. In executeBindings, 0x2 & 0x52 is nonzero,
        // so only the change-password visibility is recomputed; 0x2 misses both 0x45 and 0x40.
        this.mSignInType = SignInType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.lorvetor.viewmodels.ProfileSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsListener Listener) {
        // Bit 0x8 is in none of the masks that executeBindings tests. A new listener still takes
        // effect because the click callbacks read mListener at the moment of each tap, not at
        // binding time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable java.lang.String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setProfileData(@Nullable com.lorvetor.models.profiles.settings.SettingsBody ProfileData) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mProfileData.
        this.mProfileData = ProfileData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers for vm.profilesCount.
        // Returning true tells the base class that the binding needs refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProfilesCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProfilesCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmProfilesCount, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, so bit 0x1 is set. Any other field id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits, so its change is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signInType = mSignInType;
        com.lorvetor.viewmodels.ProfileSettingsViewModel vm = mVm;
        com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsListener listener = mListener;
        java.lang.String phone = mPhone;
        java.lang.String vmProfilesCountGetValue = null;
        java.lang.String vmProfilesCountGetValueStringResourcesGetStringRPetProfileVmProfilesCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProfilesCount = null;

        // 0x45 covers a full invalidate (0x40), a new vm (0x4) and a changed profilesCount (0x1).
        // For example, setVm alone leaves 0x4, and 0x4 & 0x45 is nonzero, so this block runs.
        if ((dirtyFlags & 0x45L) != 0) {
                // read vm.profilesCount
                vmProfilesCount = ((vm != null) ? vm.getProfilesCount() : null);
                // Registers the current LiveData in slot 0, replacing any earlier one, so a later
                // change calls onFieldChange. A null vm registers null in that slot.
                updateLiveDataRegistration(0, vmProfilesCount);
                if (vmProfilesCount != null) {
                    // read vm.profilesCount.getValue()
                    vmProfilesCountGetValue = vmProfilesCount.getValue();
                }

                // read @string/pet_profile(vmProfilesCountGetValue)
                vmProfilesCountGetValueStringResourcesGetStringRPetProfileVmProfilesCount = tvPetProfile.getResources().getString(R.string.pet_profile, vmProfilesCountGetValue);
        }
        // Listeners are attached only on a full invalidate. They never change, because the
        // listener they call is looked up when a tap arrives.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addNewPost.setOnClickListener(mCallback167);
            this.signupBtn.setOnClickListener(mCallback176);
            this.tvBlockedUsers.setOnClickListener(mCallback169);
            this.tvChangePassword.setOnClickListener(mCallback170);
            this.tvContactUs.setOnClickListener(mCallback175);
            this.tvFaqPolicy.setOnClickListener(mCallback171);
            this.tvFollowRequests.setOnClickListener(mCallback168);
            this.tvPetProfile.setOnClickListener(mCallback166);
            this.tvPrivacyPolicy.setOnClickListener(mCallback172);
            this.tvShareApp.setOnClickListener(mCallback174);
            this.tvTermsConditions.setOnClickListener(mCallback173);
        }
        // 0x52 covers a full invalidate, phone (0x10) and signInType (0x2). For example, setPhone
        // leaves 0x10, and 0x10 & 0x52 = 0x10, so both views get their visibility recomputed.
        if ((dirtyFlags & 0x52L) != 0) {
            com.lorvetor.utilities.extensions.BindingAdapterKt.setChangePassVisibility(this.mboundView6, phone, signInType);
            com.lorvetor.utilities.extensions.BindingAdapterKt.setChangePassVisibility(this.tvChangePassword, phone, signInType);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Shares the 0x45 condition with the block above, so the text set here is always the
            // string that block just built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPetProfile, vmProfilesCountGetValueStringResourcesGetStringRPetProfileVmProfilesCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Source ids map to taps as follows: 1 tvPetProfile, 2 addNewPost, 3 tvFollowRequests, 4
        // tvBlockedUsers, 5 tvChangePassword, 6 tvFaqPolicy, 7 tvPrivacyPolicy, 8
        // tvTermsConditions, 9 tvShareApp, 10 tvContactUs, 11 signupBtn, which calls
        // onSignOutClick.
        switch(sourceId) {
            case 3: {
                // With no listener set, the tap is silently ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.goToFollowRequests();
                }
                break;
            }
            case 7: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.goToPrivacyPolicy();
                }
                break;
            }
            case 4: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.goToBlockedProfiles();
                }
                break;
            }
            case 8: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.goToTermsConditions();
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.getAllProfiles();
                }
                break;
            }
            case 9: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onShareApp();
                }
                break;
            }
            case 5: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onChangePasswordBtnClick();
                }
                break;
            }
            case 10: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.goToContactUs();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onAddNewProfile();
                }
                break;
            }
            case 11: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSignOutClick();
                }
                break;
            }
            case 6: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.goToFAQs();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.profilesCount
        flag 1 (0x2L): signInType
        flag 2 (0x4L): vm
        flag 3 (0x8L): listener
        flag 4 (0x10L): phone
        flag 6 (0x40L): null
    flag mapping end*/
}
