/*
 * Declares the binding for a row in the current-profile list. It holds seven view references from
 * item_view_current_profile, including the CardView root and an inner container, and three
 * bindable variables (adapter, current-profile listener and profile item) behind getters and
 * abstract setters. The protected constructor stores the views the subclass has located as public
 * final fields. Static inflate and bind factories create or wrap the layout, and overloads without
 * a component argument use DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.signin.PetProfilesItem;
import com.lorvetor.views.fragments.profile.CurrentProfileAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemViewCurrentProfileBinding extends ViewDataBinding {
  /**
   * Every view is assigned once in the constructor and is marked NonNull, so the layout must
   * contain each of them.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView currentProfileRoot;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView petBreed;

  @NonNull
  public final TextView petProfileName;

  @NonNull
  public final CircleImageView petProfilePic;

  /**
   * The subclass setters write these fields. The getters return them unchanged, and each is null
   * until set.
   */
  @Bindable
  protected CurrentProfileAdapter mAdapter;

  @Bindable
  protected CurrentProfileAdapter.CurrentPetProfileListener mListener;

  @Bindable
  protected PetProfilesItem mItem;

  /**
   * The view arguments arrive in the same order as the fields, and the constructor assigns them
   * one to one after the base constructor runs.
   */
  protected ItemViewCurrentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, ConstraintLayout container, CardView currentProfileRoot,
      LinearLayout linearLayout, TextView petBreed, TextView petProfileName,
      CircleImageView petProfilePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.currentProfileRoot = currentProfileRoot;
    this.linearLayout = linearLayout;
    this.petBreed = petBreed;
    this.petProfileName = petProfileName;
    this.petProfilePic = petProfilePic;
  }

  public abstract void setAdapter(@Nullable CurrentProfileAdapter adapter);

  @Nullable
  public CurrentProfileAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable CurrentProfileAdapter.CurrentPetProfileListener listener);

  @Nullable
  public CurrentProfileAdapter.CurrentPetProfileListener getListener() {
    return mListener;
  }

  public abstract void setItem(@Nullable PetProfilesItem item);

  @Nullable
  public PetProfilesItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemViewCurrentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: if true, the row is added to root; if false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCurrentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewCurrentProfileBinding>inflateInternal(inflater, R.layout.item_view_current_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewCurrentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewCurrentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewCurrentProfileBinding>inflateInternal(inflater, R.layout.item_view_current_profile, null, false, component);
  }

  /**
   * The view must be the root of an item_view_current_profile layout, because the result is cast
   * to this type.
   */
  public static ItemViewCurrentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewCurrentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewCurrentProfileBinding)bind(component, view, R.layout.item_view_current_profile);
  }
}
