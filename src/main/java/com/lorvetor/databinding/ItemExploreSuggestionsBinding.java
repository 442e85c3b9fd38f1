/*
 * Exposes the three views of the item_explore_suggestions layout together with three bindable
 * variables: a click listener, a user suggestion record and an explore entity. The setters are
 * abstract and implemented by the concrete binding, which stores the value in the protected field
 * and may schedule a rebind. The getters here just return those fields, which are null until set.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it; both pass the layout id to ViewDataBinding.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.createrpost.response.UserSuggestionResponse;
import com.lorvetor.models.explore.ExploreEntity;
import com.lorvetor.views.fragments.explore.adapters.ExploreListingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemExploreSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView petImg;

  @NonNull
  public final TextView petName;

  @NonNull
  public final TextView userName;

  /**
   * The concrete binding reads this at click time rather than at bind time, so a replaced listener
   * takes effect on the next click.
   */
  @Bindable
  protected ExploreListingAdapter.ExploreItemListener mListener;

  /**
   * Supplies the picture path, pet name and user name shown in the three views, and the id handed
   * to the listener on click.
   */
  @Bindable
  protected UserSuggestionResponse.Data.UserSuggestion mSuggestion;

  @Bindable
  protected ExploreEntity mBindingObj;

  protected ItemExploreSuggestionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView petImg, TextView petName, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.petImg = petImg;
    this.petName = petName;
    this.userName = userName;
  }

  /**
   * Implementations decide whether storing a value triggers a rebind; the getter below only reads
   * the stored field.
   */
  public abstract void setListener(@Nullable ExploreListingAdapter.ExploreItemListener listener);

  @Nullable
  public ExploreListingAdapter.ExploreItemListener getListener() {
    return mListener;
  }

  public abstract void setSuggestion(@Nullable UserSuggestionResponse.Data.UserSuggestion suggestion);

  @Nullable
  public UserSuggestionResponse.Data.UserSuggestion getSuggestion() {
    return mSuggestion;
  }

  public abstract void setBindingObj(@Nullable ExploreEntity bindingObj);

  @Nullable
  public ExploreEntity getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static ItemExploreSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only provides layout parameters and the caller adds the
    // root itself.
    return ViewDataBinding.<ItemExploreSuggestionsBinding>inflateInternal(inflater, R.layout.item_explore_suggestions, parent, attachToParent, component);
  }

  @NonNull
  public static ItemExploreSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreSuggestionsBinding>inflateInternal(inflater, R.layout.item_explore_suggestions, null, false, component);
  }

  public static ItemExploreSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExploreSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding builds for the item_explore_suggestions layout id, so
    // the view must come from that layout.
    return (ItemExploreSuggestionsBinding)bind(component, view, R.layout.item_explore_suggestions);
  }
}
