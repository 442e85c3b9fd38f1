/*
 * Abstract binding for place_info_window_nearby that holds a title view and a snippet view. Its
 * static inflate and bind methods resolve to inflateInternal or bind with that layout id. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public abstract class PlaceInfoWindowNearbyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSnippet;
    @NonNull
    public final TextView tvTitle;

    /**
     * The snippet view comes before the title in the parameter list, and the subclass must pass
     * them in that order.
     */
    protected PlaceInfoWindowNearbyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvSnippet, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSnippet = tvSnippet;
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true, the inflated card is added to root. Otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static PlaceInfoWindowNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static PlaceInfoWindowNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceInfoWindowNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type.
        return (PlaceInfoWindowNearbyBinding)inflateInternal(inflater, R.layout.place_info_window_nearby, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlaceInfoWindowNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PlaceInfoWindowNearbyBinding)inflateInternal(inflater, R.layout.place_info_window_nearby, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one.
     */
    public static PlaceInfoWindowNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceInfoWindowNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from place_info_window_nearby, because the lookup uses that layout
        // id.
        return (PlaceInfoWindowNearbyBinding)bind(component, view, R.layout.place_info_window_nearby);
    }
}
