/*
 * Holds the three views with ids in one sort_item_view row and its Filter variable. getItem
 * returns the protected mItem field, while setItem is abstract, so storing the item and scheduling
 * a rebind fall to the subclass the library creates. The inflate and bind factories are the ways
 * to get an instance; their short overloads pass the default binding component to the deprecated
 * ones.
 */
package com.lorvetor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Binding for sort_item_view, one row of the feed filter sheet: its icon, its name and the tick.
 */
public abstract class SortItemViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout filterRoot;
    @NonNull
    public final ImageView ivTick;
    @NonNull
    public final ImageView leftIcon;

    /**
     * The views arrive already located; filterRoot, ivTick and leftIcon are final, so they stay
     * fixed for the binding's life.
     */
    protected SortItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout filterRoot
        , ImageView ivTick
        , ImageView leftIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterRoot = filterRoot;
        this.ivTick = ivTick;
        this.leftIcon = leftIcon;
    }

    //variable
    public abstract void setItem(@Nullable com.lorvetor.views.fragments.feed.filter.Filter item);

    @Nullable
    public com.lorvetor.views.fragments.feed.filter.Filter getItem() {
        return mItem;
    }

    @Bindable
    @Nullable
    protected com.lorvetor.views.fragments.feed.filter.Filter mItem;

    @NonNull
    public static SortItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached.
        return ViewDataBinding.<SortItemViewBinding>inflateInternal(inflater, R.layout.sort_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static SortItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SortItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent at all, the row gets no layout parameters from a container.
        return ViewDataBinding.<SortItemViewBinding>inflateInternal(inflater, R.layout.sort_item_view, null, false, component);
    }

    public static SortItemViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SortItemViewBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of a sort_item_view layout for the cast to hold.
        return (SortItemViewBinding)bind(component, view, R.layout.sort_item_view);
    }

}
