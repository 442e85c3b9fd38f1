/*
 * Gives the pet name bottom sheet two-way binding of a username: the text field shows the bottom
 * sheet's username LiveData and writes edits back into it, and the error LiveData drives the input
 * layout's error. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, registers again each LiveData it reads and updates
 * only the affected views. A tap on the submit button passes through a shared OnClickListener into
 * _internalCallbackOnClick, which calls the current listener.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

public class PetNameBottomSheetBindingImpl extends PetNameBottomSheetBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 hold views that only have an id; slots 0 to 3 are the root and the tagged
        // views cast below.
        sViewsWithIds.put(R.id.otpIcon, 4);
        sViewsWithIds.put(R.id.tvEnterOtp, 5);
        sViewsWithIds.put(R.id.usernameTxtview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This runs on each text change once setTextWatcher has installed it; with no bottom sheet
        // or no username LiveData the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of BottomSheet.username: writes the edited text back into it
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEditText);
            // localize variables for thread safety
            // BottomSheet.username
            androidx.lifecycle.MutableLiveData<java.lang.String> BottomSheetUsername = null;
            // BottomSheet.username != null
            boolean BottomSheetUsernameJavaLangObjectNull = false;
            // BottomSheet
            com.lorvetor.views.fragments.otp.PetNameBottomSheet BottomSheet = mBottomSheet;


            // BottomSheet != null
            BottomSheetUsernameJavaLangObjectNull = (BottomSheet) != (null);
            if (BottomSheetUsernameJavaLangObjectNull) {


                BottomSheetUsername = BottomSheet.getUsername();



                // BottomSheet.username != null
                BottomSheetUsernameJavaLangObjectNull = (BottomSheetUsername) != (null);
                if (BottomSheetUsernameJavaLangObjectNull) {




                    // Setting the value fires the username observer, which sets bit 0x2 and
                    // rebinds; setText then finds the same text and leaves the field alone, so
                    // typing does not start a loop.
                    BottomSheetUsername.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PetNameBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PetNameBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the username error LiveData and 1 for the username LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summitBtn.setTag(null);
        this.usernameEditText.setTag(null);
        this.usernameInputLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; besides reading every value, it installs the click
                // listener and the text watcher.
                mDirtyFlags = 0x10L;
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
        // 6 and 26 are this layout's variable ids; any other id returns false.
        if (6 == variableId) {
            setBottomSheet((com.lorvetor.views.fragments.otp.PetNameBottomSheet) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.otp.PetNameBottomSheetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomSheet(@Nullable com.lorvetor.views.fragments.otp.PetNameBottomSheet BottomSheet) {
        // The bottom sheet itself is not observed; its LiveData fields are registered in
        // executeBindings whenever bit 0x4 is set.
        this.mBottomSheet = BottomSheet;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.otp.PetNameBottomSheetListener Listener) {
        // The listener is read only at click time, so bit 0x8 is left out of every view-update
        // mask.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number tells which LiveData fired: 0 is the error and 1 is the
                // username.
                return onChangeBottomSheetUsernameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBottomSheetUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetUsernameError(androidx.lifecycle.LiveData<java.lang.String> BottomSheetUsernameError, int fieldId) {
        // Field id 0 is the only id accepted from a LiveData change; it sets 0x1 for the error,
        // while the username handler sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetUsername(androidx.lifecycle.MutableLiveData<java.lang.String> BottomSheetUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so changes that arrive during the
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.otp.PetNameBottomSheet BottomSheet = mBottomSheet;
        androidx.lifecycle.LiveData<java.lang.String> BottomSheetUsernameError = null;
        java.lang.String BottomSheetUsernameErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> BottomSheetUsername = null;
        java.lang.String BottomSheetUsernameGetValue = null;
        com.lorvetor.views.fragments.otp.PetNameBottomSheetListener listener = mListener;

        // 0x17 covers every bit except the listener's 0x8.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 means the error changed, the bottom sheet is new, or a full refresh is due.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (BottomSheet != null) {
                        // read BottomSheet.usernameError
                        BottomSheetUsernameError = BottomSheet.getUsernameError();
                    }
                    // Registration runs even when the LiveData is null, which drops the observer
                    // left on a previous bottom sheet's LiveData.
                    updateLiveDataRegistration(0, BottomSheetUsernameError);


                    if (BottomSheetUsernameError != null) {
                        // read BottomSheet.usernameError.getValue()
                        BottomSheetUsernameErrorGetValue = BottomSheetUsernameError.getValue();
                    }
            }
            // 0x16 means the username changed, the bottom sheet is new, or a full refresh is due.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (BottomSheet != null) {
                        // read BottomSheet.username
                        BottomSheetUsername = BottomSheet.getUsername();
                    }
                    updateLiveDataRegistration(1, BottomSheetUsername);


                    if (BottomSheetUsername != null) {
                        // read BottomSheet.username.getValue()
                        BottomSheetUsernameGetValue = BottomSheetUsername.getValue();
                    }
            }
        }
        // The click listener and the watcher are installed once, on a full refresh, because both
        // look up their targets when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            this.summitBtn.setOnClickListener(mCallback81);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The field gets null when there is no bottom sheet, no username LiveData or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, BottomSheetUsernameGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The error text follows the error LiveData's current value, which is null when there
            // is no bottom sheet or no value.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.usernameInputLayout, BottomSheetUsernameErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.otp.PetNameBottomSheetListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the tap does nothing.
        if (listenerJavaLangObjectNull) {




            listener.onSubmit();
        }
    }
}
