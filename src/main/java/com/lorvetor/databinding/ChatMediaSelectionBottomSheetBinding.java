/*
 * Declares the binding for the chat media selection bottom sheet: the ConstraintLayout root and
 * two MaterialButtons as fields, plus one bindable ChatSelectionListener variable. The getter
 * reads mListener directly, while setListener is abstract so the implementation can flag the
 * change and request a rebind. Static inflate overloads build the sheet from
 * chat_media_selection_bottom_sheet, and bind overloads wrap a view already inflated from it.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvetor.R;
import com.lorvetor.views.fragments.chats.ChatSelectionListener;

public abstract class ChatMediaSelectionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout attachmentContainer;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialButton materialButton2;

  /**
   * The implementation's click callbacks send photo and video choices here; while it is null, both
   * buttons do nothing.
   */
  @Bindable
  protected ChatSelectionListener mListener;

  /**
   * Order must match the implementation's casts: container, materialButton, materialButton2.
   */
  protected ChatMediaSelectionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout attachmentContainer, MaterialButton materialButton,
      MaterialButton materialButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentContainer = attachmentContainer;
    this.materialButton = materialButton;
    this.materialButton2 = materialButton2;
  }

  public abstract void setListener(@Nullable ChatSelectionListener listener);

  @Nullable
  public ChatSelectionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ChatMediaSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMediaSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the caller decides where the returned root goes.
    return ViewDataBinding.<ChatMediaSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.chat_media_selection_bottom_sheet, null, false, bindingComponent);
  }

  @NonNull
  public static ChatMediaSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMediaSelectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the sheet's root is added to root before returning.
    return ViewDataBinding.<ChatMediaSelectionBottomSheetBinding>inflateInternal(inflater, R.layout.chat_media_selection_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ChatMediaSelectionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMediaSelectionBottomSheetBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast holds only for views inflated from the chat media selection bottom sheet layout.
    return (ChatMediaSelectionBottomSheetBinding)bind(bindingComponent, view, R.layout.chat_media_selection_bottom_sheet);
  }
}
