/*
 * Abstract binding for places_info_window. It exposes twelve views of a place card and holds one
 * bindable PetPlacesEntity. The subclass implements setData, and getData returns the last value
 * stored in mData. Static inflate and bind methods resolve to inflateInternal or bind with the
 * places_info_window id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lorvetor.R;
import com.lorvetor.models.neabyresults.PetPlacesEntity;
import com.rishabhharit.roundedimageview.RoundedImageView;

public abstract class PlacesInfoWindowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icCallIcon;
    @NonNull
    public final ImageView icDirectionIcon;
    @NonNull
    public final MaterialCardView ivCard;
    @NonNull
    public final RoundedImageView ivProfile;
    @NonNull
    public final ImageView ivStar;
    @NonNull
    public final LinearLayout linWebLink;
    @NonNull
    public final LinearLayout textDataContainer;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDayTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRating;
    @NonNull
    public final TextView tvWebLink;
    /**
     * This is the only variable. It is written by the subclass's setData and read back by getData
     * and by the binding pass.
     */
    @Bindable
    protected PetPlacesEntity mData;

    /**
     * The views arrive already located, in this fixed parameter order, and each one is assigned
     * once.
     */
    protected PlacesInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icCallIcon, ImageView icDirectionIcon, MaterialCardView ivCard,
            RoundedImageView ivProfile, ImageView ivStar, LinearLayout linWebLink,
            LinearLayout textDataContainer, TextView tvAddress, TextView tvDayTime, TextView tvName,
            TextView tvRating, TextView tvWebLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icCallIcon = icCallIcon;
        this.icDirectionIcon = icDirectionIcon;
        this.ivCard = ivCard;
        this.ivProfile = ivProfile;
        this.ivStar = ivStar;
        this.linWebLink = linWebLink;
        this.textDataContainer = textDataContainer;
        this.tvAddress = tvAddress;
        this.tvDayTime = tvDayTime;
        this.tvName = tvName;
        this.tvRating = tvRating;
        this.tvWebLink = tvWebLink;
    }

    /**
     * An implementation must store the value in mData and schedule a rebind so that the card's
     * text follows it.
     */
    public abstract void setData(@Nullable PetPlacesEntity data);

    @Nullable
    public PetPlacesEntity getData() {
        return mData;
    }

    /**
     * With attachToRoot true, the card is added to root. Otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static PlacesInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static PlacesInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlacesInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the layout id resolving to this binding type.
        return (PlacesInfoWindowBinding)inflateInternal(inflater, R.layout.places_info_window, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlacesInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PlacesInfoWindowBinding)inflateInternal(inflater, R.layout.places_info_window, null, false, component);
    }

    /**
     * Wraps a view that is already inflated.
     */
    public static PlacesInfoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlacesInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must belong to places_info_window, because the lookup uses that layout id.
        return (PlacesInfoWindowBinding)bind(component, view, R.layout.places_info_window);
    }
}
