/*
 * Holds typed references to every view with an id in the fragment_profile layout, together with
 * four bindable variables: a listener, the pet profile, a view model and an integer id. It also
 * offers static factories that either inflate that layout or attach to an existing view. Each
 * factory goes through ViewDataBinding, which returns a concrete subclass that implements the
 * abstract setters; the getters here only read the protected fields that those setters fill.
 * Callers create or bind an instance first, then set the variables, and the subclass decides how
 * the views reflect them.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.lorvetor.models.profiles.profile.PetProfile;
import com.lorvetor.utilities.mentionwidget.SocialTextView;
import com.lorvetor.viewmodels.ProfileViewModel;
import com.lorvetor.views.fragments.profile.PetProfileListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which hand back the
 * concrete subclass for this layout.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference stays valid for
   * the life of the binding even if the view is later hidden or its contents change.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final TextView btnEditProfile;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout dragLayout;

  @NonNull
  public final MaterialCardView humanProfileView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCalendar;

  @NonNull
  public final CircleImageView imgColor;

  @NonNull
  public final CircleImageView imgDogSittingDot;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final CircleImageView imgWalkRequestDot;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView labelFollowers;

  @NonNull
  public final TextView labelFollowing;

  @NonNull
  public final TextView labelPosts;

  @NonNull
  public final NestedScrollView layAccountPrivate;

  @NonNull
  public final LinearLayout layAge;

  @NonNull
  public final LinearLayout layAgeBreed;

  @NonNull
  public final LinearLayout layColor;

  @NonNull
  public final LinearLayout layDogSitting;

  @NonNull
  public final LinearLayout layFollowers;

  @NonNull
  public final LinearLayout layFollowersLinear;

  @NonNull
  public final LinearLayout layGender;

  @NonNull
  public final LinearLayout layWalkRequest;

  @NonNull
  public final ImageView menuRight;

  @NonNull
  public final ViewPager profilePostViewpager;

  @NonNull
  public final TextView retryButton;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshProfile;

  @NonNull
  public final TabLayout tabLayoutProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final SocialTextView tvBio;

  @NonNull
  public final TextView tvBreed;

  @NonNull
  public final TextView tvBreedHead;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDistMiles;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHumanName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPosts;

  @NonNull
  public final TextView tvYears;

  /**
   * The four bindable fields hold the values passed to the abstract setters; the Bindable
   * annotation gives each one a BR id for change notification.
   */
  @Bindable
  protected PetProfileListener mListener;

  @Bindable
  protected PetProfile mProfileData;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * A boxed Integer, so null is a valid value distinct from zero, and unboxing it to int while it
   * is unset throws a NullPointerException.
   */
  @Bindable
  protected Integer mId;

  /**
   * Receives the views the concrete subclass has already located in the inflated tree and stores
   * them one to one; it does no lookup and no null check itself.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView backBtn, ImageView btnChat, TextView btnEditProfile,
      TextView btnFollow, CollapsingToolbarLayout collapsingToolbar, RelativeLayout dragLayout,
      MaterialCardView humanProfileView, ImageView imageView, ImageView imgCalendar,
      CircleImageView imgColor, CircleImageView imgDogSittingDot, CircleImageView imgProfile,
      ImageView imgSettings, CircleImageView imgWalkRequestDot, LinearLayout infoContainer,
      TextView labelFollowers, TextView labelFollowing, TextView labelPosts,
      NestedScrollView layAccountPrivate, LinearLayout layAge, LinearLayout layAgeBreed,
      LinearLayout layColor, LinearLayout layDogSitting, LinearLayout layFollowers,
      LinearLayout layFollowersLinear, LinearLayout layGender, LinearLayout layWalkRequest,
      ImageView menuRight, ViewPager profilePostViewpager, TextView retryButton,
      CoordinatorLayout rootCoordinator, SwipeRefreshLayout swipeRefreshProfile,
      TabLayout tabLayoutProfile, Toolbar toolbar, ConstraintLayout topBar, SocialTextView tvBio,
      TextView tvBreed, TextView tvBreedHead, TextView tvColor, TextView tvDistMiles,
      TextView tvFollowers, TextView tvFollowing, TextView tvGender, TextView tvHumanName,
      TextView tvName, TextView tvPetName, TextView tvPosts, TextView tvYears) {
    // Passes the component, the root view and the count of observable local fields to
    // ViewDataBinding, which sets up its own state before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.btnChat = btnChat;
    this.btnEditProfile = btnEditProfile;
    this.btnFollow = btnFollow;
    this.collapsingToolbar = collapsingToolbar;
    this.dragLayout = dragLayout;
    this.humanProfileView = humanProfileView;
    this.imageView = imageView;
    this.imgCalendar = imgCalendar;
    this.imgColor = imgColor;
    this.imgDogSittingDot = imgDogSittingDot;
    this.imgProfile = imgProfile;
    this.imgSettings = imgSettings;
    this.imgWalkRequestDot = imgWalkRequestDot;
    this.infoContainer = infoContainer;
    this.labelFollowers = labelFollowers;
    this.labelFollowing = labelFollowing;
    this.labelPosts = labelPosts;
    this.layAccountPrivate = layAccountPrivate;
    this.layAge = layAge;
    this.layAgeBreed = layAgeBreed;
    this.layColor = layColor;
    this.layDogSitting = layDogSitting;
    this.layFollowers = layFollowers;
    this.layFollowersLinear = layFollowersLinear;
    this.layGender = layGender;
    this.layWalkRequest = layWalkRequest;
    this.menuRight = menuRight;
    this.profilePostViewpager = profilePostViewpager;
    this.retryButton = retryButton;
    this.rootCoordinator = rootCoordinator;
    this.swipeRefreshProfile = swipeRefreshProfile;
    this.tabLayoutProfile = tabLayoutProfile;
    this.toolbar = toolbar;
    this.topBar = topBar;
    this.tvBio = tvBio;
    this.tvBreed = tvBreed;
    this.tvBreedHead = tvBreedHead;
    this.tvColor = tvColor;
    this.tvDistMiles = tvDistMiles;
    this.tvFollowers = tvFollowers;
    this.tvFollowing = tvFollowing;
    this.tvGender = tvGender;
    this.tvHumanName = tvHumanName;
    this.tvName = tvName;
    this.tvPetName = tvPetName;
    this.tvPosts = tvPosts;
    this.tvYears = tvYears;
  }

  /**
   * Implemented by the concrete subclass; the getter below returns whatever that implementation
   * stored in mListener.
   */
  public abstract void setListener(@Nullable PetProfileListener listener);

  @Nullable
  public PetProfileListener getListener() {
    return mListener;
  }

  public abstract void setProfileData(@Nullable PetProfile profileData);

  @Nullable
  public PetProfile getProfileData() {
    return mProfileData;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Works on the bindable variable mId; a ViewDataBinding is not a View, so this is unrelated to
   * the root view's resource id.
   */
  public abstract void setId(@Nullable Integer id);

  @Nullable
  public Integer getId() {
    return mId;
  }

  /**
   * Inflates fragment_profile with the default component; with attachToRoot true the new tree is
   * added to root, and with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout resource fixed for this class, so the returned binding always matches these
    // view fields; the type argument sets the cast target.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, com.lorvetor.R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * The single-argument form inflates with no parent, so the root view gets no layout parameters
   * from a container until it is added somewhere.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add getRoot() to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, com.lorvetor.R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_profile instead of creating a new tree.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup builds the binding for fragment_profile; the cast relies
    // on that layout producing this class.
    return (FragmentProfileBinding)bind(component, view, com.lorvetor.R.layout.fragment_profile);
  }
}
