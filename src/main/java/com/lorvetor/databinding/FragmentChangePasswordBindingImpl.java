/*
 * Keeps the change-password views in step with a ChangePasswordViewModel and forwards clicks to a
 * ChangePasswordListener. Six LiveData values are observed in numbered slots 0 to 5: three
 * passwords and three error texts. A change in any slot sets a bit in mDirtyFlags and requests a
 * rebind, and so do a new view model, a new listener or a full invalidation. executeBindings then
 * takes and clears those bits under the lock and refreshes only the views whose masks match. The
 * password fields are two-way: text watchers installed on the first pass write user edits back
 * into the matching LiveData. Three click callbacks route clicks by source id to the listener.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each click callback built with this object calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding tag to slots 10 to 15 of the bindings array;
     * slots 0 to 9 are the tagged views the constructor casts directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verify_email_img, 10);
        sViewsWithIds.put(R.id.verify_email_title_txt, 11);
        sViewsWithIds.put(R.id.intro_description_txt, 12);
        sViewsWithIds.put(R.id.passwordTxtview, 13);
        sViewsWithIds.put(R.id.newpasswordTxtview, 14);
        sViewsWithIds.put(R.id.confirm_passwordTxtview, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is the image in slot 1; its clicks go through the callback with source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback124;
    /**
     * Source ids are 2 for forgotPasswordBtn (mCallback124), 3 for signinSignupBtn (mCallback125)
     * and 1 for mboundView1 (mCallback123); executeBindings attaches them and
     * _internalCallbackOnClick dispatches on the id.
     */
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback123;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array, both from tagged views and
     * from sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching cases 0 to 5 in onFieldChange
        // and the indexes given to updateLiveDataRegistration. Each cast assumes its slot holds
        // the type the layout declares; for example, index 15 is confirm_passwordTxtview, placed
        // there by sViewsWithIds.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings relied on, leaving the tags free;
        // setRootTag then marks the root so this binding can be looked up from it.
        this.confirmPasswordEditText.setTag(null);
        this.confirmPasswordInputField.setTag(null);
        this.forgotPasswordBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.newPasswordEditText.setTag(null);
        this.newPasswordInputField.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordInputField.setTag(null);
        this.signinSignupBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 2);
        mCallback125 = new OnClickListener(this, 3);
        mCallback123 = new OnClickListener(this, 1);
        // Runs last so the first pass sees every view and callback assigned. It replaces the
        // all-ones initial flags with 0x100, which every mask in executeBindings includes. The
        // first pass therefore refreshes all values and installs the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so other pending bits are dropped; nothing is lost, because
        // 0x100 alone matches every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including only the listener bit 0x40, even though that bit
        // alone updates no view.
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
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.ChangePasswordListener) variable);
        }
        else if (61 == variableId) {
            setViewModel((com.lorvetor.viewmodels.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which no block in executeBindings tests, so the rebind touches no view. The
     * new listener still takes effect because the click handler reads mListener at click time.
     */
    public void setListener(@Nullable com.lorvetor.views.fragments.ChangePasswordListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every LiveData mask (0x181 to 0x1a0). A new view model, or null, therefore
     * rereads all six LiveData, moves the observers to the new instances and refreshes all three
     * texts and error texts.
     */
    public void setViewModel(@Nullable com.lorvetor.viewmodels.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMNewPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMOldPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMConfirmPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * In this handler and the five below, only a whole-object change (BR._all) marks the slot
     * dirty; any other field id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelMConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMConfirmPassword, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMNewPassword, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMOldPassword, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNewPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelMNewPasswordError, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMOldPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelMOldPasswordError, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMConfirmPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMConfirmPasswordError, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updating sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMConfirmPasswordGet = null;
        java.lang.String viewModelMConfirmPasswordErrorGet = null;
        java.lang.String viewModelMNewPasswordErrorGet = null;
        // Both variables are read once into locals, so the whole pass works from one view model
        // even if a setter runs meanwhile.
        com.lorvetor.viewmodels.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelMOldPasswordGet = null;
        java.lang.String viewModelMNewPasswordGet = null;
        com.lorvetor.views.fragments.ChangePasswordListener listener = mListener;
        java.lang.String viewModelMOldPasswordErrorGet = null;

        // 0x1bf is every bit except the listener bit 0x40; with only the listener dirty, no
        // LiveData is read.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 covers invalidateAll, the view model and slot 0. Example: an edit to the
            // confirm password sets only 0x1, so this block and its setText run while the other
            // five LiveData blocks are skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMConfirmPassword = null;

                    if (viewModel != null) {
                        // read viewModel.mConfirmPassword
                        viewModelMConfirmPassword = viewModel.getMConfirmPassword();
                    }
                    // Called even with null, in which case the slot drops its observer of any
                    // previous LiveData and the text stays null. Observing LiveData also needs a
                    // lifecycle owner set on the binding.
                    updateLiveDataRegistration(0, viewModelMConfirmPassword);


                    if (viewModelMConfirmPassword != null) {
                        // read viewModel.mConfirmPassword.getValue()
                        viewModelMConfirmPasswordGet = viewModelMConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNewPassword = null;

                    if (viewModel != null) {
                        // read viewModel.mNewPassword
                        viewModelMNewPassword = viewModel.getMNewPassword();
                    }
                    updateLiveDataRegistration(1, viewModelMNewPassword);


                    if (viewModelMNewPassword != null) {
                        // read viewModel.mNewPassword.getValue()
                        viewModelMNewPasswordGet = viewModelMNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMOldPassword = null;

                    if (viewModel != null) {
                        // read viewModel.mOldPassword
                        viewModelMOldPassword = viewModel.getMOldPassword();
                    }
                    updateLiveDataRegistration(2, viewModelMOldPassword);


                    if (viewModelMOldPassword != null) {
                        // read viewModel.mOldPassword.getValue()
                        viewModelMOldPasswordGet = viewModelMOldPassword.getValue();
                    }
            }
            // The new and old error texts are read-only LiveData (slots 3 and 4), while the
            // confirm error is a MutableLiveData (slot 5); the casts in onFieldChange follow the
            // same types.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelMNewPasswordError = null;

                    if (viewModel != null) {
                        // read viewModel.mNewPasswordError
                        viewModelMNewPasswordError = viewModel.getMNewPasswordError();
                    }
                    updateLiveDataRegistration(3, viewModelMNewPasswordError);


                    if (viewModelMNewPasswordError != null) {
                        // read viewModel.mNewPasswordError.getValue()
                        viewModelMNewPasswordErrorGet = viewModelMNewPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelMOldPasswordError = null;

                    if (viewModel != null) {
                        // read viewModel.mOldPasswordError
                        viewModelMOldPasswordError = viewModel.getMOldPasswordError();
                    }
                    updateLiveDataRegistration(4, viewModelMOldPasswordError);


                    if (viewModelMOldPasswordError != null) {
                        // read viewModel.mOldPasswordError.getValue()
                        viewModelMOldPasswordErrorGet = viewModelMOldPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMConfirmPasswordError = null;

                    if (viewModel != null) {
                        // read viewModel.mConfirmPasswordError
                        viewModelMConfirmPasswordError = viewModel.getMConfirmPasswordError();
                    }
                    updateLiveDataRegistration(5, viewModelMConfirmPasswordError);


                    if (viewModelMConfirmPasswordError != null) {
                        // read viewModel.mConfirmPasswordError.getValue()
                        viewModelMConfirmPasswordErrorGet = viewModelMConfirmPasswordError.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves the text alone when it already equals the value.
        // An edit that comes back through the LiveData therefore does not rewrite the field or
        // loop.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelMConfirmPasswordGet);
        }
        // Runs only on a full invalidation, the first pass included, so watchers and click
        // listeners are installed there. The inverse listener passed as the after-change hook
        // pushes each edit into the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            this.forgotPasswordBtn.setOnClickListener(mCallback124);
            this.mboundView1.setOnClickListener(mCallback123);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            this.signinSignupBtn.setOnClickListener(mCallback125);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The error text goes to the input layout, not the edit text; it is null when the view
            // model or its LiveData is null.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.confirmPasswordInputField, viewModelMConfirmPasswordErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEditText, viewModelMNewPasswordGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.newPasswordInputField, viewModelMNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelMOldPasswordGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.passwordInputField, viewModelMOldPasswordErrorGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // listener
                com.lorvetor.views.fragments.ChangePasswordListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onChangePasswordClick();
                }
                break;
            }
            case 3: {
                // listener
                com.lorvetor.views.fragments.ChangePasswordListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCancelClick();
                }
                break;
            }
            case 1: {
                // listener
                com.lorvetor.views.fragments.ChangePasswordListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onCancelClick();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and writes it into viewModel.mConfirmPassword; if the
        // view model or that LiveData is null, the edit is dropped. The write notifies slot 0,
        // which sets 0x1 and schedules a pass whose setText finds the same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.mConfirmPassword.getValue()
            //         is viewModel.mConfirmPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // viewModel
            com.lorvetor.viewmodels.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mConfirmPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMConfirmPassword = null;
            // viewModel.mConfirmPassword != null
            boolean viewModelMConfirmPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMConfirmPassword = viewModel.getMConfirmPassword();

                viewModelMConfirmPasswordJavaLangObjectNull = (viewModelMConfirmPassword) != (null);
                if (viewModelMConfirmPasswordJavaLangObjectNull) {




                    viewModelMConfirmPassword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener newPasswordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // The same round trip for newPasswordEditText, through mNewPassword in slot 1 (bit 0x2).
        @Override
        public void onChange() {
            // Inverse of viewModel.mNewPassword.getValue()
            //         is viewModel.mNewPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEditText);
            // viewModel
            com.lorvetor.viewmodels.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mNewPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNewPassword = null;
            // viewModel.mNewPassword != null
            boolean viewModelMNewPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMNewPassword = viewModel.getMNewPassword();

                viewModelMNewPasswordJavaLangObjectNull = (viewModelMNewPassword) != (null);
                if (viewModelMNewPasswordJavaLangObjectNull) {




                    viewModelMNewPassword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // The same round trip for passwordEditText, which is bound to mOldPassword in slot 2 (bit
        // 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.mOldPassword.getValue()
            //         is viewModel.mOldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel
            com.lorvetor.viewmodels.ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mOldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMOldPassword = null;
            // viewModel.mOldPassword != null
            boolean viewModelMOldPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMOldPassword = viewModel.getMOldPassword();

                viewModelMOldPasswordJavaLangObjectNull = (viewModelMOldPassword) != (null);
                if (viewModelMOldPasswordJavaLangObjectNull) {




                    viewModelMOldPassword.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mConfirmPassword
        flag 1 (0x2L): viewModel.mNewPassword
        flag 2 (0x4L): viewModel.mOldPassword
        flag 3 (0x8L): viewModel.mNewPasswordError
        flag 4 (0x10L): viewModel.mOldPasswordError
        flag 5 (0x20L): viewModel.mConfirmPasswordError
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
