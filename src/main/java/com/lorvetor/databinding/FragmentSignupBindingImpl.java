/*
 * Connects the signup screen's views to a SignupViewModel and a SignupListeners object through the
 * androidx data binding framework. Eleven LiveData values of the view model are observed in
 * numbered slots. A change in slot n sets bit 1<<n in mDirtyFlags, and executeBindings then copies
 * only the marked values into the text fields, the input-layout errors and the terms checkbox. In
 * the other direction, inverse binding listeners on five text fields and the checkbox write user
 * edits back into the matching MutableLiveData. Every click callback is routed through
 * _internalCallbackOnClick by a numeric source id, and that method reads the current listeners
 * object at click time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

public class FragmentSignupBindingImpl extends FragmentSignupBinding  implements com.lorvetor.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so sIncludes stays null and mapBindings only needs the id table
     * below to place untagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 17 to 37 hold views that take
        // no bound values but still need a field, and all of them stay below the array size of 38
        // given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.petLayout, 17);
        sViewsWithIds.put(R.id.sign_up_with, 18);
        sViewsWithIds.put(R.id.radio_group_type, 19);
        sViewsWithIds.put(R.id.email_radio_btn, 20);
        sViewsWithIds.put(R.id.phone_radio_btn, 21);
        sViewsWithIds.put(R.id.iv_apple, 22);
        sViewsWithIds.put(R.id.signUpContainer, 23);
        sViewsWithIds.put(R.id.emailContainer, 24);
        sViewsWithIds.put(R.id.usernameTxtview, 25);
        sViewsWithIds.put(R.id.emailTxtview, 26);
        sViewsWithIds.put(R.id.passwordTxtview, 27);
        sViewsWithIds.put(R.id.confirm_passwordTxtview, 28);
        sViewsWithIds.put(R.id.phoneContainer, 29);
        sViewsWithIds.put(R.id.tvPhone, 30);
        sViewsWithIds.put(R.id.phone, 31);
        sViewsWithIds.put(R.id.countryCode, 32);
        sViewsWithIds.put(R.id.arrow, 33);
        sViewsWithIds.put(R.id.seprator, 34);
        sViewsWithIds.put(R.id.tvWeSendOtp, 35);
        sViewsWithIds.put(R.id.layCheckboxParent, 36);
        sViewsWithIds.put(R.id.privacyText, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    /**
     * mapBindings walks the inflated root once and fills an array of 38 slots, using layout tags
     * for views with bound values and sViewsWithIds for the rest. The private constructor then
     * casts each slot to its field type, so slot indices and cast types must stay in step with the
     * layout.
     */
    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observer slots for LiveData. It matches slots 0 to 10 used by
        // updateLiveDataRegistration in executeBindings and the cases in onFieldChange, so an
        // added observed value needs a larger count.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (com.hbb20.CountryCodePicker) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.willowtreeapps.signinwithapplebutton.view.SignInWithAppleButton) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[21]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RadioGroup) bindings[19]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            );
        // Resets the layout tags that mapBindings read to locate these bound views, so the views
        // no longer carry those markers once their fields are set.
        this.confirmPasswordEditText.setTag(null);
        this.confirmPasswordInputField.setTag(null);
        this.emailEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.etPhone.setTag(null);
        this.ilPhone.setTag(null);
        this.ivFb.setTag(null);
        this.ivGoogle.setTag(null);
        // The root LinearLayout (slot 0) and the content ConstraintLayout (slot 1) are held only
        // by this class, so they are assigned here instead of being passed to the parent
        // constructor.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.passwordEditText.setTag(null);
        this.passwordInputField.setTag(null);
        this.signupBbtn.setTag(null);
        this.signupSigninBtn.setTag(null);
        this.termsConditionCheckbox.setTag(null);
        this.usernameEditText.setTag(null);
        this.usernameInputLayout.setTag(null);
        // Links the root view to this binding so the framework can look the binding up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback21 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Each OnClickListener carries the source id that comes back as sourceId in
        // _internalCallbackOnClick. The field suffixes do not match those ids: mCallback21 above
        // carries 2 and mCallback19 below carries 1, so trace a click by the second constructor
        // argument.
        mCallback18 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Runs last because the first executeBindings pass attaches these callbacks and the
        // inverse listeners to the views, and those must already exist.
        invalidateAll();
    }

    /**
     * Assigns bit 13 alone instead of OR-ing, which drops any pending bits. One bit is enough
     * because every mask in executeBindings includes 0x2000, so a single pass re-reads all eleven
     * values and also runs the block that attaches watchers and click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Hands off to requestRebind, which leads to executeBindings reading the flag set just
        // above.
        requestRebind();
    }

    /**
     * Reports true for any set bit, including 0x800 from setListeners, even though that bit alone
     * updates no view in executeBindings.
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
     * Variable id 28 goes to setListeners and id 61 to setViewModel, the same ids those setters
     * pass to notifyPropertyChanged. Any other id changes nothing and returns false. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setListeners((com.lorvetor.views.fragments.signup.SignupListeners) variable);
        }
        else if (61 == variableId) {
            setViewModel((com.lorvetor.viewmodels.SignupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x800, which no test in executeBindings reads because 0x37ff leaves bit 11 out. The
     * click callbacks read mListeners only when a click arrives, so a new listeners object takes
     * effect on the next click without rebinding any view.
     */
    @Override
    public void setListeners(@Nullable com.lorvetor.views.fragments.signup.SignupListeners Listeners) {
        this.mListeners = Listeners;
        // mDirtyFlags is shared with the change handlers and executeBindings, so every read and
        // write of it happens while holding this object's lock.
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in every value mask, so the next pass re-reads all eleven LiveData from the
     * new model and re-registers their observers. For example, 0x1000 & 0x3001 is nonzero, so
     * emailError is fetched, observed in slot 0 and passed to the email error setter. Passing null
     * clears every field to null or false and unregisters the old model's LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.lorvetor.viewmodels.SignupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number under which executeBindings registered the LiveData, so case
     * n must cast to the type registered in slot n. An unknown slot returns false and marks
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Error values are registered as read-only LiveData, except confirm_passwordError in
            // slot 7, which is a MutableLiveData. The casts here follow that split.
            case 0 :
                return onChangeViewModelEmailError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelUsernameError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelConfirmPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTermsAndConditionCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPhoneError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the ten below differ only in the bit they set: slot n sets 1<<n, so slot 6
     * (usernameError) sets 0x40. Returning true tells the framework that a rebind is needed. Only
     * fieldId 0 counts as a change.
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
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(androidx.lifecycle.LiveData<java.lang.String> ViewModelUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to setChecked on the terms checkbox. That path unboxes the Boolean value and
     * reads null as false.
     */
    private boolean onChangeViewModelTermsAndConditionCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsAndConditionCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the snapshot of dirty bits, fetches only the LiveData values whose bits or bits 12/13
     * are set, and then applies each value to its view under the same mask. Reads and writes are
     * kept in separate phases, so every view update sees values fetched in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null (false for the checkbox) and stays that way when the view
        // model or its LiveData is null. In that case the views are cleared instead of keeping
        // stale content.
        java.lang.String viewModelEmailErrorGetValue = null;
        com.lorvetor.views.fragments.signup.SignupListeners listeners = mListeners;
        com.lorvetor.viewmodels.SignupViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelConfirmPasswordErrorGetValue = null;
        java.lang.String viewModelUsernameGetValue = null;
        java.lang.String viewModelPasswordErrorGetValue = null;
        java.lang.String viewModelEmailGetValue1 = null;
        java.lang.String viewModelConfirmPasswordGetValue = null;
        java.lang.String viewModelUsernameErrorGetValue = null;
        boolean viewModelTermsAndConditionCheckGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordError = null;
        java.lang.String viewModelPhoneErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailError = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUsernameError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAndConditionCheck = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPasswordError = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;

        // 0x37ff covers bits 0 to 10, 12 and 13. Only a pass with bit 11 (listeners) alone skips
        // every read.
        if ((dirtyFlags & 0x37ffL) != 0) {


            // Each block's mask is 0x3000 | (1 << slot); for example, the password block in slot 3
            // uses 0x3008. A block therefore runs when its own value changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailError
                        viewModelEmailError = viewModel.getEmailError();
                    }
                    // Called even when viewModelEmailError is null, so a removed view model also
                    // drops the observer in slot 0. Registering a different LiveData replaces the
                    // one held in that slot.
                    updateLiveDataRegistration(0, viewModelEmailError);


                    // getValue returns null until the LiveData has been given a value, and that
                    // null is passed on unchanged to the error setter.
                    if (viewModelEmailError != null) {
                        // read viewModel.emailError.getValue()
                        viewModelEmailErrorGetValue = viewModelEmailError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 1 is email. A user edit written back by
                    // emailEditTextandroidTextAttrChanged returns through this observer as bit
                    // 0x2.
                    updateLiveDataRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue1 = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirm_password
                        viewModelConfirmPassword = viewModel.getConfirm_password();
                    }
                    updateLiveDataRegistration(4, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirm_password.getValue()
                        viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateLiveDataRegistration(5, viewModelUsername);


                    if (viewModelUsername != null) {
                        // read viewModel.username.getValue()
                        viewModelUsernameGetValue = viewModelUsername.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameError
                        viewModelUsernameError = viewModel.getUsernameError();
                    }
                    updateLiveDataRegistration(6, viewModelUsernameError);


                    if (viewModelUsernameError != null) {
                        // read viewModel.usernameError.getValue()
                        viewModelUsernameErrorGetValue = viewModelUsernameError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirm_passwordError
                        viewModelConfirmPasswordError = viewModel.getConfirm_passwordError();
                    }
                    updateLiveDataRegistration(7, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.confirm_passwordError.getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.terms_and_condition_check
                        viewModelTermsAndConditionCheck = viewModel.getTerms_and_condition_check();
                    }
                    updateLiveDataRegistration(8, viewModelTermsAndConditionCheck);


                    if (viewModelTermsAndConditionCheck != null) {
                        // read viewModel.terms_and_condition_check.getValue()
                        viewModelTermsAndConditionCheckGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermsAndConditionCheck.getValue());
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneError
                        viewModelPhoneError = viewModel.getPhoneError();
                    }
                    updateLiveDataRegistration(9, viewModelPhoneError);


                    if (viewModelPhoneError != null) {
                        // read viewModel.phoneError.getValue()
                        viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(10, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        // Each setter below runs under the same mask as its read block, so a view is touched only
        // when its value was read in this pass. TextViewBindingAdapter.setText leaves the text
        // alone when it already matches, which stops an inverse listener's own write from
        // resetting the field it came from.
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEditText, viewModelConfirmPasswordGetValue);
        }
        // Bit 13 is set only by invalidateAll. The five text watchers, the checkbox listener and
        // the five click listeners are therefore attached once per full invalidation, not on every
        // value change.
        if ((dirtyFlags & 0x2000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // ivFb gets source id 4 (Facebook), ivGoogle id 3 (Google), contentLayout id 1
            // (outside tap), signupBbtn id 5 (sign up) and signupSigninBtn id 2 (sign in).
            this.ivFb.setOnClickListener(mCallback16);
            this.ivGoogle.setOnClickListener(mCallback18);
            this.contentLayout.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            this.signupBbtn.setOnClickListener(mCallback17);
            this.signupSigninBtn.setOnClickListener(mCallback21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsConditionCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termsConditionCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameEditTextandroidTextAttrChanged);
        }
        // Error values flow only from model to view; no inverse listener writes them back. Each
        // goes to the project's setError adapter on its input layout, including null when the view
        // model, its LiveData or the value is absent.
        if ((dirtyFlags & 0x3080L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.confirmPasswordInputField, viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGetValue1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.emailInputLayout, viewModelEmailErrorGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.ilPhone, viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.passwordInputField, viewModelPasswordErrorGetValue);
        }
        // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs. The
        // checked-change listener therefore does not push the same value back into the model.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsConditionCheckbox, viewModelTermsAndConditionCheckGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, viewModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.usernameInputLayout, viewModelUsernameErrorGetValue);
        }
    }

    /**
     * sourceId is the id given to each OnClickListener in the constructor. mListeners is copied to
     * a local at click time, and a null listeners object makes the click do nothing. An id outside
     * 1 to 5 matches no case and has no effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // outside tap on the content layout
                com.lorvetor.views.fragments.signup.SignupListeners listeners = mListeners;
                if (listeners != null) {
                    listeners.onOutSideClick();
                }
                break;
            }
            // Id 2 comes from signupSigninBtn.
            case 2: {
                com.lorvetor.views.fragments.signup.SignupListeners listeners = mListeners;
                if (listeners != null) {
                    listeners.onClickSignin();
                }
                break;
            }
            // Id 3 comes from ivGoogle, and id 4 below comes from ivFb. Both call onSocialLogin
            // and differ only in the SignInType constant taken from SigninViewModel.
            case 3: {
                com.lorvetor.views.fragments.signup.SignupListeners listeners = mListeners;
                if (listeners != null) {
                    listeners.onSocialLogin(com.lorvetor.viewmodels.SigninViewModel.SignInType.GOOGLE);
                }
                break;
            }
            case 4: {
                com.lorvetor.views.fragments.signup.SignupListeners listeners = mListeners;
                if (listeners != null) {
                    listeners.onSocialLogin(com.lorvetor.viewmodels.SigninViewModel.SignInType.FACEBOOK);
                }
                break;
            }
            // Id 5 comes from signupBbtn.
            case 5: {
                com.lorvetor.views.fragments.signup.SignupListeners listeners = mListeners;
                if (listeners != null) {
                    listeners.onClickSignup();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmPasswordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm-password text changes: it reads the field's current text and
        // writes it into viewModel.confirm_password. When slot 4 is being observed, that write
        // sets bit 0x10, and the later setText finds matching text and leaves the field as it is.
        // If the view model or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirm_password.getValue()
            //         is viewModel.confirm_password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordEditText);
            // localize variables for thread safety
            // viewModel
            com.lorvetor.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel.confirm_password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirm_password != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched from the model on every edit, not taken from the slot
                // registered in executeBindings. The write therefore goes to whatever the current
                // model returns.
                viewModelConfirmPassword = viewModel.getConfirm_password();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread. The text watcher
                    // that triggers this listener fires there when the user types.
                    viewModelConfirmPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back flow for emailEditText into viewModel.email (slot 1, bit 0x2). A null model
     * or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener emailEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel
            com.lorvetor.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back flow for etPhone into viewModel.phone (slot 2, bit 0x4). The text is stored
     * exactly as getTextString returns it.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.lorvetor.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;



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
    /**
     * Same write-back flow for passwordEditText into viewModel.password (slot 3, bit 0x8).
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            com.lorvetor.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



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
     * Reads isChecked as a primitive boolean, which is boxed when stored, so this path never
     * writes null into the LiveData. When observed, the write sets bit 0x100, and setChecked then
     * finds no difference and leaves the box alone.
     */
    private androidx.databinding.InverseBindingListener termsConditionCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.terms_and_condition_check.getValue()
            //         is viewModel.terms_and_condition_check.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = termsConditionCheckbox.isChecked();
            // localize variables for thread safety
            // viewModel
            com.lorvetor.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel.terms_and_condition_check
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsAndConditionCheck = null;
            // viewModel.terms_and_condition_check != null
            boolean viewModelTermsAndConditionCheckJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTermsAndConditionCheck = viewModel.getTerms_and_condition_check();

                viewModelTermsAndConditionCheckJavaLangObjectNull = (viewModelTermsAndConditionCheck) != (null);
                if (viewModelTermsAndConditionCheckJavaLangObjectNull) {




                    viewModelTermsAndConditionCheck.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back flow for usernameEditText into viewModel.username (slot 5, bit 0x20). As
     * with the other fields, a missing model or LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener usernameEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEditText);
            // localize variables for thread safety
            // viewModel
            com.lorvetor.viewmodels.SignupViewModel viewModel = mViewModel;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsername = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailError
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.confirm_password
        flag 5 (0x20L): viewModel.username
        flag 6 (0x40L): viewModel.usernameError
        flag 7 (0x80L): viewModel.confirm_passwordError
        flag 8 (0x100L): viewModel.terms_and_condition_check
        flag 9 (0x200L): viewModel.phoneError
        flag 10 (0x400L): viewModel.passwordError
        flag 11 (0x800L): listeners
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
