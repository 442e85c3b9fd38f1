/*
 * Declares the binding for the all-pet-profile dialog layout: five view references, two bindable
 * variables (a profile count string and an AllPetProfileDialogListener), and static factories to
 * inflate or bind that layout. The inflate variants all end in inflateInternal with
 * R.layout.all_pet_profile_dialog, and the bind variants in the library's bind with the same
 * layout. Subclasses must implement both setters and pass the views through the constructor.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvetor.R;
import com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileDialogListener;

/**
 * Abstract because the setters and binding logic come from a subclass.
 */
public abstract class AllPetProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button addNewPostBtn;

  @NonNull
  public final TextInputEditText allPetSearchEt;

  /**
   * Typed as a FrameLayout in spite of the suffix in its name.
   */
  @NonNull
  public final FrameLayout emptyListContainerTv;

  @NonNull
  public final RecyclerView petProfileRecycler;

  @NonNull
  public final TextView viewTop;

  /**
   * Held as a String rather than a number, so callers supply the text shown; null until
   * setProfileCount runs.
   */
  @Bindable
  protected String mProfileCount;

  /**
   * Null until setListener runs; getListener returns it unchanged.
   */
  @Bindable
  protected AllPetProfileDialogListener mListener;

  /**
   * Stores each view argument in the field of the same name; the subclass must pass them in this
   * order.
   */
  protected AllPetProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNewPostBtn, TextInputEditText allPetSearchEt, FrameLayout emptyListContainerTv,
      RecyclerView petProfileRecycler, TextView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPostBtn = addNewPostBtn;
    this.allPetSearchEt = allPetSearchEt;
    this.emptyListContainerTv = emptyListContainerTv;
    this.petProfileRecycler = petProfileRecycler;
    this.viewTop = viewTop;
  }

  /**
   * Subclasses decide how a new count reaches the views; the getter only returns the stored field.
   */
  public abstract void setProfileCount(@Nullable String profileCount);

  @Nullable
  public String getProfileCount() {
    return mProfileCount;
  }

  public abstract void setListener(@Nullable AllPetProfileDialogListener listener);

  @Nullable
  public AllPetProfileDialogListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AllPetProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllPetProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AllPetProfileDialogBinding>inflateInternal(inflater, R.layout.all_pet_profile_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the dialog's root view gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static AllPetProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllPetProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AllPetProfileDialogBinding>inflateInternal(inflater, R.layout.all_pet_profile_dialog, null, false, component);
  }

  /**
   * The view must be the root of an already inflated all_pet_profile_dialog hierarchy.
   */
  public static AllPetProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllPetProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllPetProfileDialogBinding)bind(component, view, R.layout.all_pet_profile_dialog);
  }
}
