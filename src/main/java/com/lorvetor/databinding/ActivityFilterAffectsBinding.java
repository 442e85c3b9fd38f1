/*
 * Declares the binding for the filter-effects layout: four public final view references filled
 * once by the constructor, and static factories that inflate activity_filter_affects or bind an
 * already-inflated view. The layout declares no bindable variables.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFilterAffectsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llCaptionSend;

    @NonNull
    public final android.widget.ImageView placeHolderImageview;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbnails;

    @NonNull
    public final TextView tvSend;

    /**
     * Parameter order must match the Impl's super call, which takes the views from slots 0, 2, 3
     * and 1.
     */
    protected ActivityFilterAffectsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout llCaptionSend
        , android.widget.ImageView placeHolderImageview
        , androidx.recyclerview.widget.RecyclerView thumbnails
        , TextView tvSend
    ) {
        // _localFieldCount sizes the base class's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCaptionSend = llCaptionSend;
        this.placeHolderImageview = placeHolderImageview;
        this.thumbnails = thumbnails;
        this.tvSend = tvSend;
    }

    @NonNull
    public static ActivityFilterAffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterAffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityFilterAffectsBinding>inflateInternal(inflater, com.lorvetor.R.layout.activity_filter_affects, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFilterAffectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterAffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached.
        return androidx.databinding.ViewDataBinding.<ActivityFilterAffectsBinding>inflateInternal(inflater, com.lorvetor.R.layout.activity_filter_affects, null, false, component);
    }
    @NonNull
    public static ActivityFilterAffectsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFilterAffectsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding; the view must
        // come from activity_filter_affects.
        return (ActivityFilterAffectsBinding)bind(component, view, com.lorvetor.R.layout.activity_filter_affects);
    }
}
