/*
 * Binds the forgot-password screen to a view model and a click listener. The email field is
 * two-way: viewModel.email feeds the text, and each edit is written back through an inverse
 * listener. The email error LiveData drives the input layout's error. Setters and LiveData changes
 * set dirty bits, and executeBindings uses them to re-read and re-observe only the LiveData that
 * changed. The two buttons share one click dispatcher that reads the listener at click time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Binds the forgot-password layout to a ForgotPasswordViewModel and a ForgotPasswordListener. The
 * email field is two-way bound to viewModel.email and its layout shows viewModel.emailError.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound views, found by their binding_N tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verify_email_img, 5);
        sViewsWithIds.put(R.id.verifyEmailTitleTxt, 6);
        sViewsWithIds.put(R.id.introDescriptionTxt, 7);
        sViewsWithIds.put(R.id.emailTxtview, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The callbacks carry source ids 1 and 2. A full rebind attaches them to forgotPasswordBtn and
     * signinSignupBtn.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text edit. It copies the field's text into viewModel.email and drops the
        // edit when the view model or its email LiveData is null. The write sets bit 0x2, which
        // causes setText with the same string, and the library's setText skips text equal to what
        // is shown.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            com.lorvetor.viewmodels.ForgotPasswordViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = viewModel.getEmail();
                if ((viewModelEmail) != (null)) {
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the root into a 9-slot array: slot 0 is the root, 1 to 4 are bound views, and 5 to 8
     * come from the id table.
     */
    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: viewModel.emailError (0) and viewModel.email (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared after mapping, and the root is then registered, so only the root
        // carries a binding lookup.
        this.emailEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.forgotPasswordBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signinSignupBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Queues the first full bind, which attaches the text watcher and button listeners and
        // starts observing both LiveData.
        invalidateAll();
    }

    /**
     * 0x10 appears in every mask in executeBindings, so this alone forces every view to be redone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 26 sets the listener and 61 the view model. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.ForgotPasswordListener) variable);
        }
        else if (61 == variableId) {
            setViewModel((com.lorvetor.viewmodels.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.ForgotPasswordListener Listener) {
        // Click callbacks read mListener at click time, so no view needs a rebind for it.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in both the 0x19 and 0x1a masks. A new view model therefore re-reads both
     * LiveData and moves the observers over to them.
     */
    @Override
    public void setViewModel(@Nullable com.lorvetor.viewmodels.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Local field 0 is viewModel.emailError and field 1 is viewModel.email, matching the ids given
     * to updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observed LiveData posted a new value. Bit 0x1 then refreshes the error
     * on the next pass.
     */
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 causes the email text to be re-read and set.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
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
        // The snapshot and reset happen under one lock, so changes during the pass set bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelEmailErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        com.lorvetor.viewmodels.ForgotPasswordViewModel viewModel = mViewModel;

        // 0x1b covers emailError (0x1), email (0x2), the view model (0x8) and a full rebind
        // (0x10). Only the listener bit 0x4 fails this test.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 is emailError, the view model or a full rebind. Re-reading the email error
                // is skipped when only the email changed.
                if ((dirtyFlags & 0x19L) != 0) {
                    if ((viewModel) != (null)) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    // Registers an observer on the current error LiveData, replacing any earlier
                    // one. A null view model passes null, which stops observing.
                    updateLiveDataRegistration(0, viewModelEmailError);


                    if ((viewModelEmailError) != (null)) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
                }
                // 0x1a is email, the view model or a full rebind. For example, typing sets only
                // 0x2, which reaches this branch but not the 0x19 branch.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if ((viewModel) != (null)) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Observing email as field 1 is what turns each write from the inverse
                    // listener into bit 0x2.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if ((viewModelEmail) != (null)) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The text watcher is attached once on a full rebind. Only the inverse listener is
            // passed, so each edit reaches viewModel.email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            this.forgotPasswordBtn.setOnClickListener(mCallback1);
            this.signinSignupBtn.setOnClickListener(mCallback2);
        }
        // A null view model or null error value passes null to setError.
        if ((dirtyFlags & 0x19L) != 0) {
            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.emailInputLayout, viewModelEmailErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is forgotPasswordBtn, 2 is signinSignupBtn (cancel). Nothing happens while no
        // listener is set.
        com.lorvetor.views.fragments.ForgotPasswordListener listener = mListener;
        // The listener is read at click time. A listener set after the last bind is used without a
        // rebind.
        switch(sourceId) {
            case 1: {
                if ((listener) != (null)) {
                    listener.onForgotPasswordClick();
                }
                break;
            }
            case 2: {
                if ((listener) != (null)) {
                    listener.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailError
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
