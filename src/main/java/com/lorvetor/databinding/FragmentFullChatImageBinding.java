/*
 * Declares the binding type for fragment_full_chat_image. It holds three view references, fixed
 * once in the constructor, and three string variables. A subclass implements the setters for those
 * variables, while the getters here read back the protected fields those setters write, so each
 * getter returns null until its setter has run. Callers get an instance from the inflate and bind
 * factories. Each overload without a component argument passes DataBindingUtil's default component
 * to a deprecated overload that names the layout id.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Binding for fragment_full_chat_image: one chat photo over the whole screen, from the device file
 * when it is still there or else from the server.
 */
public abstract class FragmentFullChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Hidden unless the screen previews a photo before it is sent.
   */
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView fullChatImage;

  /**
   * FragmentFullChatImageBindingImpl's setters write these three fields and then call
   * notifyPropertyChanged with the matching id, so observers of the binding learn of each change.
   */
  @Bindable
  protected String mServerUrl;

  @Bindable
  protected String mLocalUrl;

  @Bindable
  protected String mMessageType;

  /**
   * The view arguments arrive already located in the inflated layout by the subclass;
   * _localFieldCount is the number of observed fields, and the implementation shown here passes 0.
   */
  protected FragmentFullChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, Button btnOk, ImageView fullChatImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.btnOk = btnOk;
    this.fullChatImage = fullChatImage;
  }

  /**
   * The implementation stores the value, marks its dirty bit and schedules a rebind; the image
   * reloads only once a message type is also set.
   */
  public abstract void setServerUrl(@Nullable String serverUrl);

  @Nullable
  public String getServerUrl() {
    return mServerUrl;
  }

  public abstract void setLocalUrl(@Nullable String localUrl);

  @Nullable
  public String getLocalUrl() {
    return mLocalUrl;
  }

  public abstract void setMessageType(@Nullable String messageType);

  @Nullable
  public String getMessageType() {
    return mMessageType;
  }

  /**
   * Inflates the layout under root; with attachToRoot false the parent only supplies layout
   * params, and the caller must add the view itself.
   */
  @NonNull
  public static FragmentFullChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFullChatImageBinding>inflateInternal(inflater, R.layout.fragment_full_chat_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentFullChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFullChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFullChatImageBinding>inflateInternal(inflater, R.layout.fragment_full_chat_image, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the layout id passed on selects
   * which binding class is built for it.
   */
  public static FragmentFullChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFullChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFullChatImageBinding)bind(component, view, R.layout.fragment_full_chat_image);
  }
}
