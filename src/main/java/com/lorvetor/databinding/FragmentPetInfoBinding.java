/*
 * Declares the typed holder for the pet-info layout. The constructor keeps one final reference per
 * view, and three bindable variables (listener, pet name and fragment) sit in protected fields
 * whose setters a subclass must supply. Every static inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind for R.layout.fragment_pet_info. When no component is
 * given, they use the default component from DataBindingUtil, and they cast the result to this
 * type.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorvetor.R;
import com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView;
import com.lorvetor.views.fragments.completeprofile.PetInfoFragment;
import com.lorvetor.views.fragments.completeprofile.PetInfoListener;

public abstract class FragmentPetInfoBinding extends ViewDataBinding {
  public final ImageView backBtn;

  public final RecyclerView breedRecycler;

  public final CardView breedRecyclerLayout;

  public final RecyclerView colorRecycler;

  public final CardView dateLayout;

  public final TextView dateTxt;

  public final MaterialRadioButton femaleRadioBtn;

  public final Guideline guideline2;

  public final LinearLayout layout;

  public final MaterialRadioButton maleRadioBtn;

  public final TextView monthTxt;

  public final TextView nameTxt;

  public final ImageView nextBtn;

  public final AppCompatEditText otherPetTypeEdittxt;

  public final EditText petAge;

  public final SocialAutoCompleteTextView petBio;

  public final RadioGroup radioGroup;

  public final TextView selectBioTxt;

  public final CardView selectBreedBtn;

  public final TextView selectBreedTxt;

  public final TextView selectColorTxt;

  public final TextView selectDateTxt;

  public final TextView selectGenderTxt;

  public final TextView selectedBreedTxt;

  public final FrameLayout signout;

  public final TextView skipBtn;

  public final TextView tvOr;

  public final CardView yearLayout;

  public final TextView yearTv;

  public final TextView yearTxt;

  @Bindable
  protected PetInfoListener mListener;

  @Bindable
  protected String mPetname;

  @Bindable
  protected PetInfoFragment mFragment;

  /**
   * The subclass passes the views positionally, so the parameter order must stay aligned with the
   * subclass call. _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected FragmentPetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RecyclerView breedRecycler, CardView breedRecyclerLayout,
      RecyclerView colorRecycler, CardView dateLayout, TextView dateTxt,
      MaterialRadioButton femaleRadioBtn, Guideline guideline2, LinearLayout layout,
      MaterialRadioButton maleRadioBtn, TextView monthTxt, TextView nameTxt, ImageView nextBtn,
      AppCompatEditText otherPetTypeEdittxt, EditText petAge, SocialAutoCompleteTextView petBio,
      RadioGroup radioGroup, TextView selectBioTxt, CardView selectBreedBtn,
      TextView selectBreedTxt, TextView selectColorTxt, TextView selectDateTxt,
      TextView selectGenderTxt, TextView selectedBreedTxt, FrameLayout signout, TextView skipBtn,
      TextView tvOr, CardView yearLayout, TextView yearTv, TextView yearTxt) {
    // The base class is set up first, and only then are the view references stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.breedRecycler = breedRecycler;
    this.breedRecyclerLayout = breedRecyclerLayout;
    this.colorRecycler = colorRecycler;
    this.dateLayout = dateLayout;
    this.dateTxt = dateTxt;
    this.femaleRadioBtn = femaleRadioBtn;
    this.guideline2 = guideline2;
    this.layout = layout;
    this.maleRadioBtn = maleRadioBtn;
    this.monthTxt = monthTxt;
    this.nameTxt = nameTxt;
    this.nextBtn = nextBtn;
    this.otherPetTypeEdittxt = otherPetTypeEdittxt;
    this.petAge = petAge;
    this.petBio = petBio;
    this.radioGroup = radioGroup;
    this.selectBioTxt = selectBioTxt;
    this.selectBreedBtn = selectBreedBtn;
    this.selectBreedTxt = selectBreedTxt;
    this.selectColorTxt = selectColorTxt;
    this.selectDateTxt = selectDateTxt;
    this.selectGenderTxt = selectGenderTxt;
    this.selectedBreedTxt = selectedBreedTxt;
    this.signout = signout;
    this.skipBtn = skipBtn;
    this.tvOr = tvOr;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
    this.yearTxt = yearTxt;
  }

  /**
   * The subclass decides whether storing the listener also marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setListener(@Nullable PetInfoListener listener);

  /**
   * Returns null until setListener has been called.
   */
  public PetInfoListener getListener() {
    return mListener;
  }

  public abstract void setPetname(@Nullable String petname);

  public String getPetname() {
    return mPetname;
  }

  public abstract void setFragment(@Nullable PetInfoFragment fragment);

  public PetInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // provides layout parameters. The cast fails if the layout produces a binding of another type.
    return (FragmentPetInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pet_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the new view detached; the caller must add
    // binding.getRoot() to a parent itself.
    return (FragmentPetInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pet_info, null, false, component);
  }

  /**
   * The view must be the root of a fragment_pet_info layout.
   */
  public static FragmentPetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one.
    return (FragmentPetInfoBinding)bind(component, view, R.layout.fragment_pet_info);
  }
}
