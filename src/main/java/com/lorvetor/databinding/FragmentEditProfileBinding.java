/*
 * Declares the abstract binding for the fragment_edit_profile layout. It holds public final
 * references to the layout's views, six bindable variables (view model, listener, profile data,
 * fragment, phone, email) and static factories that inflate or bind that layout. The constructor
 * only stores the views it is handed. Setting variables is left to abstract setters in a subclass,
 * which writes the protected fields that the getters here return. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvetor.R;
import com.lorvetor.models.profiles.profile.PetProfile;
import com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView;
import com.lorvetor.viewmodels.EditProfileViewModel;
import com.lorvetor.views.fragments.profile.edit_profile.EditProfileFragment;
import com.lorvetor.views.fragments.profile.edit_profile.EditProfileListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers hold this type. The cast in every factory relies on the layout producing a subclass of
 * it.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    /**
     * All 50 view fields are final and set once in the constructor. They follow the same
     * alphabetical order as the constructor parameters, which makes a mismatch easy to spot when
     * the list changes.
     */
    public final TextView addAddressTxt;
    public final TextView addBioTxt;
    public final TextInputEditText addressEditText;
    public final TextInputLayout addressInputLayout;
    public final RelativeLayout appBar;
    public final SocialAutoCompleteTextView bioEditText;
    public final RecyclerView breedRecycler;
    public final CardView breedRecyclerLayout;
    public final CardView cardProfileImage;
    public final ImageView clearSearch;
    public final RecyclerView colorRecycler;
    public final CardView dateLayout;
    public final TextView dateTxt;
    public final EditText edtSearchPlace;
    public final TextView emailEditText;
    public final LinearLayout emailPhnLayout;
    public final MaterialRadioButton femaleRadioBtn;
    public final CircleImageView imgProfile;
    public final ImageView imgSaveProfile;
    public final ImageView imgToolbarBack;
    public final RelativeLayout layLocations;
    public final LinearLayout layout;
    public final LinearLayout mainLinear;
    public final MaterialRadioButton maleRadioBtn;
    public final TextView monthTxt;
    public final TextView orTxt;
    public final AppCompatEditText otherPetTypeEdittxt;
    public final EditText petAge;
    public final TextView petNameTxtview;
    public final TextInputEditText petnameEditText;
    public final TextInputLayout petnameInputLayout;
    public final TextView phoneEditText;
    public final RecyclerView placesRecycler;
    public final CardView placesRecyclerLayout;
    public final RadioGroup radioGroup;
    public final CardView selectBreedBtn;
    public final TextView selectBreedTxt;
    public final TextView selectColorTxt;
    public final TextView selectDateTxt;
    public final TextView selectGenderTxt;
    public final TextView selectLocationTxt;
    public final TextView selectPictureTxt;
    public final TextView selectedBreedTxt;
    public final TextView tvOr;
    public final TextInputEditText usernameEditText;
    public final TextInputLayout usernameInputLayout;
    public final TextView usernameTxtview;
    public final CardView yearLayout;
    public final TextView yearTv;
    public final TextView yearTxt;

    /**
     * Storage for the bindable variables. The fields are protected so the subclass's setters can
     * write them, and the public getters below read them back. Each reads null until its setter
     * has run.
     */
    @Bindable
    protected EditProfileViewModel mViewModel;
    @Bindable
    protected EditProfileListener mListener;
    @Bindable
    protected PetProfile mProfileData;
    @Bindable
    protected EditProfileFragment mFragment;
    @Bindable
    protected String mPhone;
    @Bindable
    protected String mEmail;

    /**
     * _localFieldCount goes to ViewDataBinding and sizes the table of observed fields a subclass
     * may register. Each view argument is stored exactly as passed, so the caller must supply
     * views in this parameter order.
     */
    protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addAddressTxt, TextView addBioTxt, TextInputEditText addressEditText, TextInputLayout addressInputLayout, RelativeLayout appBar, SocialAutoCompleteTextView bioEditText, RecyclerView breedRecycler, CardView breedRecyclerLayout, CardView cardProfileImage, ImageView clearSearch, RecyclerView colorRecycler, CardView dateLayout, TextView dateTxt, EditText edtSearchPlace, TextView emailEditText, LinearLayout emailPhnLayout, MaterialRadioButton femaleRadioBtn, CircleImageView imgProfile, ImageView imgSaveProfile, ImageView imgToolbarBack, RelativeLayout layLocations, LinearLayout layout, LinearLayout mainLinear, MaterialRadioButton maleRadioBtn, TextView monthTxt, TextView orTxt, AppCompatEditText otherPetTypeEdittxt, EditText petAge, TextView petNameTxtview, TextInputEditText petnameEditText, TextInputLayout petnameInputLayout, TextView phoneEditText, RecyclerView placesRecycler, CardView placesRecyclerLayout, RadioGroup radioGroup, CardView selectBreedBtn, TextView selectBreedTxt, TextView selectColorTxt, TextView selectDateTxt, TextView selectGenderTxt, TextView selectLocationTxt, TextView selectPictureTxt, TextView selectedBreedTxt, TextView tvOr, TextInputEditText usernameEditText, TextInputLayout usernameInputLayout, TextView usernameTxtview, CardView yearLayout, TextView yearTv, TextView yearTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressTxt = addAddressTxt;
        this.addBioTxt = addBioTxt;
        this.addressEditText = addressEditText;
        this.addressInputLayout = addressInputLayout;
        this.appBar = appBar;
        this.bioEditText = bioEditText;
        this.breedRecycler = breedRecycler;
        this.breedRecyclerLayout = breedRecyclerLayout;
        this.cardProfileImage = cardProfileImage;
        this.clearSearch = clearSearch;
        this.colorRecycler = colorRecycler;
        this.dateLayout = dateLayout;
        this.dateTxt = dateTxt;
        this.edtSearchPlace = edtSearchPlace;
        this.emailEditText = emailEditText;
        this.emailPhnLayout = emailPhnLayout;
        this.femaleRadioBtn = femaleRadioBtn;
        this.imgProfile = imgProfile;
        this.imgSaveProfile = imgSaveProfile;
        this.imgToolbarBack = imgToolbarBack;
        this.layLocations = layLocations;
        this.layout = layout;
        this.mainLinear = mainLinear;
        this.maleRadioBtn = maleRadioBtn;
        this.monthTxt = monthTxt;
        this.orTxt = orTxt;
        this.otherPetTypeEdittxt = otherPetTypeEdittxt;
        this.petAge = petAge;
        this.petNameTxtview = petNameTxtview;
        this.petnameEditText = petnameEditText;
        this.petnameInputLayout = petnameInputLayout;
        this.phoneEditText = phoneEditText;
        this.placesRecycler = placesRecycler;
        this.placesRecyclerLayout = placesRecyclerLayout;
        this.radioGroup = radioGroup;
        this.selectBreedBtn = selectBreedBtn;
        this.selectBreedTxt = selectBreedTxt;
        this.selectColorTxt = selectColorTxt;
        this.selectDateTxt = selectDateTxt;
        this.selectGenderTxt = selectGenderTxt;
        this.selectLocationTxt = selectLocationTxt;
        this.selectPictureTxt = selectPictureTxt;
        this.selectedBreedTxt = selectedBreedTxt;
        this.tvOr = tvOr;
        this.usernameEditText = usernameEditText;
        this.usernameInputLayout = usernameInputLayout;
        this.usernameTxtview = usernameTxtview;
        this.yearLayout = yearLayout;
        this.yearTv = yearTv;
        this.yearTxt = yearTxt;
    }
    /**
     * Implemented by the concrete binding; the matching getter only reads the protected field.
     */
    public abstract void setViewModel(EditProfileViewModel viewModel);
    /**
     * getPhone and getEmail sit ahead of their abstract setters, but like the other getters they
     * just return the last stored value.
     */
    public String getPhone() {
        return mPhone;
    }
    public String getEmail() {
        return mEmail;
    }
    public EditProfileViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(EditProfileListener listener);
    public EditProfileListener getListener() {
        return mListener;
    }
    public abstract void setProfileData(PetProfile profileData);
    public PetProfile getProfileData() {
        return mProfileData;
    }
    public abstract void setFragment(EditProfileFragment fragment);
    public EditProfileFragment getFragment() {
        return mFragment;
    }
    /**
     * Phone and email are held as plain Strings, so a new value has to come through these setters.
     */
    public abstract void setPhone(String phone);
    public abstract void setEmail(String email);
    /**
     * Inflates fragment_edit_profile under root, attaching it only if attachToRoot is true, with
     * the default component set on DataBindingUtil.
     */
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload takes an explicit component. inflateInternal inflates the layout and returns
     * its binding, which is cast here to this type.
     */
    @Deprecated
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned binding's root view has no
     * parent yet.
     */
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the previous overload but with an explicit component.
     */
    @Deprecated
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentEditProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base bind which binding to create for the view; the result is cast
     * to this type.
     */
    @Deprecated
    public static FragmentEditProfileBinding bind(View view, Object component) {
        return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
    }
}
