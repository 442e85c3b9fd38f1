/*
 * Declares the binding for a row in the all-pet-profiles list. It holds six view references from
 * item_view_all_pet_profile and three bindable variables (adapter, profile listener and profile
 * item), each behind a getter and an abstract setter. The protected constructor receives views
 * that the subclass has already located and keeps them as public final fields, so callers can
 * reach them directly. Static inflate and bind factories create or wrap the layout, and overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.signin.PetProfilesItem;
import com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemViewAllPetProfileBinding extends ViewDataBinding {
  /**
   * Each view is assigned once in the constructor and is marked NonNull, so the layout has to
   * supply every one of them.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ConstraintLayout filterRoot;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final TextView petProfileName;

  @NonNull
  public final CircleImageView petProfilePic;

  /**
   * The subclass setters write these fields. The getters return the current value, which is null
   * until set.
   */
  @Bindable
  protected AllPetProfileAdapter mAdapter;

  @Bindable
  protected AllPetProfileAdapter.AllPetProfileListener mListener;

  @Bindable
  protected PetProfilesItem mItem;

  /**
   * The view arguments come in the same order as the fields. The subclass casts each one from the
   * array filled by mapBindings.
   */
  protected ItemViewAllPetProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, ConstraintLayout filterRoot, LinearLayout linearLayout,
      TextView petBreed, TextView petProfileName, CircleImageView petProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.filterRoot = filterRoot;
    this.linearLayout = linearLayout;
    this.petBreed = petBreed;
    this.petProfileName = petProfileName;
    this.petProfilePic = petProfilePic;
  }

  public abstract void setAdapter(@Nullable AllPetProfileAdapter adapter);

  @Nullable
  public AllPetProfileAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable AllPetProfileAdapter.AllPetProfileListener listener);

  @Nullable
  public AllPetProfileAdapter.AllPetProfileListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable PetProfilesItem item);

  @Nullable
  public PetProfilesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewAllPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: if true, the row joins root; if false, root only
    // provides the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllPetProfileBinding>inflateInternal(inflater, R.layout.item_view_all_pet_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAllPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAllPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllPetProfileBinding>inflateInternal(inflater, R.layout.item_view_all_pet_profile, null, false, component);
  }

  /**
   * The view must be the root of an item_view_all_pet_profile layout; the result is cast to this
   * type.
   */
  public static ItemViewAllPetProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAllPetProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAllPetProfileBinding)bind(component, view, R.layout.item_view_all_pet_profile);
  }
}
