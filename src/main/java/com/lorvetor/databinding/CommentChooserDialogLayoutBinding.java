/*
 * Holds a comment chooser dialog's edit and delete buttons as final view fields. It offers inflate
 * and bind factories for R.layout.comment_chooser_dialog_layout and declares no bindable data.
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

public abstract class CommentChooserDialogLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView deleteCommentBtn;

  @NonNull
  public final TextView editCommentBtn;

  protected CommentChooserDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteCommentBtn, TextView editCommentBtn) {
    // The local field count tells the base class how many observable fields to track;
    // CommentChooserDialogLayoutBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteCommentBtn = deleteCommentBtn;
    this.editCommentBtn = editCommentBtn;
  }

  @NonNull
  public static CommentChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component, the default from DataBindingUtil is used. root lends layout parameters,
    // and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_chooser_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommentChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentChooserDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<CommentChooserDialogLayoutBinding>inflateInternal(inflater, R.layout.comment_chooser_dialog_layout, null, false, component);
  }

  @NonNull
  public static CommentChooserDialogLayoutBinding bind(@NonNull View view) {
    // Binds an existing view of this layout rather than inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentChooserDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here is the same one the inflate overloads use.
    return (CommentChooserDialogLayoutBinding)bind(component, view, R.layout.comment_chooser_dialog_layout);
  }
}
