/*
 * Abstract binding that exposes the camera, cancel and gallery text views of
 * picker_chooser_dialog_layout. Its static factories all resolve to inflateInternal or bind with
 * that layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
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

public abstract class PickerChooserDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView cameraBtn;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView galleryBtn;

    /**
     * The views are received already located and are fixed for the life of the binding.
     */
    protected PickerChooserDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cameraBtn, TextView cancelBtn, TextView galleryBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraBtn = cameraBtn;
        this.cancelBtn = cancelBtn;
        this.galleryBtn = galleryBtn;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root or only uses root for
     * layout parameters.
     */
    @NonNull
    public static PickerChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, the same as the component overload with null
     * and false.
     */
    @NonNull
    public static PickerChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PickerChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes that the layout id maps to this binding class.
        return (PickerChooserDialogLayoutBinding)inflateInternal(inflater, R.layout.picker_chooser_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PickerChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (PickerChooserDialogLayoutBinding)inflateInternal(inflater, R.layout.picker_chooser_dialog_layout, null, false, component);
    }

    /**
     * Binds to an already inflated view of this layout instead of inflating a new one.
     */
    public static PickerChooserDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PickerChooserDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of picker_chooser_dialog_layout, because the layout id is
        // passed along for the lookup.
        return (PickerChooserDialogLayoutBinding)bind(component, view, R.layout.picker_chooser_dialog_layout);
    }
}
