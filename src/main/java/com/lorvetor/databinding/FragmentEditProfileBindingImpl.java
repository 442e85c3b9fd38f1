/*
 * Keeps the views of one layout in step with six bound variables: a fragment, a click listener,
 * phone and email strings, a view model and a pet profile. Each setter stores its value, ORs one
 * bit into mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the lock, reads only the sources whose bits are set, and writes only the views that depend
 * on them. Five LiveData fields of the view model are observed through slots 0 to 4, and
 * onFieldChange turns each change into its own dirty bit. Clicks on eight views pass through
 * numbered callbacks into _internalCallbackOnClick, which forwards them to whatever listener is
 * current at click time.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvetor.R;
import com.lorvetor.generated.callback.OnClickListener;
import com.lorvetor.models.profiles.profile.PetProfile;
import com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView;
import com.lorvetor.viewmodels.EditProfileViewModel;
import com.lorvetor.views.fragments.profile.edit_profile.EditProfileFragment;
import com.lorvetor.views.fragments.profile.edit_profile.EditProfileListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Adds dirty-bit tracking, the view writes in executeBindings and click dispatch on top of
 * FragmentEditProfileBinding, which holds the view references and the bound variable fields;
 * implementing OnClickListener.Listener is what lets each numbered callback call back into
 * _internalCallbackOnClick with its id.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout pulls in no included layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 18 to 54 of the bindings array, so mapBindings can place views that
     * have ids but no binding expressions next to the tagged bound views in slots 0 to 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view from slot 0 of the bindings array; it has no binding expression of its own.
     */
    @NonNull
    private final LinearLayout boundLayout0;
    /**
     * Container views from slots 11, 12, 13 and 5 get no base-class field, so they are kept here
     * only to receive click listeners during the first binding pass.
     */
    @NonNull
    private final LinearLayout boundLayout11;
    @NonNull
    private final LinearLayout boundLayout12;
    @NonNull
    private final LinearLayout boundLayout13;
    @NonNull
    private final LinearLayout boundLayout5;
    /**
     * Each callback carries a fixed source id from 1 to 8, set in the constructor, so
     * _internalCallbackOnClick can tell which view was clicked; the numeric suffixes do not match
     * those ids.
     */
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback118;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback115;
    @Nullable
    private final View.OnClickListener mCallback119;
    /**
     * Created on first use and reused afterwards; each binding pass only swaps the fragment it
     * forwards to, so no new text-change object is built every time.
     */
    private FragmentEditProfileBindingImpl.OnTextChangedImpl fragmentOnTextChanged;
    /**
     * One bit per dependency, as listed in the flag mapping at the end of the file; bit 0x800
     * stands for a full rebind and is part of every mask tested in executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slot numbers here must stay below the 55 passed to mapBindings and must match the
        // indices the private constructor reads from the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.emailPhnLayout, 19);
        sViewsWithIds.put(R.id.cardProfileImage, 20);
        sViewsWithIds.put(R.id.select_picture_txt, 21);
        sViewsWithIds.put(R.id.mainLinear, 22);
        sViewsWithIds.put(R.id.usernameTxtview, 23);
        sViewsWithIds.put(R.id.petNameTxtview, 24);
        sViewsWithIds.put(R.id.select_date_txt, 25);
        sViewsWithIds.put(R.id.date_layout, 26);
        sViewsWithIds.put(R.id.date_txt, 27);
        sViewsWithIds.put(R.id.month_txt, 28);
        sViewsWithIds.put(R.id.year_txt, 29);
        sViewsWithIds.put(R.id.tvOr, 30);
        sViewsWithIds.put(R.id.yearTv, 31);
        sViewsWithIds.put(R.id.year_layout, 32);
        sViewsWithIds.put(R.id.select_breed_txt, 33);
        sViewsWithIds.put(R.id.layout, 34);
        sViewsWithIds.put(R.id.selected_breed_txt, 35);
        sViewsWithIds.put(R.id.breed_recycler_layout, 36);
        sViewsWithIds.put(R.id.breed_recycler, 37);
        sViewsWithIds.put(R.id.other_pet_type_edittxt, 38);
        sViewsWithIds.put(R.id.select_color_txt, 39);
        sViewsWithIds.put(R.id.color_recycler, 40);
        sViewsWithIds.put(R.id.select_gender_txt, 41);
        sViewsWithIds.put(R.id.radio_group, 42);
        sViewsWithIds.put(R.id.male_radio_btn, 43);
        sViewsWithIds.put(R.id.female_radio_btn, 44);
        sViewsWithIds.put(R.id.add_bio_txt, 45);
        sViewsWithIds.put(R.id.add_address_txt, 46);
        sViewsWithIds.put(R.id.address_input_layout, 47);
        sViewsWithIds.put(R.id.address_edit_text, 48);
        sViewsWithIds.put(R.id.or_txt, 49);
        sViewsWithIds.put(R.id.select_location_txt, 50);
        sViewsWithIds.put(R.id.layLocations, 51);
        sViewsWithIds.put(R.id.clear_search, 52);
        sViewsWithIds.put(R.id.places_recycler_layout, 53);
        sViewsWithIds.put(R.id.places_recycler, 54);
    }

    /**
     * Collects all 55 views of the inflated root into an array in one tree walk, then hands that
     * array to the private constructor.
     */
    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 5 to the superclass as the number of observable slots, which matches the five
     * LiveData registrations (slots 0 to 4) made in executeBindings.
     */
    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (TextView) bindings[46],
                (TextView) bindings[45],
                (TextInputEditText) bindings[48],
                (TextInputLayout) bindings[47],
                (RelativeLayout) bindings[18],
                (SocialAutoCompleteTextView) bindings[16],
                (RecyclerView) bindings[37],
                (CardView) bindings[36],
                (CardView) bindings[20],
                (ImageView) bindings[52],
                (RecyclerView) bindings[40],
                (CardView) bindings[26],
                (TextView) bindings[27],
                (EditText) bindings[17],
                (TextView) bindings[3],
                (LinearLayout) bindings[19],
                (MaterialRadioButton) bindings[44],
                (CircleImageView) bindings[6],
                (ImageView) bindings[2],
                (ImageView) bindings[1],
                (RelativeLayout) bindings[51],
                (LinearLayout) bindings[34],
                (LinearLayout) bindings[22],
                (MaterialRadioButton) bindings[43],
                (TextView) bindings[28],
                (TextView) bindings[49],
                (AppCompatEditText) bindings[38],
                (EditText) bindings[14],
                (TextView) bindings[24],
                (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9],
                (TextView) bindings[4],
                (RecyclerView) bindings[54],
                (CardView) bindings[53],
                (RadioGroup) bindings[42],
                (CardView) bindings[15],
                (TextView) bindings[33],
                (TextView) bindings[39],
                (TextView) bindings[25],
                (TextView) bindings[41],
                (TextView) bindings[50],
                (TextView) bindings[21],
                (TextView) bindings[35],
                (TextView) bindings[30],
                (TextInputEditText) bindings[8],
                (TextInputLayout) bindings[7],
                (TextView) bindings[23],
                (CardView) bindings[32],
                (TextView) bindings[31],
                (TextView) bindings[29]
        );
        // This value is overwritten by invalidateAll at the end of the constructor, which leaves
        // only the full-rebind bit set.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find each bound view, so those tags do not stay
        // on the views.
        this.bioEditText.setTag(null);
        this.edtSearchPlace.setTag(null);
        this.emailEditText.setTag(null);
        this.imgProfile.setTag(null);
        this.imgSaveProfile.setTag(null);
        this.imgToolbarBack.setTag(null);
        this.boundLayout0 = (LinearLayout) bindings[0];
        this.boundLayout0.setTag(null);
        this.boundLayout11 = (LinearLayout) bindings[11];
        this.boundLayout11.setTag(null);
        this.boundLayout12 = (LinearLayout) bindings[12];
        this.boundLayout12.setTag(null);
        this.boundLayout13 = (LinearLayout) bindings[13];
        this.boundLayout13.setTag(null);
        this.boundLayout5 = (LinearLayout) bindings[5];
        this.boundLayout5.setTag(null);
        this.petAge.setTag(null);
        this.petnameEditText.setTag(null);
        this.petnameInputLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.selectBreedBtn.setTag(null);
        this.usernameEditText.setTag(null);
        this.usernameInputLayout.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        this.mCallback116 = new OnClickListener(this, 2);
        this.mCallback120 = new OnClickListener(this, 6);
        this.mCallback117 = new OnClickListener(this, 3);
        this.mCallback121 = new OnClickListener(this, 7);
        this.mCallback118 = new OnClickListener(this, 4);
        this.mCallback122 = new OnClickListener(this, 8);
        this.mCallback115 = new OnClickListener(this, 1);
        this.mCallback119 = new OnClickListener(this, 5);
        // Schedules the first binding pass; because it sets the full-rebind bit, that pass reads
        // every source and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, because the full-rebind bit 0x800 alone satisfies every
     * mask in executeBindings, so any pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning some setter or LiveData change has not yet
     * been written to the views.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic set by variable id to the typed setter; the ids match those each setter
     * passes to notifyPropertyChanged, for example 61 goes to setViewModel. A value of the wrong
     * type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setFragment((EditProfileFragment) variable);
        } else if (26 == variableId) {
            setListener((EditProfileListener) variable);
        } else if (41 == variableId) {
            setPhone((java.lang.String) variable);
        } else if (16 == variableId) {
            setEmail((java.lang.String) variable);
        } else if (61 == variableId) {
            setViewModel((EditProfileViewModel) variable);
        } else if (46 == variableId) {
            setProfileData((PetProfile) variable);
        } else {
            // An unknown id is left alone and reported as not set, so the caller can tell this
            // layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same three steps: store the value, OR in its own dirty bit under
     * the lock, then notify and request a rebind; this one sets 0x20, which reattaches the
     * text-change handler on the age field.
     */
    @Override
    public void setFragment(@Nullable EditProfileFragment Fragment) {
        this.mFragment = Fragment;
        synchronized (this) {
            // Taking the lock keeps this OR from racing with executeBindings, which reads and
            // clears the flags under the same lock.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Sets bit 0x40, which no mask in executeBindings tests; a new listener takes effect because
     * click callbacks read mListener when the click happens, not because any view is rebound.
     */
    @Override
    public void setListener(@Nullable EditProfileListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x80 reruns only the phone visibility check.
     */
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Bit 0x100 reruns only the email visibility check.
     */
    @Override
    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in all five view-model masks, so a new view model makes executeBindings re-read
     * and re-register all five of its LiveData fields.
     */
    @Override
    public void setViewModel(@Nullable EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Bit 0x400 reruns the address text and profile image load, both read from this profile.
     */
    @Override
    public void setProfileData(@Nullable PetProfile profileData) {
        this.mProfileData = profileData;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Invoked when an observed LiveData in slots 0 to 4 emits; the slot picks which handler runs,
     * and a true return tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPetName((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelUserBio((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelUserNameError((LiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelPetNameError((LiveData<String>) object, fieldId);
        }
        // A slot outside 0 to 4 is not one this binding registered, so it causes no rebind.
        return false;
    }

    /**
     * Field id 0 means the whole LiveData value changed; this and the four handlers below each OR
     * a different single bit, from 0x1 up to 0x10, matching slots 0 to 4.
     */
    private boolean onChangeViewModelPetName(MutableLiveData<String> ViewModelPetName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other field id is ignored and does not trigger a rebind.
        return false;
    }

    private boolean onChangeViewModelUserName(MutableLiveData<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserBio(MutableLiveData<String> ViewModelUserBio, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserNameError(LiveData<String> ViewModelUserNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPetNameError(LiveData<String> ViewModelPetNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind scheduled by the setters; it first computes every value whose bits are
     * dirty, then writes only the views those bits cover, so an unchanged source costs nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits and leads to another pass, instead of being wiped out by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound fields are copied to locals once so the whole pass works from one consistent
        // set of values.
        EditProfileViewModel viewModel = mViewModel;
        EditProfileFragment fragment = mFragment;
        PetProfile profileData = mProfileData;
        String viewModelUserNameErrorGetValue = null;
        String viewModelUserBioGetValue = null;
        String phone = mPhone;
        FragmentEditProfileBindingImpl.OnTextChangedImpl fragmentOnTextChangedListener = null;
        String viewModelPetNameGetValue = null;
        java.lang.String profileDataAddress = null;
        String email = mEmail;
        LiveData<String> viewModelUserNameError = null;
        MutableLiveData<String> viewModelUserName = null;
        LiveData<String> viewModelPetNameError = null;
        String profileDataProfilePictureBasePath = null;
        MutableLiveData<String> viewModelUserBio = null;
        boolean phoneNotEmpty = false;
        MutableLiveData<String> viewModelPetName = null;
        boolean emailNotEmpty = false;
        java.lang.String viewModelPetNameErrorGetValue = null;
        String viewModelUserNameGetValue = null;

        // 0xa1f is the full-rebind bit, the viewModel bit and the five LiveData bits; if none of
        // these is set, the view-model reads are skipped entirely.
        if ((dirtyFlags & 0xa1fL) != 0) {


            // 0xa01 combines full rebind, viewModel and petName; for example, a petName emission
            // sets only 0x1, and 0x1 & 0xa01 is non-zero, so this block and the pet-name text
            // write below both run.
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petName
                        viewModelPetName = viewModel.getPetName();
                    }
                    // Moves observation slot 0 onto the current petName LiveData and drops the old
                    // one; with a null view model the slot is left empty and the field text
                    // becomes null.
                    updateLiveDataRegistration(0, viewModelPetName);


                    // A LiveData that has never been given a value yields null here, which is then
                    // passed as the text.
                    if (viewModelPetName != null) {
                        // read viewModel.petName.getValue()
                        viewModelPetNameGetValue = viewModelPetName.getValue();
                    }


            }
            // Same pattern as petName, on slot 1 and bit 0x2.
            if ((dirtyFlags & 0xa02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateLiveDataRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.getValue()
                        viewModelUserNameGetValue = viewModelUserName.getValue();
                    }


            }
            // Same pattern on slot 2 and bit 0x4; the value ends up in the bio field.
            if ((dirtyFlags & 0xa04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBio
                        viewModelUserBio = viewModel.getUserBio();
                    }
                    updateLiveDataRegistration(2, viewModelUserBio);


                    if (viewModelUserBio != null) {
                        // read viewModel.userBio.getValue()
                        viewModelUserBioGetValue = viewModelUserBio.getValue();
                    }


            }
            // Slot 3 and bit 0x8 feed the error shown on the username input layout.
            if ((dirtyFlags & 0xa08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameError
                        viewModelUserNameError = viewModel.getUserNameError();
                    }
                    updateLiveDataRegistration(3, viewModelUserNameError);


                    if (viewModelUserNameError != null) {
                        // read viewModel.userNameError.getValue()
                        viewModelUserNameErrorGetValue = viewModelUserNameError.getValue();
                    }


            }
            // Slot 4 and bit 0x10 feed the error shown on the pet-name input layout.
            if ((dirtyFlags & 0xa10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.petNameError
                        viewModelPetNameError = viewModel.getPetNameError();
                    }
                    updateLiveDataRegistration(4, viewModelPetNameError);


                    if (viewModelPetNameError != null) {
                        // read viewModel.petNameError.getValue()
                        viewModelPetNameErrorGetValue = viewModelPetNameError.getValue();
                    }


            }
        }

        // 0xc00 is full rebind or profileData; with a null profile both the address and the
        // picture path stay null and are still written to the views.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (profileData != null) {
                    // read profileData.address
                    profileDataAddress = profileData.getAddress();
                    // read profileData.getProfilePictureBasePath()
                    profileDataProfilePictureBasePath = profileData.getProfilePictureBasePath();
                }
        }
        // 0x820 is full rebind or fragment; with no fragment the local listener stays null, and
        // the age field gets a null text-change handler.
        if ((dirtyFlags & 0x820L) != 0) {



                // setValue returns the cached handler only when the fragment is non-null, which
                // this check already ensures.
                if (fragment != null) {
                    // read fragment::onTextChanged
                    fragmentOnTextChangedListener = (((this.fragmentOnTextChanged == null) ? (this.fragmentOnTextChanged = new FragmentEditProfileBindingImpl.OnTextChangedImpl()) : this.fragmentOnTextChanged)).setValue(fragment);
                }
        }
        // A null phone counts as non-empty: null gives true, an empty string gives false, and any
        // other text gives true.
        if ((dirtyFlags & 0x880L) != 0) {



                    // read !phone.equals("")
                    phoneNotEmpty = !(phone != null ? phone.equals("") : false);
        }
        // Same rule as phone: only an empty string gives false, and null gives true.
        if ((dirtyFlags & 0x900L) != 0) {



                    // read !email.equals("")
                    emailNotEmpty = !(email != null ? email.equals("") : false);
        }
        // batch finished

        if ((dirtyFlags & 0xa04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioEditText, viewModelUserBioGetValue);
        }
        // Address text and profile image both depend only on profileData, so they share one mask.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchPlace, profileDataAddress);
            // Hands the path to the project loadImage adapter even when it is null.
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.imgProfile, profileDataProfilePictureBasePath);
        }
        // The computed flag goes to the project visibility adapter for the email field.
        if ((dirtyFlags & 0x900L) != 0) {
            // api target 1

            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.emailEditText, emailNotEmpty);
        }
        // Only a full rebind attaches click listeners; the callbacks never change, so later passes
        // skip this work.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.imgProfile.setOnClickListener(this.mCallback118);
            this.imgSaveProfile.setOnClickListener(this.mCallback116);
            this.imgToolbarBack.setOnClickListener(this.mCallback115);
            this.boundLayout11.setOnClickListener(this.mCallback119);
            this.boundLayout12.setOnClickListener(this.mCallback120);
            this.boundLayout13.setOnClickListener(this.mCallback121);
            this.boundLayout5.setOnClickListener(this.mCallback117);
            this.selectBreedBtn.setOnClickListener(this.mCallback122);
        }
        // The age field gets only an on-change handler; the before, after and inverse-binding
        // slots are passed as null.
        if ((dirtyFlags & 0x820L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)fragmentOnTextChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Pet-name text is rewritten whenever the view model or its petName value changes.
        if ((dirtyFlags & 0xa01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petnameEditText, viewModelPetNameGetValue);
        }
        // Pet-name error follows slot 4; a null error value is passed through as it is.
        if ((dirtyFlags & 0xa10L) != 0) {
            // api target 1

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.petnameInputLayout, viewModelPetNameErrorGetValue);
        }
        // Phone field visibility follows the phoneNotEmpty rule worked out above.
        if ((dirtyFlags & 0x880L) != 0) {
            // api target 1

            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.phoneEditText, phoneNotEmpty);
        }
        // Username text follows slot 1.
        if ((dirtyFlags & 0xa02L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEditText, viewModelUserNameGetValue);
        }
        // Username error follows slot 4's twin, slot 3.
        if ((dirtyFlags & 0xa08L) != 0) {
            // api target 1

            com.lorvetor.utilities.extensions.BindingAdapterKt.setError(this.usernameInputLayout, viewModelUserNameErrorGetValue);
        }
    }

    /**
     * Each numbered callback lands here with its source id; ids 1 to 8 correspond to the back
     * image, save image, layout 5, profile image, layouts 11, 12 and 13, and the breed button, in
     * that order.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        EditProfileListener listener = mListener;



        // Each case checks the listener for null on its own, so a click made before any listener
        // is set does nothing instead of throwing.
        switch(sourceId) {
            // Id 1 comes from mCallback115, which is on the toolbar back image.
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onBackPressed()
                    listener.onBackPressed();
                }
                break;
            }
            // Id 2 comes from mCallback116 on the save image.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onSavingProfile()
                    listener.onSavingProfile();
                }
                break;
            }
            // Id 3 comes from mCallback117 on the layout from slot 5.
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onOutSideClick()
                    listener.onOutSideClick();
                }
                break;
            }
            // Id 4 comes from mCallback118 on the profile image.
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onClickPic()
                    listener.onClickPic();
                }
                break;
            }
            // Ids 5, 6 and 7 come from the layouts in slots 11, 12 and 13, and map to the day,
            // month and year handlers in that order.
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onClickDay()
                    listener.onClickDay();
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onClickMonth()
                    listener.onClickMonth();
                }
                break;
            }
            case 7: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onClickYear()
                    listener.onClickYear();
                }
                break;
            }
            // Id 8 comes from mCallback122 on the breed selection button.
            case 8: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onClickBreed()
                    listener.onClickBreed();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment that text changes are forwarded to; it is replaced in place on each binding
         * pass that has a fragment.
         */
        private EditProfileFragment value;
        /**
         * Returns null for a null fragment, so callers install no handler instead of one that
         * forwards to nothing.
         */
        public OnTextChangedImpl setValue(EditProfileFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the four text-change arguments unchanged to the stored fragment.
         */
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
            // fragment::onTextChanged
            value.onTextChanged(s, start, before, count);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): viewModel.petName
    flag 1 (0x2L): viewModel.userName
    flag 2 (0x4L): viewModel.userBio
    flag 3 (0x8L): viewModel.userNameError
    flag 4 (0x10L): viewModel.petNameError
    flag 5 (0x20L): fragment
    flag 6 (0x40L): listener
    flag 7 (0x80L): phone
    flag 8 (0x100L): email
    flag 9 (0x200L): viewModel
    flag 10 (0x400L): profileData
    flag 11 (0x800L): null
  flag mapping end*/
