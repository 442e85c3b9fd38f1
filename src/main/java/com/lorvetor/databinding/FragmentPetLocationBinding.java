/*
 * Declares the view references and bindable variables for the pet location layout, plus static
 * factories that inflate or bind that layout. Every inflate overload without a component argument
 * substitutes DataBindingUtil's default component, and every path ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_pet_location. Subclasses supply the setters,
 * which store mListener or mPetname and decide whether a rebind follows.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvetor.R;
import com.lorvetor.views.fragments.completeprofile.PetLocationListener;

/**
 * Callers depend on this type. The object that inflate and bind actually return is a subclass that
 * implements the setters.
 */
public abstract class FragmentPetLocationBinding extends ViewDataBinding {

  /**
   * Each public view field is final and assigned once in the constructor from the view array the
   * subclass resolves.
   */
  @NonNull public final TextInputEditText addressEditText;

  @NonNull public final TextInputLayout addressInputLayout;

  @NonNull public final ImageView backBtn;

  @NonNull public final ImageView clearSearch;

  @NonNull public final EditText edtSearchPlace;

  @NonNull public final TextView homeLocationTxt;

  @NonNull public final RelativeLayout layLocations;

  @NonNull public final TextView nameTxt;

  @NonNull public final ImageView nextBtn;

  @NonNull public final TextView orTxt;

  @NonNull public final RecyclerView placesRecycler;

  @NonNull public final CardView placesRecyclerLayout;

  @NonNull public final TextView selectLocationTxt;

  @NonNull public final TextView skipBtn;

  /**
   * Protected so that the subclass setters can assign the field directly, while callers read it
   * through getListener.
   */
  @Bindable
  protected PetLocationListener mListener;

  @Bindable
  protected String mPetname;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding. The view arguments must
   * arrive in this exact order, because the subclass builds the call by index.
   */
  protected FragmentPetLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressEditText, TextInputLayout addressInputLayout, ImageView backBtn,
      ImageView clearSearch, EditText edtSearchPlace, TextView homeLocationTxt,
      RelativeLayout layLocations, TextView nameTxt, ImageView nextBtn, TextView orTxt,
      RecyclerView placesRecycler, CardView placesRecyclerLayout, TextView selectLocationTxt,
      TextView skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEditText = addressEditText;
    this.addressInputLayout = addressInputLayout;
    this.backBtn = backBtn;
    this.clearSearch = clearSearch;
    this.edtSearchPlace = edtSearchPlace;
    this.homeLocationTxt = homeLocationTxt;
    this.layLocations = layLocations;
    this.nameTxt = nameTxt;
    this.nextBtn = nextBtn;
    this.orTxt = orTxt;
    this.placesRecycler = placesRecycler;
    this.placesRecyclerLayout = placesRecyclerLayout;
    this.selectLocationTxt = selectLocationTxt;
    this.skipBtn = skipBtn;
  }

  @androidx.annotation.Nullable
  public com.lorvetor.views.fragments.completeprofile.PetLocationListener getListener() {
    return mListener;
  }

  @androidx.annotation.Nullable
  public String getPetname() {
    return mPetname;
  }

  public abstract void setListener(@androidx.annotation.Nullable com.lorvetor.views.fragments.completeprofile.PetLocationListener Listener);

  public abstract void setPetname(@androidx.annotation.Nullable String Petname);

  /**
   * Convenience overload: inflates under the given parent using the default binding component.
   */
  @NonNull
  public static FragmentPetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pet_location and returns its binding cast to this
    // type. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentPetLocationBinding>inflateInternal(inflater, R.layout.fragment_pet_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, through the overload below, so the view is created unattached.
   */
  @NonNull
  public static FragmentPetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentPetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means layout parameters from a parent are not applied at
    // inflation time.
    return ViewDataBinding.<FragmentPetLocationBinding>inflateInternal(inflater, R.layout.fragment_pet_location, null, false, component);
  }

  /**
   * Wraps an already-inflated view, using the default component.
   */
  public static FragmentPetLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPetLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of fragment_pet_location. A view from any other
    // layout yields a binding that cannot be cast to this type.
    return (FragmentPetLocationBinding)bind(component, view, R.layout.fragment_pet_location);
  }
}
