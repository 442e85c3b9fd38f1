/*
 * Holds typed references to the views of the fragment_explore layout and to the two bindable
 * variables its expressions read: a view model and a click listener. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_explore. The object they return is a subclass that implements setVm and
 * setListener. Callers first create the binding through one of those factories and then set the
 * variables. The constructor only stores the views it is handed, so every field is ready as soon
 * as construction returns.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvetor.R;
import com.lorvetor.viewmodels.ExploreViewModel;
import com.lorvetor.views.fragments.explore.ExploreFragmentListener;
import com.lorvetor.views.fragments.explore.MapWrapperLayout;

/**
 * Abstract so that the variable setters live in the concrete subclass, where
 * FragmentExploreBindingImpl also marks state dirty and schedules a rebind, while view access
 * stays here.
 */
public abstract class FragmentExploreBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, and each is assigned exactly once in the
   * constructor from the matching argument. The constructor does no null check, so the annotation
   * holds only if the caller passes real views.
   */
  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final MaterialCardView cardSearchArea;

  @NonNull
  public final TextInputEditText edtSearchPlace;

  @NonNull
  public final LinearLayout errorMsgTxt;

  @NonNull
  public final RecyclerView exploreCategoryRecycler;

  @NonNull
  public final LinearLayout exploreListLayout;

  @NonNull
  public final RecyclerView exploreListingRecycler;

  @NonNull
  public final ConstraintLayout exploreMapLayout;

  @NonNull
  public final RecyclerView exploreMapListingRv;

  @NonNull
  public final TextInputEditText exploreSearchView;

  @NonNull
  public final FrameLayout iconsContainer;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView ivDummy;

  @NonNull
  public final ImageView ivLocationChecked;

  @NonNull
  public final FrameLayout ivMap;

  @NonNull
  public final ImageView ivPetSelection;

  @NonNull
  public final ImageView ivPets;

  @NonNull
  public final RelativeLayout layLocations;

  @NonNull
  public final LinearLayout locationSelection;

  @NonNull
  public final TextView locationTxt;

  /**
   * Exposes the container view only; this binding keeps no reference to any fragment placed inside
   * it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final MapWrapperLayout mapWrapperLayout;

  @NonNull
  public final RecyclerView nearbySelectionRv;

  @NonNull
  public final NestedScrollView nestedScrollExplore;

  @NonNull
  public final LinearLayout petSelection;

  @NonNull
  public final RecyclerView placesRecycler;

  @NonNull
  public final CardView placesRecyclerLayout;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final CardView sugCard;

  @NonNull
  public final RecyclerView suggestionRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textSug;

  @NonNull
  public final TextInputLayout tilSearchPlace;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final View verticalView;

  /**
   * Backing field for setVm and getVm. It is protected so the subclass setter can assign it, and
   * marked Bindable so changes can be reported through notifyPropertyChanged.
   */
  @Bindable
  protected ExploreViewModel mVm;

  /**
   * Backing field for the click listener; it may be null, and getListener returns it exactly as
   * last set.
   */
  @Bindable
  protected ExploreFragmentListener mListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields the
   * subclass may register. The view arguments arrive in the same order as the fields and are
   * stored unchanged.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextInputLayout addressInputLayout, TextView btnRetry,
                                   MaterialCardView cardSearchArea, TextInputEditText edtSearchPlace,
                                   LinearLayout errorMsgTxt, RecyclerView exploreCategoryRecycler,
                                   LinearLayout exploreListLayout, RecyclerView exploreListingRecycler,
                                   ConstraintLayout exploreMapLayout, RecyclerView exploreMapListingRv,
                                   TextInputEditText exploreSearchView, FrameLayout iconsContainer,
                                   ImageView imageFilter, ImageView ivDummy,
                                   ImageView ivLocationChecked, FrameLayout ivMap,
                                   ImageView ivPetSelection, ImageView ivPets,
                                   RelativeLayout layLocations, LinearLayout locationSelection,
                                   TextView locationTxt, FragmentContainerView map,
                                   MapWrapperLayout mapWrapperLayout, RecyclerView nearbySelectionRv,
                                   NestedScrollView nestedScrollExplore, LinearLayout petSelection,
                                   RecyclerView placesRecycler, CardView placesRecyclerLayout,
                                   ConstraintLayout searchContainer, CardView sugCard,
                                   RecyclerView suggestionRecycler, SwipeRefreshLayout swipeRefreshLayout,
                                   TextView textSug, TextInputLayout tilSearchPlace,
                                   ConstraintLayout topContainer, TextView tvLocation, TextView tvPetName,
                                   TextView tvSelection, View verticalView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInputLayout = addressInputLayout;
    this.btnRetry = btnRetry;
    this.cardSearchArea = cardSearchArea;
    this.edtSearchPlace = edtSearchPlace;
    this.errorMsgTxt = errorMsgTxt;
    this.exploreCategoryRecycler = exploreCategoryRecycler;
    this.exploreListLayout = exploreListLayout;
    this.exploreListingRecycler = exploreListingRecycler;
    this.exploreMapLayout = exploreMapLayout;
    this.exploreMapListingRv = exploreMapListingRv;
    this.exploreSearchView = exploreSearchView;
    this.iconsContainer = iconsContainer;
    this.imageFilter = imageFilter;
    this.ivDummy = ivDummy;
    this.ivLocationChecked = ivLocationChecked;
    this.ivMap = ivMap;
    this.ivPetSelection = ivPetSelection;
    this.ivPets = ivPets;
    this.layLocations = layLocations;
    this.locationSelection = locationSelection;
    this.locationTxt = locationTxt;
    this.map = map;
    this.mapWrapperLayout = mapWrapperLayout;
    this.nearbySelectionRv = nearbySelectionRv;
    this.nestedScrollExplore = nestedScrollExplore;
    this.petSelection = petSelection;
    this.placesRecycler = placesRecycler;
    this.placesRecyclerLayout = placesRecyclerLayout;
    this.searchContainer = searchContainer;
    this.sugCard = sugCard;
    this.suggestionRecycler = suggestionRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textSug = textSug;
    this.tilSearchPlace = tilSearchPlace;
    this.topContainer = topContainer;
    this.tvLocation = tvLocation;
    this.tvPetName = tvPetName;
    this.tvSelection = tvSelection;
    this.verticalView = verticalView;
  }

  /**
   * The implementation stores the view model and schedules a rebind. Null is accepted, in which
   * case expressions that read it bind their default values.
   */
  public abstract void setVm(@Nullable ExploreViewModel vm);

  /**
   * Returns the field directly without rebinding, so a value that has been set but not yet applied
   * to the views is already visible here.
   */
  @Nullable
  public ExploreViewModel getVm() {
    return mVm;
  }

  /**
   * Null is accepted; with no listener, clicks still arrive at the implementation but are dropped
   * by its null check.
   */
  public abstract void setListener(@Nullable ExploreFragmentListener listener);

  /**
   * Returns the current field, which click handling in the implementation also reads at the moment
   * of each click.
   */
  @Nullable
  public ExploreFragmentListener getListener() {
    return mListener;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and forwards to the four-argument overload. As
   * with LayoutInflater, root supplies layout params even when attachToRoot is false.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_explore through ViewDataBinding.inflateInternal, typed to this
   * class. component is the binding component used for custom adapters and may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with a null root and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, null, false, component);
  }

  /**
   * Binds a view that was already inflated instead of inflating a new one; the view is expected to
   * be the root of fragment_explore.
   */
  public static FragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the fragment_explore layout id and casts the returned
   * binding to this type.
   */
  @Deprecated
  public static FragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExploreBinding)bind(component, view, R.layout.fragment_explore);
  }
}
