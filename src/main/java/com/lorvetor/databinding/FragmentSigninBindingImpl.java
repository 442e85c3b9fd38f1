/*
 * Connects the sign-in layout's views to a SigninViewModel and a SignInListeners object, using a
 * bitmask of dirty flags. Setters, LiveData change callbacks and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads only the matching LiveData, re-registers the observers and pushes text and
 * error values into the views. Text typed into the email, phone and password fields flows back
 * into the view model's MutableLiveData through three InverseBindingListener fields. Clicks on six
 * views arrive in _internalCallbackOnClick with a source id and are passed to the current
 * listeners.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Implementing the click Listener interface lets this binding be handed to each OnClickListener
 * built in the constructor, together with the source id that _internalCallbackOnClick switches on.
 */
public class FragmentSigninBindingImpl extends FragmentSigninBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts are registered for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views found by ID into slots 13–31 of the bindings array; slots 0–12 hold the views
        // that carry binding markers in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.petLayout, 13);
        sViewsWithIds.put(R.id.signInSelContainer, 14);
        sViewsWithIds.put(R.id.sign_up_with, 15);
        sViewsWithIds.put(R.id.radio_group_type, 16);
        sViewsWithIds.put(R.id.email_radio_btn, 17);
        sViewsWithIds.put(R.id.phone_radio_btn, 18);
        sViewsWithIds.put(R.id.iv_apple, 19);
        sViewsWithIds.put(R.id.loginTypeContainer, 20);
        sViewsWithIds.put(R.id.emailContainer, 21);
        sViewsWithIds.put(R.id.emailTxtview, 22);
        sViewsWithIds.put(R.id.passwordTxtview, 23);
        sViewsWithIds.put(R.id.phoneContainer, 24);
        sViewsWithIds.put(R.id.tvPhone, 25);
        sViewsWithIds.put(R.id.phone, 26);
        sViewsWithIds.put(R.id.countryCode, 27);
        sViewsWithIds.put(R.id.arrow, 28);
        sViewsWithIds.put(R.id.seprator, 29);
        sViewsWithIds.put(R.id.tvWeSendOtp, 30);
        sViewsWithIds.put(R.id.bottom_putties_img, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView0 is the root ScrollView in slot 0, and mboundView1 is the ConstraintLayout in
     * slot 1, which also receives the click callback with source id 1.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * One click listener per source id. The id each one is built with in the constructor selects
     * the case in _internalCallbackOnClick; for example, mCallback17 is built with id 5, the case
     * that calls onClickForgotPassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes, once executeBindings has installed this
        // listener as that field's text watcher, and copies the current text into viewModel.email.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.lorvetor.viewmodels.SigninViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // When no view model is set, or its email LiveData is null, the typed text is not
            // stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the value notifies the observer registered under local field 1, so a
                    // rebind follows. TextViewBindingAdapter.setText leaves the field alone when
                    // its text is already equal, which keeps the edit from looping back into the
                    // field.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow as the email listener, but reading etPhone and writing viewModel.phone, which
        // is observed as local field 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.value
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.lorvetor.viewmodels.SigninViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow again, reading passwordEditText and writing viewModel.password, which is
        // observed as local field 3.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel
            com.lorvetor.viewmodels.SigninViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 32-slot array (indices 0–31) using
     * the ID table above; the private constructor then casts each slot.
     */
    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0–5 in
        // updateLiveDataRegistration and onFieldChange. Each cast must match the real view type in
        // its slot, or construction throws a ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.hbb20.CountryCodePicker) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[16]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding marker tag on each tagged view now that mapBindings has located it.
        this.emailEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.etPhone.setTag(null);
        this.forgotPasswordBtn.setTag(null);
        this.ilPhone.setTag(null);
        this.ivFb.setTag(null);
        this.ivGoogle.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordInputField.setTag(null);
        this.signinSignupBtn.setTag(null);
        this.signupBtn.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Source ids 1–6 are the case labels of _internalCallbackOnClick. The listeners are
        // attached to their views only in the 0x100 block of executeBindings.
        mCallback17 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings reads every value and installs
        // the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 instead of OR-ing it in, which replaces any earlier bits,
                // including the field's initial all-ones value. Nothing is lost, because every
                // mask in executeBindings includes 0x100, so this bit alone re-reads all six
                // LiveData and repeats the watcher and click setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x100 full-refresh bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the id that setListeners passes to notifyPropertyChanged, and 61 is the one
        // setViewModel passes. Any other id returns false and changes nothing, and a value of the
        // wrong type throws ClassCastException on the cast.
        if (28 == variableId) {
            setListeners((com.lorvetor.views.fragments.signin.SignInListeners) variable);
        }
        else if (61 == variableId) {
            setViewModel((com.lorvetor.viewmodels.SigninViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListeners(@Nullable com.lorvetor.views.fragments.signin.SignInListeners Listeners) {
        this.mListeners = Listeners;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x40, because the click handler reads
            // mListeners at click time; the rebind this requests therefore updates no view for a
            // listeners-only change.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lorvetor.viewmodels.SigninViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting 0x80 makes every LiveData block in executeBindings run. Each observer is
            // therefore moved to the new view model's LiveData, or removed when viewModel is null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that was given to updateLiveDataRegistration: 0 emailError, 1
        // email, 2 phone, 3 password, 4 phoneError, 5 passwordError. A true result makes the base
        // class schedule a rebind; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.LiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        // Each handler sets only its own LiveData's bit, and only when fieldId is 0; any other
        // fieldId returns false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // while the views are being updated sets a new bit and gets its own pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the view model or a LiveData is absent, and those nulls are
        // then written into the views.
        java.lang.String viewModelEmailValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneError = null;
        java.lang.String viewModelPhoneErrorGetValue = null;
        java.lang.String viewModelPasswordValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = null;
        com.lorvetor.views.fragments.signin.SignInListeners listeners = mListeners;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelEmailErrorGetValue1 = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        com.lorvetor.viewmodels.SigninViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPhoneValue = null;

        // Mask 0x1bf covers every bit except 0x40, so a listeners-only change skips all reads. For
        // example, after setViewModel, dirtyFlags is 0x80, which hits each of the six read masks
        // from 0x181 to 0x1a0.
        if ((dirtyFlags & 0x1bfL) != 0) {


                // 0x181 combines the emailError bit with the view-model and full-refresh bits, so
                // the error is re-read when its LiveData changes or when the view model is
                // swapped.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.emailError
                        viewModelEmailError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    // Registers under local id 0 even when the value is null, so any observer on a
                    // replaced or cleared LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelEmailError);


                    if ((viewModelEmailError) != (null)) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue1 = viewModelEmailError.getValue();
                    }
                }
                // Example: typing in the email field sets 0x2 through onChangeViewModelEmail.
                // Since 0x2 & 0x182 is non-zero, only this block and the email setText below run.
                if ((dirtyFlags & 0x182L) != 0) {
                        // read viewModel.email
                        viewModelEmail = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmail);


                    if ((viewModelEmail) != (null)) {
                        // read viewModel.email.getValue()
                        viewModelEmailValue = viewModelEmail.getValue();
                    }
                }
                // Same pattern for phone, where bit 0x4 came from onChangeViewModelPhone.
                if ((dirtyFlags & 0x184L) != 0) {
                        // read viewModel.phone
                        viewModelPhone = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if ((viewModelPhone) != (null)) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneValue = viewModelPhone.getValue();
                    }
                }
                // Same pattern for password, where bit 0x8 came from onChangeViewModelPassword.
                if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel.password
                        viewModelPassword = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);


                    if ((viewModelPassword) != (null)) {
                        // read viewModel.password.getValue()
                        viewModelPasswordValue = viewModelPassword.getValue();
                    }
                }
                // Same pattern for phoneError (bit 0x10) and, below, passwordError (bit 0x20).
                if ((dirtyFlags & 0x190L) != 0) {
                        // read viewModel.phoneError
                        viewModelPhoneError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneError);


                    if ((viewModelPhoneError) != (null)) {
                        // read viewModel.phoneError.getValue()
                        viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel.passwordError
                        viewModelPasswordError = null;
                    if ((viewModel) != (null)) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(5, viewModelPasswordError);


                    if ((viewModelPasswordError) != (null)) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {
            // Views are written only after all reads are done. Each write mask repeats its read
            // mask, so a view is written in exactly the passes that read its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailValue);
        }
        // Only full invalidation installs the text watchers and click listeners. These objects are
        // created once, in the constructor or the field initializers, and are never replaced.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.forgotPasswordBtn.setOnClickListener(mCallback17);
            this.ivFb.setOnClickListener(mCallback16);
            this.ivGoogle.setOnClickListener(mCallback15);
            // mboundView1 carries source id 1, which leads to onOutSideClick.
            this.mboundView1.setOnClickListener(mCallback13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            // signinSignupBtn carries id 2, which calls onClickSignup, while signupBtn carries id
            // 6, which calls onClickSignIn.
            this.signinSignupBtn.setOnClickListener(mCallback14);
            this.signupBtn.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Passes the current error value, null when none was read, to the setError adapter for
            // the matching input layout.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.emailInputLayout, viewModelEmailErrorGetValue1);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.ilPhone, viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.passwordInputField, viewModelPasswordErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listeners != null
        boolean listenersJavaLangObjectNull = false;
        // listeners
        com.lorvetor.views.fragments.signin.SignInListeners listeners = mListeners;
        // listeners
        com.lorvetor.views.fragments.signin.SignInListeners listeners2 = mListeners;
        // listeners
        com.lorvetor.views.fragments.signin.SignInListeners listeners3 = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull3 = false;
        // listeners != null
        boolean listenersJavaLangObjectNull4 = false;
        // listeners
        com.lorvetor.views.fragments.signin.SignInListeners listeners4 = mListeners;
        // listeners
        com.lorvetor.views.fragments.signin.SignInListeners listeners1 = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull5 = false;
        // listeners != null
        boolean listenersJavaLangObjectNull6 = false;
        // listeners
        com.lorvetor.views.fragments.signin.SignInListeners listeners5 = mListeners;
        // listeners != null
        boolean listenersJavaLangObjectNull7 = false;

        // Each listeners local is read from mListeners before the switch. A null listener, or a
        // sourceId outside 1–6, makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // listeners != null
                listenersJavaLangObjectNull = (listeners) != (null);
                if (listenersJavaLangObjectNull) {

                    listeners.onOutSideClick();
                }
                break;
            }
            case 5: {
                // listeners != null
                listenersJavaLangObjectNull3 = (listeners1) != (null);
                if (listenersJavaLangObjectNull3) {

                    listeners1.onClickForgotPassword();
                }
                break;
            }
            case 3: {
                // listeners != null
                listenersJavaLangObjectNull4 = (listeners2) != (null);
                if (listenersJavaLangObjectNull4) {

                    // The Google and Facebook images share onSocialLogin and differ only in the
                    // SignInType they pass.
                    listeners2.onSocialLogin(com.lorvetor.viewmodels.SigninViewModel.SignInType.GOOGLE);
                }
                break;
            }
            case 6: {
                // listeners != null
                listenersJavaLangObjectNull5 = (listeners3) != (null);
                if (listenersJavaLangObjectNull5) {

                    listeners3.onClickSignIn();
                }
                break;
            }
            case 4: {
                // listeners != null
                listenersJavaLangObjectNull6 = (listeners4) != (null);
                if (listenersJavaLangObjectNull6) {

                    listeners4.onSocialLogin(com.lorvetor.viewmodels.SigninViewModel.SignInType.FACEBOOK);
                }
                break;
            }
            case 2: {
                // listeners != null
                listenersJavaLangObjectNull7 = (listeners5) != (null);
                if (listenersJavaLangObjectNull7) {

                    listeners5.onClickSignup();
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
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.phoneError
        flag 5 (0x20L): viewModel.passwordError
        flag 6 (0x40L): listeners
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
