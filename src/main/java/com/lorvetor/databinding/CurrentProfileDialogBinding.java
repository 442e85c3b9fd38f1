/*
 * Declares the views of the profile picker dialog and three bindable values: a button text, the
 * profile count text and the listener. inflate and bind return the subclass for
 * current_profile_dialog, which fills the six final view fields through the constructor. The
 * setters are abstract, so the subclass decides how each value reaches the views. The getters here
 * only return the stored fields.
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
import com.lorvetor.views.fragments.profile.CurrentProfileDialogListener;

/**
 * Base binding for current_profile_dialog: the searchable list of the account's pet profiles.
 */
public abstract class CurrentProfileDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button addNewPostBtn;

  @NonNull
  public final TextInputEditText currentProfileSearchEt;

  @NonNull
  public final RecyclerView currentProfileRecycler;

  @NonNull
  public final FrameLayout emptyListContainerTv;

  @NonNull
  public final Button switchNowBtn;

  @NonNull
  public final TextView viewTop;

  /**
   * Both texts are plain strings, so a count must be formatted by the caller before it is set.
   */
  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mProfileCount;

  @Bindable
  protected CurrentProfileDialogListener mListener;

  /**
   * Six views, in the order addNewPostBtn, currentProfileSearchEt, currentProfileRecycler,
   * emptyListContainerTv, switchNowBtn, viewTop. The subclass passes them by position, so this
   * order must stay fixed.
   */
  protected CurrentProfileDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addNewPostBtn,
      TextInputEditText currentProfileSearchEt,
      RecyclerView currentProfileRecycler,
      FrameLayout emptyListContainerTv,
      Button switchNowBtn,
      TextView viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPostBtn = addNewPostBtn;
    this.currentProfileSearchEt = currentProfileSearchEt;
    this.currentProfileRecycler = currentProfileRecycler;
    this.emptyListContainerTv = emptyListContainerTv;
    this.switchNowBtn = switchNowBtn;
    this.viewTop = viewTop;
  }

  /**
   * Implemented in the subclass; this class holds only the field and its getter.
   */
  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setProfileCount(@Nullable String profileCount);

  @Nullable
  public String getProfileCount() {
    return mProfileCount;
  }

  /**
   * The one variable that is not text. getListener returns whatever was last stored, which is null
   * until a listener is set.
   */
  public abstract void setListener(@Nullable CurrentProfileDialogListener listener);

  @Nullable
  public CurrentProfileDialogListener getListener() {
    return mListener;
  }

  @NonNull
  public static CurrentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentProfileDialogBinding>inflateInternal(inflater, R.layout.current_profile_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root wherever it is needed.
    return ViewDataBinding.<CurrentProfileDialogBinding>inflateInternal(inflater, R.layout.current_profile_dialog, null, false, component);
  }

  public static CurrentProfileDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentProfileDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind assumes the view came from current_profile_dialog; for any other layout the cast fails.
    return (CurrentProfileDialogBinding)bind(component, view, R.layout.current_profile_dialog);
  }
}
