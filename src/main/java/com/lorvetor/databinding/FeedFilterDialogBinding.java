/*
 * Binding base class for the feed_filter_dialog layout. It holds final references to five views of
 * that layout and a bindable listener, mApply, which a subclass stores and applies to the views.
 * Instances come from the static inflate overloads, which inflate R.layout.feed_filter_dialog
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view of that layout that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.views.fragments.feed.filter.FilterSelectionListener;

public abstract class FeedFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final Button signupBtn;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final RelativeLayout viewTop;

  /**
   * Protected so the concrete setter can assign it. getApply only reads it; setApply is abstract
   * so the subclass can both store the listener and schedule a rebind.
   */
  @Bindable
  protected FilterSelectionListener mApply;

  /**
   * Each view is assigned once to a final field, so a field names the same view for the whole life
   * of the binding.
   */
  protected FeedFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRecycler, Button signupBtn, View space, TextView tvFilterName,
      RelativeLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRecycler = filterRecycler;
    this.signupBtn = signupBtn;
    this.space = space;
    this.tvFilterName = tvFilterName;
    this.viewTop = viewTop;
  }

  @Nullable
  public FilterSelectionListener getApply() {
    return mApply;
  }

  public abstract void setApply(@Nullable FilterSelectionListener apply);

  @NonNull
  public static FeedFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; the result is attached
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedFilterDialogBinding>inflateInternal(inflater, R.layout.feed_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FeedFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated hierarchy without a parent, so the
    // caller must add getRoot() to a container itself.
    return ViewDataBinding.<FeedFilterDialogBinding>inflateInternal(inflater, R.layout.feed_filter_dialog, null, false, component);
  }

  public static FeedFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from feed_filter_dialog, because bind is asked for
    // that layout id.
    return (FeedFilterDialogBinding)bind(component, view, R.layout.feed_filter_dialog);
  }
}
