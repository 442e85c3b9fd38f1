/*
 * Declares the binding for the home layout: a navigation host, bottom navigation, a create-post
 * button, a profile image and the main layout, plus a bindable click listener. The constructor
 * stores each view once, an implementing class provides setListener, and static factories inflate
 * activity_home or bind an already-inflated view using the default or an explicit component.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.views.activities.HomeItemsClickListener;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView activityMainNavHostFragment;

    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;

    @NonNull
    public final ImageView createPostBtn;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgProfile;

    /**
     * Written only by the subclass's setListener and read by getListener; it stays null until set.
     */
    @Bindable
    protected HomeItemsClickListener mListener;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;

    /**
     * mainLayout comes last in the parameter list even though it is declared after mListener; the
     * implementing super call must pass views in this order.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView activityMainNavHostFragment
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView
        , ImageView createPostBtn, de.hdodenhof.circleimageview.CircleImageView imgProfile
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainNavHostFragment = activityMainNavHostFragment;
        this.bottomNavigationView = bottomNavigationView;
        this.createPostBtn = createPostBtn;
        this.imgProfile = imgProfile;
        this.mainLayout = mainLayout;
    }

    /**
     * Implementations are expected to store the value in mListener, since getListener reads that
     * field.
     */
    public abstract void setListener(@Nullable HomeItemsClickListener Listener);

    @Nullable
    public HomeItemsClickListener getListener() {
        // Returns null until setListener has been called.
        return mListener;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_home under the given parent and returns the binding
        // made for its root.
        return androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.lorvetor.R.layout.activity_home, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root detached.
        return androidx.databinding.ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.lorvetor.R.layout.activity_home, null, false, component);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base bind result; the view must have come from activity_home.
        return (ActivityHomeBinding)bind(component, view, com.lorvetor.R.layout.activity_home);
    }
}
