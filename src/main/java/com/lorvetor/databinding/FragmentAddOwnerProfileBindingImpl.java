/*
 * Keeps the owner-profile form in step with an OwnerProfileViewModel and an
 * OwnerProfileClickListener. setVm and setListener store their argument, set a bit in mDirtyFlags
 * and ask for a rebind. onFieldChange sets more bits when the observed ownerData LiveData, its
 * OwnerData value or closeVisibility reports a change. executeBindings later takes and clears
 * those bits under the lock and re-reads only the values whose bits are set. It pushes them into
 * the name, age and bio fields, the two gender radio buttons, the profile picture and the
 * remove-picture button. Five click callbacks, each tagged with a source id, lead back through
 * _internalCallbackOnClick to the listener, and the age field's text watcher forwards to the
 * listener too.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class FragmentAddOwnerProfileBindingImpl extends FragmentAddOwnerProfileBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts that need their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 20 of the bindings array, for views that are only referenced
     * and carry no bound values or listeners; slots 0 to 10 hold the views that do.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signout, 11);
        sViewsWithIds.put(R.id.radio_group, 12);
        sViewsWithIds.put(R.id.titleTv, 13);
        sViewsWithIds.put(R.id.addPictureTv, 14);
        sViewsWithIds.put(R.id.nameTv, 15);
        sViewsWithIds.put(R.id.ageTv, 16);
        sViewsWithIds.put(R.id.select_gender_txt, 17);
        sViewsWithIds.put(R.id.select_bio_txt, 18);
        sViewsWithIds.put(R.id.nameeIl, 19);
        sViewsWithIds.put(R.id.ageIl, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.ImageView saveBtn;
    /**
     * Takes both the remove-picture click callback and the visibility driven by
     * vm.closeVisibility.
     */
    @NonNull
    private final android.widget.ImageView removePicBtn;
    // listeners
    private OnTextChangedImpl onTextChangedListener;
    /**
     * Each callback wraps this binding with a source id, and that id (not the field name) picks
     * the branch in _internalCallbackOnClick: mCallback29 is 1, mCallback30 is 2, mCallback31 is
     * 3, mCallback28 is 4, mCallback27 is 5.
     */
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback30;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddOwnerProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root's views and fills a 21-slot array, slots 0 to 20, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddOwnerProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, matching localFieldId 0 to 2 in
        // onFieldChange: the ownerData LiveData, closeVisibility and the OwnerData value.
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags used to locate the bound views, so they hold no stale marker once
        // mapped.
        this.addImage.setTag(null);
        this.ageEt.setTag(null);
        this.backBtn.setTag(null);
        this.etHumanBio.setTag(null);
        this.femaleRadioBtn.setTag(null);
        this.humanPic.setTag(null);
        this.maleRadioBtn.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.saveBtn = (android.widget.ImageView) bindings[2];
        this.saveBtn.setTag(null);
        this.removePicBtn = (android.widget.ImageView) bindings[4];
        this.removePicBtn.setTag(null);
        this.nameEt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback27 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback30 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 alone is enough, since every mask in
                // executeBindings contains 0x400, so the next pass refreshes every view and sets
                // the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change arriving after the last pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62 and 26 are the variable ids for vm and listener, the same numbers the setters pass to
        // notifyPropertyChanged; any other id is rejected with false.
        if (62 == variableId) {
            setVm((com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel Vm) {
        // Bit 0x8 makes the next pass fetch ownerData and closeVisibility from the new vm and
        // re-register their observers; with a null vm both are unregistered and the views get null
        // text, unchecked female, checked male and false visibility.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener Listener) {
        // Bit 0x10 only reaches the age text watcher (mask 0x410); the click callbacks read
        // mListener when clicked, so they need no rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; returning true tells the base class the change matters and a rebind is
        // scheduled, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOwnerData((androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData>) object, fieldId);
            case 1 :
                return onChangeVmCloseVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmOwnerDataGetValue((com.lorvetor.models.owner.profile.OwnerData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOwnerData(androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData> VmOwnerData, int fieldId) {
        // Field id 0 is a change of the whole LiveData value and sets 0x1, which every owner-data
        // mask contains, so name, age, bio, gender and picture are all re-read; id 35 touches only
        // the gender bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCloseVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmCloseVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOwnerDataGetValue(com.lorvetor.models.owner.profile.OwnerData VmOwnerDataValue, int fieldId) {
        // Each property id sets one bit: 32 age, 33 bio, 35 gender, 36 name, 37 picture. For
        // example id 36 sets 0x80, and of the view masks only 0x48d matches it, so only nameEt is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a change reported during the pass
        // sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData> vmOwnerData = null;
        java.lang.String vmOwnerDataValueOwnerAge = null;
        boolean isFemaleOwnerDataValueOwnerGenderEquals1 = false;
        java.lang.String vmOwnerDataValueOwnerProfilePic = null;
        com.lorvetor.models.owner.profile.OwnerData vmOwnerDataValue = null;
        // The pass works on local copies of mVm and mListener so one consistent value is used
        // throughout.
        com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmCloseVisibility = null;
        com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener listener = mListener;
        OnTextChangedImpl listenerOnTextChanged = null;
        java.lang.String vmOwnerDataValueOwnerName = null;
        java.lang.String vmOwnerDataValueOwnerBio = null;
        java.lang.String vmOwnerDataValueOwnerGender = null;
        boolean isMaleOwnerDataValueOwnerGenderEquals0Int1 = false;
        java.lang.Boolean vmCloseVisibilityGetValue = null;
        boolean vmCloseVisibilitySafeUnbox = false;
        boolean isMaleOwnerDataValueOwnerGenderEquals0ViewInt16384ViewInt8192 = false;

        // 0x7ef is every input bit except the listener bit, which affects nothing read in this
        // block.
        if ((dirtyFlags & 0x7efL) != 0) {


                // 0x7ed leaves out closeVisibility and listener, the two bits with no bearing on
                // owner data.
                if ((dirtyFlags & 0x7edL) != 0) {
                        // read vm.ownerData
                        vmOwnerData = null;
                        if ((vm) != null) {
                            // read vm.ownerData
                            vmOwnerData = vm.getOwnerData();
                        }
                    // Moves the slot 0 observer to the current LiveData, or drops it when vm or
                    // ownerData is null, so a replaced view model stops reporting changes.
                    updateLiveDataRegistration(0, vmOwnerData);


                    if ((vmOwnerData) != null) {
                        // read vm.ownerData.value
                        vmOwnerDataValue = vmOwnerData.getValue();
                    }
                    // Slot 2 observes the OwnerData value itself, which is what delivers the
                    // per-property ids handled in onChangeVmOwnerDataGetValue.
                    updateRegistration(2, vmOwnerDataValue);


                    // Age is read only when an age-related bit is set and the value exists;
                    // otherwise it stays null and the age field is given null text.
                    if (((dirtyFlags & 0x50dL) != 0) && (vmOwnerDataValue != null)) {
                            // read vm.ownerData.value.ownerAge
                            vmOwnerDataValueOwnerAge = vmOwnerDataValue.getOwnerAge();
                    }
                    if ((dirtyFlags & 0x42dL) != 0) {

                                // read vm.ownerData.value == null
                            boolean vmOwnerDataValueNull = (vmOwnerDataValue) == (null);
                            // read vm.ownerData.value.ownerGender
                            vmOwnerDataValueOwnerGender = null;
                            if ((vmOwnerDataValue) != null) {
                                // read vm.ownerData.value.ownerGender
                                vmOwnerDataValueOwnerGender = vmOwnerDataValue.getOwnerGender();
                            }
                            // Bits 0x800 to 0x10000 are set only on the local copy to record which
                            // branch was taken; of these only 0x8000 (value present) is read, in
                            // the male computation below.
                            if((dirtyFlags & 0x42dL) != 0) {
                                if(vmOwnerDataValueNull) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                            isFemaleOwnerDataValueOwnerGenderEquals1 = false;
                            if ((vmOwnerDataValueOwnerGender) != null) {
                                    // read vm.ownerData.value.ownerGender.equals("1")
                                    isFemaleOwnerDataValueOwnerGenderEquals1 = vmOwnerDataValueOwnerGender.equals("1");
                            }
                            if((dirtyFlags & 0x42dL) != 0) {
                                dirtyFlags |= isFemaleOwnerDataValueOwnerGenderEquals1 ? 0x1000L : 0x800L;

                            }
                            // a missing owner counts as male
                            isMaleOwnerDataValueOwnerGenderEquals0Int1 = vmOwnerDataValueNull ? true : false;
                            // When the value exists (0x8000), male is the gender compared with
                            // "0"; the next line then forces true for a null value, so a null
                            // owner never reaches the equals call.
                            isMaleOwnerDataValueOwnerGenderEquals0ViewInt16384ViewInt8192 = ((dirtyFlags & 0x8000L) != 0) ? ((vmOwnerDataValueOwnerGender) == null ? false : (vmOwnerDataValueOwnerGender.equals("0"))) : false;
                            isMaleOwnerDataValueOwnerGenderEquals0ViewInt16384ViewInt8192 = (isMaleOwnerDataValueOwnerGenderEquals0Int1) ? (true) : (isMaleOwnerDataValueOwnerGenderEquals0ViewInt16384ViewInt8192);
                            if((dirtyFlags & 0x42dL) != 0) {
                                dirtyFlags |= isMaleOwnerDataValueOwnerGenderEquals0ViewInt16384ViewInt8192 ? 0x4000L : 0x2000L;
                            }

                    }
                    // The picture url, possibly null, is still handed to loadOwnerImage whenever
                    // its mask matches.
                    if (((dirtyFlags & 0x60dL) != 0) && (vmOwnerDataValue != null)) {
                            // read vm.ownerData.value.ownerProfilePic
                            vmOwnerDataValueOwnerProfilePic = vmOwnerDataValue.getOwnerProfilePic();
                    }
                    if (((dirtyFlags & 0x48dL) != 0) && (vmOwnerDataValue != null)) {
                            // read vm.ownerData.value.ownerName
                            vmOwnerDataValueOwnerName = vmOwnerDataValue.getOwnerName();
                    }
                    if (((dirtyFlags & 0x44dL) != 0) && (vmOwnerDataValue != null)) {
                            // read vm.ownerData.value.ownerBio
                            vmOwnerDataValueOwnerBio = vmOwnerDataValue.getOwnerBio();
                    }
                }


                // Runs when vm, closeVisibility or the full-refresh bit changed, and re-registers
                // slot 1 on the current closeVisibility LiveData.
                if ((dirtyFlags & 0x40aL) != 0) {


                        // read vm.closeVisibility
                        vmCloseVisibility = null;
                        if ((vm) != null) {
                            // read vm.closeVisibility
                            vmCloseVisibility = vm.getCloseVisibility();
                        }
                    updateLiveDataRegistration(1, vmCloseVisibility);


                    if ((vmCloseVisibility) != null) {
                        // read vm.closeVisibility.value
                        vmCloseVisibilityGetValue = vmCloseVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.closeVisibility.getValue())
                    vmCloseVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmCloseVisibilityGetValue);
                }
        }
        // The wrapper is created once and reused across passes; with a null listener
        // listenerOnTextChanged stays null, and the setTextWatcher call below then passes null for
        // the on-change hook.
        if (((dirtyFlags & 0x410L) != 0) && (listener) != null) {
            if (onTextChangedListener == null) {
                onTextChangedListener = new OnTextChangedImpl();
            }
            listenerOnTextChanged = (onTextChangedListener).setValue(listener);
        }
        // batch finished

        if ((dirtyFlags & 0x50dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageEt, vmOwnerDataValueOwnerAge);
        }
        if ((dirtyFlags & 0x42dL) != 0) {

            // Both buttons are written in the same pass from the values traced above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRadioBtn, isFemaleOwnerDataValueOwnerGenderEquals1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRadioBtn, isMaleOwnerDataValueOwnerGenderEquals0ViewInt16384ViewInt8192);
        }
        if ((dirtyFlags & 0x60dL) != 0) {

            // loadOwnerImage receives humanPic and the url, which is null when there is no owner
            // value.
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadOwnerImage(this.humanPic, vmOwnerDataValueOwnerProfilePic);
        }
        if ((dirtyFlags & 0x40aL) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.removePicBtn, vmCloseVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // Only the on-change hook is supplied; before, after and inverse listeners are null,
            // so edits to the age field are never written back into the view model by this
            // binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)listenerOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x44dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHumanBio, vmOwnerDataValueOwnerBio);
        }
        // Click listeners are attached only on a full refresh (0x400); they never need
        // re-attaching because each callback looks up mListener at click time.
        if ((dirtyFlags & 0x400L) != 0) {

            this.addImage.setOnClickListener(mCallback27);
            this.backBtn.setOnClickListener(mCallback30);
            this.humanPic.setOnClickListener(mCallback28);
            this.saveBtn.setOnClickListener(mCallback29);
            this.removePicBtn.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x48dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, vmOwnerDataValueOwnerName);
        }
    }
    /**
     * Carries the current listener for the age watcher; setValue returns this for a non-null
     * listener and null otherwise, which lets executeBindings clear the watcher with the same
     * call.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        private com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener value;
        public OnTextChangedImpl setValue(com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is non-null whenever this object is registered, because setValue returns null
            // for a null listener and that null is what reaches setTextWatcher.
            value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    /**
     * Dispatches on the source id fixed in the constructor; an id with no case does nothing, and
     * each branch returns silently when mListener is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerOnAddPicClickJavaLangObjectNull = false;
        com.lorvetor.models.owner.profile.OwnerData vmOwnerDataValue = null;
        boolean listenerOnRemoveProfilePicJavaLangObjectNull = false;
        boolean listenerOnRemoveProfilePicJavaLangObjectNullVmOwnerDataNullViewInt1View0VmOwnerDataGetValue = false;
        androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData> vmOwnerData = null;

        switch(sourceId) {
            // Ids 5 (addImage) and 4 (humanPic) both call onAddPicClick, so tapping either the add
            // button or the picture starts the same flow.
            case 5: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener listener = mListener;
                // listener != null
                listenerOnAddPicClickJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerOnAddPicClickJavaLangObjectNull) {



                    listener.onAddPicClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener listener = mListener;
                // listener != null
                listenerOnAddPicClickJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerOnAddPicClickJavaLangObjectNull) {



                    listener.onAddPicClick();
                }
                break;
            }
            // Id 1 comes from saveBtn.
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener listener = mListener;
                // listener != null
                listenerOnAddPicClickJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerOnAddPicClickJavaLangObjectNull) {



                    listener.onSaveProfile();
                }
                break;
            }
            // Id 3 comes from removePicBtn and needs listener, vm and vm.getOwnerData() all
            // non-null; the LiveData's current value is then passed on as is, even when it is
            // null.
            case 3: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener listener = mListener;
                // vm
                com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel vm = mVm;
                // listener != null
                listenerOnRemoveProfilePicJavaLangObjectNull = (listener) != (null);
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // (listener != null) && (vm != null)
                listenerOnRemoveProfilePicJavaLangObjectNullVmOwnerDataNullViewInt1View0VmOwnerDataGetValue = ((listenerOnRemoveProfilePicJavaLangObjectNull) && (vmJavaLangObjectNull));
                // (listener != null) && (vm != null)
                if (listenerOnRemoveProfilePicJavaLangObjectNullVmOwnerDataNullViewInt1View0VmOwnerDataGetValue) {



                        // vm.ownerData
                        vmOwnerData = vm.getOwnerData();


                        // vm.ownerData != null
                        listenerOnRemoveProfilePicJavaLangObjectNullVmOwnerDataNullViewInt1View0VmOwnerDataGetValue = (vmOwnerData) != (null);
                        // (vm.ownerData != null) ? (1) : (0)
                        listenerOnRemoveProfilePicJavaLangObjectNullVmOwnerDataNullViewInt1View0VmOwnerDataGetValue = (listenerOnRemoveProfilePicJavaLangObjectNullVmOwnerDataNullViewInt1View0VmOwnerDataGetValue) ? (true) : (false);
                    if (listenerOnRemoveProfilePicJavaLangObjectNullVmOwnerDataNullViewInt1View0VmOwnerDataGetValue) {


                        if ((vmOwnerData) != null) {
                            // read vm.ownerData.value
                            vmOwnerDataValue = vmOwnerData.getValue();
                        }
                        listener.onRemoveProfilePic(vmOwnerDataValue);
                    }
                }
                break;
            }
            // Id 2 comes from backBtn.
            case 2: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener listener = mListener;
                // listener != null
                listenerOnAddPicClickJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerOnAddPicClickJavaLangObjectNull) {



                    listener.onBackPressed();
                }
                break;
            }
        }
    }
}
