/*
 * Abstract data-binding base for the owner_profile_dialog layout that exposes its id-bearing views
 * as final fields, along with an OwnerData variable and an OwnerProfileListener click variable.
 * Static inflate and bind factories delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.owner_profile_dialog, and the overloads without a component
 * use DataBindingUtil's default. The setters are abstract, while the getters return the stored
 * fields directly.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.owner.profile.OwnerData;
import com.lorvetor.utilities.mentionwidget.SocialTextView;
import com.lorvetor.views.fragments.profile.OwnerProfileListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class OwnerProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView addImage;

  @NonNull
  public final CardView cardProfileImage;

  @NonNull
  public final TextView filterApplyBtn;

  @NonNull
  public final TextView filterCloseBtn;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final SocialTextView tvOwnerDescription;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final NestedScrollView tvScroll;

  @NonNull
  public final View viewTop;

  @Bindable
  protected OwnerData mOwnerData;

  /**
   * The click listener is stored the same way.
   */
  @Bindable
  protected OwnerProfileListener mClick;

  /**
   * The view parameters arrive in the order that a subclass's super call passes them.
   * _localFieldCount is the number of observable fields it tracks.
   */
  protected OwnerProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView addImage, CardView cardProfileImage, TextView filterApplyBtn,
      TextView filterCloseBtn, CircleImageView imgProfile, LinearLayout linearLayout3,
      SocialTextView tvOwnerDescription, TextView tvOwnerName, NestedScrollView tvScroll,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.cardProfileImage = cardProfileImage;
    this.filterApplyBtn = filterApplyBtn;
    this.filterCloseBtn = filterCloseBtn;
    this.imgProfile = imgProfile;
    this.linearLayout3 = linearLayout3;
    this.tvOwnerDescription = tvOwnerDescription;
    this.tvOwnerName = tvOwnerName;
    this.tvScroll = tvScroll;
    this.viewTop = viewTop;
  }

  /**
   * Abstract, so the concrete binding decides how storing the data triggers a rebind.
   */
  public abstract void setOwnerData(@Nullable OwnerData ownerData);

  @Nullable
  public OwnerData getOwnerData() {
    // Returns the field as last written, or null before any set.
    return mOwnerData;
  }

  public abstract void setClick(@Nullable OwnerProfileListener click);

  @Nullable
  public OwnerProfileListener getClick() {
    return mClick;
  }

  @NonNull
  public static OwnerProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return OwnerProfileDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated root is added to the root
    // argument.
    return ViewDataBinding.<OwnerProfileDialogBinding>inflateInternal(inflater, R.layout.owner_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OwnerProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return OwnerProfileDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OwnerProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root's layout_ parameters are not resolved against
    // any parent.
    return ViewDataBinding.<OwnerProfileDialogBinding>inflateInternal(inflater, R.layout.owner_profile_dialog, null, false, component);
  }

  public static OwnerProfileDialogBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return OwnerProfileDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OwnerProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout inflated from R.layout.owner_profile_dialog for the
    // cast to hold.
    return (OwnerProfileDialogBinding)bind(component, view, R.layout.owner_profile_dialog);
  }
}
