/*
 * Gives typed access to the views of the post_chooser_dialog_layout resource: three text buttons,
 * a divider view, a report container and its radio group. Callers get an instance in one of two
 * ways. The static inflate overloads build the view tree from the layout, and bind wraps a view
 * tree that already exists. Each route ends in a ViewDataBinding helper that is given this
 * layout's resource id. The concrete subclass locates the views and hands them to the protected
 * constructor, so each field is set once there and never changes.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public abstract class PostChooserDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView deletePostBtn;

  @NonNull
  public final View distView;

  @NonNull
  public final TextView editPostBtn;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final RadioGroup reportRadioGroup;

  @NonNull
  public final TextView sharePostBtn;

  /**
   * Receives views the subclass has already located, in this exact parameter order. The field
   * count goes straight to ViewDataBinding, and the subclass passes zero for it.
   */
  protected PostChooserDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deletePostBtn, View distView, TextView editPostBtn, LinearLayout reportLayout,
      RadioGroup reportRadioGroup, TextView sharePostBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePostBtn = deletePostBtn;
    this.distView = distView;
    this.editPostBtn = editPostBtn;
    this.reportLayout = reportLayout;
    this.reportRadioGroup = reportRadioGroup;
    this.sharePostBtn = sharePostBtn;
  }

  @NonNull
  public static PostChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with whatever component DataBindingUtil currently
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.post_chooser_dialog_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PostChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.post_chooser_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false. The returned tree is not attached to
    // anything, so the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.post_chooser_dialog_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PostChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.post_chooser_dialog_layout, null, false, component);
  }

  public static PostChooserDialogLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component. The result of
    // the helper is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PostChooserDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostChooserDialogLayoutBinding)bind(component, view, R.layout.post_chooser_dialog_layout);
  }
}
