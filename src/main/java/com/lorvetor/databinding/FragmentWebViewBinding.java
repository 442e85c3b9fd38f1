/*
 * Declares the binding for the web-view screen layout. It holds the toolbar, back image, title
 * text and WebView, stores the bindable title, and offers static factories that inflate or bind
 * the layout. Every inflate and bind overload passes this layout's resource id to the data binding
 * library. The library picks the concrete subclass, which receives the views in its constructor.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgToolbarBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewHelpAndSupport;

  /**
   * Title last passed to setTitle. The getter returns it without reading the view, so it can
   * differ from the TextView until bindings execute.
   */
  @Bindable
  protected String mTitle;

  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgToolbarBack, RelativeLayout toolbar, TextView tvTitle,
      WebView webViewHelpAndSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToolbarBack = imgToolbarBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webViewHelpAndSupport = webViewHelpAndSupport;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers need not supply one. attachToRoot has the
    // usual LayoutInflater meaning: the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for a view already inflated from this layout. The cast relies on
    // the layout id selecting this class.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
