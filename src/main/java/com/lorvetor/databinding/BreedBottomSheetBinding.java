/*
 * Declares the breed sheet's views and its one bindable variable: the listener that receives the
 * sheet's search and click events. Callers get an instance through inflate or bind. Either way,
 * the data binding runtime returns the concrete subclass for breed_bottom_sheet, which fills the
 * final view fields through the protected constructor. Setting the listener is left to the
 * subclass, which also schedules the rebind that attaches it to the views.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheetListener;

/**
 * Base binding for breed_bottom_sheet: a breed search over a list, with an add button for a breed that is not listed.
 */
public abstract class BreedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView breedRv;

  @NonNull
  public final TextView emptyChatTv;

  @NonNull
  public final EditText exploreSearchView;

  @NonNull
  public final Button yesBtn;

  /**
   * Only the subclass setter writes this field; getListener reads it back as stored, with no
   * rebind.
   */
  @Bindable
  protected BreedBottomSheetListener mListener;

  /**
   * Views arrive in the order breedRv, emptyChatTv, exploreSearchView, yesBtn. The subclass casts
   * binding slots 4, 3, 1 and 2 into these positions, so the two orders must stay matched.
   */
  protected BreedBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView breedRv,
      TextView emptyChatTv,
      EditText exploreSearchView,
      Button yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breedRv = breedRv;
    this.emptyChatTv = emptyChatTv;
    this.exploreSearchView = exploreSearchView;
    this.yesBtn = yesBtn;
  }

  public abstract void setListener(@Nullable BreedBottomSheetListener listener);

  @Nullable
  public BreedBottomSheetListener getListener() {
    return mListener;
  }

  @NonNull
  public static BreedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BreedBottomSheetBinding>inflateInternal(inflater, R.layout.breed_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static BreedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is built without a container's layout params and is left
    // unattached.
    return ViewDataBinding.<BreedBottomSheetBinding>inflateInternal(inflater, R.layout.breed_bottom_sheet, null, false, component);
  }

  public static BreedBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreedBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from breed_bottom_sheet; any other layout makes it
    // fail.
    return (BreedBottomSheetBinding)bind(component, view, R.layout.breed_bottom_sheet);
  }
}
