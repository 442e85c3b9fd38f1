/*
 * Declares the typed view handles for the fragment_add_owner_profile layout, two bindable
 * variables (a view model and a click listener), and static factories that inflate or attach that
 * layout. The factories all end in ViewDataBinding.inflateInternal or bind with the layout id,
 * which supplies the concrete subclass, and the constructor only stores the eighteen views it
 * receives. Setting vm or listener goes through the abstract setters, so that subclass decides how
 * they affect the views; the getters return the stored fields.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvetor.R;
import com.lorvetor.views.fragments.ownerprofile.OwnerProfileClickListener;
import com.lorvetor.views.fragments.ownerprofile.OwnerProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddOwnerProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView addImage;

  @NonNull
  public final TextView addPictureTv;

  @NonNull
  public final TextInputEditText ageEt;

  @NonNull
  public final TextInputLayout ageIl;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etHumanBio;

  @NonNull
  public final MaterialRadioButton femaleRadioBtn;

  @NonNull
  public final CircleImageView humanPic;

  @NonNull
  public final MaterialRadioButton maleRadioBtn;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextInputLayout nameeIl;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView selectBioTxt;

  @NonNull
  public final TextView selectGenderTxt;

  @NonNull
  public final FrameLayout signout;

  @NonNull
  public final TextView titleTv;

  /**
   * getVm returns this as stored; how it reaches the views depends on the subclass's setVm.
   */
  @Bindable
  protected OwnerProfileViewModel mVm;

  /**
   * getListener returns this as stored; the subclass's setListener decides how clicks reach it.
   */
  @Bindable
  protected OwnerProfileClickListener mListener;

  /**
   * Parameters follow the field names in character-code order, which puts nameTv before nameeIl.
   * Several neighbours share a type (selectBioTxt and selectGenderTxt are both TextView), so
   * passing views in the wrong order would still compile.
   */
  protected FragmentAddOwnerProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView addImage, TextView addPictureTv, TextInputEditText ageEt,
      TextInputLayout ageIl, TextView ageTv, ImageView backBtn, EditText etHumanBio,
      MaterialRadioButton femaleRadioBtn, CircleImageView humanPic,
      MaterialRadioButton maleRadioBtn, TextInputEditText nameEt, TextView nameTv,
      TextInputLayout nameeIl, RadioGroup radioGroup, TextView selectBioTxt,
      TextView selectGenderTxt, FrameLayout signout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.addPictureTv = addPictureTv;
    this.ageEt = ageEt;
    this.ageIl = ageIl;
    this.ageTv = ageTv;
    this.backBtn = backBtn;
    this.etHumanBio = etHumanBio;
    this.femaleRadioBtn = femaleRadioBtn;
    this.humanPic = humanPic;
    this.maleRadioBtn = maleRadioBtn;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nameeIl = nameeIl;
    this.radioGroup = radioGroup;
    this.selectBioTxt = selectBioTxt;
    this.selectGenderTxt = selectGenderTxt;
    this.signout = signout;
    this.titleTv = titleTv;
  }

  public abstract void setVm(@Nullable OwnerProfileViewModel Vm);

  @Nullable
  public OwnerProfileViewModel getVm() {
    return mVm;
  }

  public abstract void setListener(@Nullable OwnerProfileClickListener Listener);

  @Nullable
  public OwnerProfileClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAddOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the layout is added to root
    // or root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which binding class inflateInternal builds.
    return ViewDataBinding.<FragmentAddOwnerProfileBinding>inflateInternal(inflater, R.layout.fragment_add_owner_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddOwnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddOwnerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and has no container layout params.
    return ViewDataBinding.<FragmentAddOwnerProfileBinding>inflateInternal(inflater, R.layout.fragment_add_owner_profile, null, false, component);
  }

  @NonNull
  public static FragmentAddOwnerProfileBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_add_owner_profile inflation, because bind chooses
    // the binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddOwnerProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddOwnerProfileBinding)bind(component, view, R.layout.fragment_add_owner_profile);
  }
}
