/*
 * Gives typed access to the profile_writings_item_layout resource, a SocialTextView for the text
 * and a TextView for the time, and holds two bindable Strings, a title and a date. The subclass
 * implements both setters so that each marks only its own view for redrawing; the getters just
 * read the stored fields. Instances come from the static inflate overloads, which build the tree
 * from the layout resource, or from bind, which wraps an existing tree. Each of these ends in a
 * ViewDataBinding helper that is given this layout's id.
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
import com.lorvetor.utilities.mentionwidget.SocialTextView;

public abstract class ProfileWritingsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SocialTextView feedPostTxt;

  @NonNull
  public final TextView feedTimeTxt;

  /**
   * Text shown in feedPostTxt; it is written through the subclass setter and may be null.
   */
  @Bindable
  protected String mTitle;

  /**
   * Raw date string that the subclass hands to simpleDateFormat for feedTimeTxt, rather than
   * showing it as it is.
   */
  @Bindable
  protected String mDate;

  /**
   * The subclass passes the two text views it located in slots 1 and 2.
   */
  protected ProfileWritingsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SocialTextView feedPostTxt, TextView feedTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedPostTxt = feedPostTxt;
    this.feedTimeTxt = feedTimeTxt;
  }

  /**
   * Implementations must set the title's own dirty bit and request a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same rule as setTitle, but with the date's own bit, so a date change leaves the title view
   * alone.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  @NonNull
  public static ProfileWritingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_writings_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileWritingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileWritingsItemLayoutBinding>inflateInternal(inflater, R.layout.profile_writings_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileWritingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_writings_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileWritingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileWritingsItemLayoutBinding>inflateInternal(inflater, R.layout.profile_writings_item_layout, null, false, component);
  }

  public static ProfileWritingsItemLayoutBinding bind(@NonNull View view) {
    // Uses the component DataBindingUtil holds as its default, and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ProfileWritingsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProfileWritingsItemLayoutBinding)bind(component, view, R.layout.profile_writings_item_layout);
  }
}
