/*
 * Declares the binding for the explore-filter layout: public final references to its views, plus a
 * bindable listener that receives the screen's button clicks. The constructor fills each view
 * field once, and the paired Impl class supplies the views and implements setListener. Callers
 * obtain an instance through the static inflate or bind factories, which all resolve to
 * activity_explore_filter, either with the default binding component or with an explicit one.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.views.activities.explorefilters.ExploreFilterListener;

public abstract class ActivityExploreFilterBinding extends ViewDataBinding {

    /**
     * Written only through setListener in the subclass and read back by getListener; it stays null
     * until a listener is set.
     */
    @Bindable
    protected ExploreFilterListener mListener;

    /**
     * Each public view field is final and assigned exactly once in the constructor, so callers can
     * reach views directly without lookups.
     */
    @NonNull
    public final LinearLayout ageLayout;

    @NonNull
    public final com.google.android.material.slider.RangeSlider ageRangeSlider;

    @NonNull
    public final com.google.android.material.card.MaterialCardView bottomMenu;

    @NonNull
    public final android.widget.CheckBox cbGroomer;

    @NonNull
    public final android.widget.CheckBox cbPark;

    @NonNull
    public final android.widget.CheckBox cbStore;

    @NonNull
    public final android.widget.CheckBox cbVetC;

    @NonNull
    public final LinearLayout distanceLayout;

    /**
     * Distance is picked with a seek bar, while age uses the range slider above, which picks a
     * lower and an upper bound.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatSeekBar distanceSeekbar;

    @NonNull
    public final TextView filterApplyBtn;

    /**
     * Breed, color and gender lists are RecyclerViews, so their items come from adapters set
     * elsewhere, not from this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterBreedRv;

    @NonNull
    public final RadioButton filterCatRadioBtn;

    @NonNull
    public final TextView filterCloseBtn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterColorRv;

    @NonNull
    public final RadioButton filterDogRadioBtn;

    @NonNull
    public final RadioButton filterFemaleRadioBtn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView filterGenderRv;

    @NonNull
    public final RadioButton filterMaleRadioBtn;

    @NonNull
    public final LinearLayout filterRadioGroup;

    @NonNull
    public final LinearLayout filterRadioGroupGender;

    @NonNull
    public final TextView filterTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    @NonNull
    public final TextView maxAgeTxt;

    @NonNull
    public final TextView minAgeTxt;

    @NonNull
    public final TextView minDistanceTxt;

    @NonNull
    public final LinearLayout placesView;

    @NonNull
    public final TextView resetFilterBtn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabsRecyclerView;

    @NonNull
    public final View viewLine;

    /**
     * Parameter order must match the argument order in the Impl's super call; several parameters
     * share a type (four CheckBoxes, many TextViews and LinearLayouts), so a swap would still
     * compile but wire the wrong view to a field.
     */
    protected ActivityExploreFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ageLayout, com.google.android.material.slider.RangeSlider ageRangeSlider
        , com.google.android.material.card.MaterialCardView bottomMenu, android.widget.CheckBox cbGroomer
        , android.widget.CheckBox cbPark, android.widget.CheckBox cbStore, android.widget.CheckBox cbVetC
        , LinearLayout distanceLayout, androidx.appcompat.widget.AppCompatSeekBar distanceSeekbar
        , TextView filterApplyBtn, androidx.recyclerview.widget.RecyclerView filterBreedRv
        , RadioButton filterCatRadioBtn, TextView filterCloseBtn, androidx.recyclerview.widget.RecyclerView filterColorRv
        , RadioButton filterDogRadioBtn, RadioButton filterFemaleRadioBtn, androidx.recyclerview.widget.RecyclerView filterGenderRv
        , RadioButton filterMaleRadioBtn, LinearLayout filterRadioGroup, LinearLayout filterRadioGroupGender
        , TextView filterTitle, androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , TextView maxAgeTxt, TextView minAgeTxt, TextView minDistanceTxt
        , LinearLayout placesView, TextView resetFilterBtn, androidx.recyclerview.widget.RecyclerView tabsRecyclerView
        , View viewLine
    ) {
        // _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ageLayout = ageLayout;
        this.ageRangeSlider = ageRangeSlider;
        this.bottomMenu = bottomMenu;
        this.cbGroomer = cbGroomer;
        this.cbPark = cbPark;
        this.cbStore = cbStore;
        this.cbVetC = cbVetC;
        this.distanceLayout = distanceLayout;
        this.distanceSeekbar = distanceSeekbar;
        this.filterApplyBtn = filterApplyBtn;
        this.filterBreedRv = filterBreedRv;
        this.filterCatRadioBtn = filterCatRadioBtn;
        this.filterCloseBtn = filterCloseBtn;
        this.filterColorRv = filterColorRv;
        this.filterDogRadioBtn = filterDogRadioBtn;
        this.filterFemaleRadioBtn = filterFemaleRadioBtn;
        this.filterGenderRv = filterGenderRv;
        this.filterMaleRadioBtn = filterMaleRadioBtn;
        this.filterRadioGroup = filterRadioGroup;
        this.filterRadioGroupGender = filterRadioGroupGender;
        this.filterTitle = filterTitle;
        this.mainLayout = mainLayout;
        this.maxAgeTxt = maxAgeTxt;
        this.minAgeTxt = minAgeTxt;
        this.minDistanceTxt = minDistanceTxt;
        this.placesView = placesView;
        this.resetFilterBtn = resetFilterBtn;
        this.tabsRecyclerView = tabsRecyclerView;
        this.viewLine = viewLine;
    }

    /**
     * The implementation also raises a dirty bit, notifies property observers and asks for a
     * rebind, not just storing the value.
     */
    public abstract void setListener(@Nullable ExploreFilterListener Listener);

    @Nullable
    public ExploreFilterListener getListener() {
        // Returns null until a listener has been set.
        return mListener;
    }

    @NonNull
    public static ActivityExploreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that fills in the default binding component and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExploreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_explore_filter under the given parent and returns the
        // binding created for the inflated root.
        return androidx.databinding.ViewDataBinding.<ActivityExploreFilterBinding>inflateInternal(inflater, com.lorvetor.R.layout.activity_explore_filter, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExploreFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExploreFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached until
        // the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<ActivityExploreFilterBinding>inflateInternal(inflater, com.lorvetor.R.layout.activity_explore_filter, null, false, component);
    }
    @NonNull
    public static ActivityExploreFilterBinding bind(@NonNull View view) {
        // Binds an already-inflated view instead of inflating a new one, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExploreFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a plain ViewDataBinding, so a cast is needed; the view must
        // come from activity_explore_filter.
        return (ActivityExploreFilterBinding)bind(component, view, com.lorvetor.R.layout.activity_explore_filter);
    }
}
