/*
 * Holds typed references to the id views of the fragment_profile_setting layout, mostly text rows
 * and segmented button groups. It also carries five bindable variables: a listener, a phone
 * string, a sign-in type string, the settings body and a view model. Instances come from the
 * static inflate and bind factories, which return a concrete subclass that implements the abstract
 * setters; the getters only read the protected fields those setters fill. Callers obtain the
 * binding first and then set the variables.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.lorvetor.models.profiles.settings.SettingsBody;
import com.lorvetor.viewmodels.ProfileSettingsViewModel;
import com.lorvetor.views.fragments.profile.profile_settings.ProfileSettingsListener;

public abstract class FragmentProfileSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addNewPost;

  /**
   * The individual SegmentedButton fields are kept apart from the SegmentedButtonGroup fields,
   * giving direct access to single buttons as well as to groups.
   */
  @NonNull
  public final SegmentedButton btnLocationOff;

  @NonNull
  public final SegmentedButton btnLocationOn;

  @NonNull
  public final SegmentedButtonGroup buttonGroupDogSitting;

  @NonNull
  public final SegmentedButtonGroup buttonGroupLocation;

  @NonNull
  public final SegmentedButtonGroup buttonGroupNotifications;

  @NonNull
  public final SegmentedButtonGroup buttonGroupPublicPrivate;

  @NonNull
  public final SegmentedButtonGroup buttonGroupWalkRequest;

  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final RelativeLayout layLocationOnOff;

  @NonNull
  public final RelativeLayout layPublicPrivate;

  @NonNull
  public final SegmentedButton posOne;

  @NonNull
  public final SegmentedButton posTwo;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final TextView tvBlockedUsers;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaqPolicy;

  @NonNull
  public final TextView tvFaqS;

  @NonNull
  public final TextView tvFollowRequests;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPetProfile;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvPrivatePublic;

  @NonNull
  public final TextView tvShareApp;

  @NonNull
  public final TextView tvTermsConditions;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it
   * without a cast.
   */
  @NonNull
  public final View viewLocation;

  /**
   * The bindable fields hold what the abstract setters receive; the Bindable annotation gives each
   * one a BR id for change notification.
   */
  @Bindable
  protected ProfileSettingsListener mListener;

  /**
   * Both strings are nullable and stay unset until their setters run, so code reading them through
   * the getters must handle null.
   */
  @Bindable
  protected String mPhone;

  @Bindable
  protected String mSignInType;

  @Bindable
  protected SettingsBody mProfileData;

  @Bindable
  protected ProfileSettingsViewModel mVm;

  /**
   * Receives views the subclass has already found and stores each one unchanged, with no lookup or
   * null check here.
   */
  protected FragmentProfileSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addNewPost, SegmentedButton btnLocationOff,
      SegmentedButton btnLocationOn, SegmentedButtonGroup buttonGroupDogSitting,
      SegmentedButtonGroup buttonGroupLocation, SegmentedButtonGroup buttonGroupNotifications,
      SegmentedButtonGroup buttonGroupPublicPrivate, SegmentedButtonGroup buttonGroupWalkRequest,
      ImageView imgToolbarBack, RelativeLayout layLocationOnOff, RelativeLayout layPublicPrivate,
      SegmentedButton posOne, SegmentedButton posTwo, ImageView rightArrow, LinearLayout rootLayout,
      Button signupBtn, TextView tvBlockedUsers, TextView tvChangePassword, TextView tvContactUs,
      TextView tvFaqPolicy, TextView tvFaqS, TextView tvFollowRequests, TextView tvLocation,
      TextView tvPetProfile, TextView tvPrivacyPolicy, TextView tvPrivatePublic, TextView tvShareApp,
      TextView tvTermsConditions, View viewLocation) {
    // Base setup with the component, the root and the observable field count happens before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPost = addNewPost;
    this.btnLocationOff = btnLocationOff;
    this.btnLocationOn = btnLocationOn;
    this.buttonGroupDogSitting = buttonGroupDogSitting;
    this.buttonGroupLocation = buttonGroupLocation;
    this.buttonGroupNotifications = buttonGroupNotifications;
    this.buttonGroupPublicPrivate = buttonGroupPublicPrivate;
    this.buttonGroupWalkRequest = buttonGroupWalkRequest;
    this.imgToolbarBack = imgToolbarBack;
    this.layLocationOnOff = layLocationOnOff;
    this.layPublicPrivate = layPublicPrivate;
    this.posOne = posOne;
    this.posTwo = posTwo;
    this.rightArrow = rightArrow;
    this.rootLayout = rootLayout;
    this.signupBtn = signupBtn;
    this.tvBlockedUsers = tvBlockedUsers;
    this.tvChangePassword = tvChangePassword;
    this.tvContactUs = tvContactUs;
    this.tvFaqPolicy = tvFaqPolicy;
    this.tvFaqS = tvFaqS;
    this.tvFollowRequests = tvFollowRequests;
    this.tvLocation = tvLocation;
    this.tvPetProfile = tvPetProfile;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvPrivatePublic = tvPrivatePublic;
    this.tvShareApp = tvShareApp;
    this.tvTermsConditions = tvTermsConditions;
    this.viewLocation = viewLocation;
  }

  /**
   * Implemented by the concrete subclass; getListener returns whatever that implementation stored.
   */
  public abstract void setListener(@Nullable ProfileSettingsListener listener);

  @Nullable
  public ProfileSettingsListener getListener() {
    return mListener;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  /**
   * Accepts any string or null; no value is checked here.
   */
  public abstract void setSignInType(@Nullable String signInType);

  @Nullable
  public String getSignInType() {
    return mSignInType;
  }

  /**
   * Takes a SettingsBody, unlike the PetProfile used by the profile binding's setter of the same
   * name.
   */
  public abstract void setProfileData(@Nullable SettingsBody profileData);

  @Nullable
  public SettingsBody getProfileData() {
    return mProfileData;
  }

  public abstract void setVm(@Nullable ProfileSettingsViewModel vm);

  @Nullable
  public ProfileSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A fixed layout id keeps the returned binding in step with these view fields.
    return ViewDataBinding.<FragmentProfileSettingBinding>inflateInternal(inflater, com.lorvetor.R.layout.fragment_profile_setting, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileSettingBinding>inflateInternal(inflater, com.lorvetor.R.layout.fragment_profile_setting, null, false, component);
  }

  /**
   * Reuses a view already inflated from fragment_profile_setting rather than inflating a new tree.
   */
  public static FragmentProfileSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for fragment_profile_setting producing this binding class.
    return (FragmentProfileSettingBinding)bind(component, view, com.lorvetor.R.layout.fragment_profile_setting);
  }
}
