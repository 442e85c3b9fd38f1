/*
 * Declares the typed binding for notification_list_item. It holds eighteen views from the layout
 * as final fields and one bindable Notification variable. That variable's getter returns the
 * stored field, and its setter is left abstract for a subclass. Each static inflate and bind
 * overload passes the notification_list_item layout id to ViewDataBinding.inflateInternal or bind
 * and casts the result to this type. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.models.notification.Notification;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NotificationListItemBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers reach each view directly and none can be
   * replaced once the constructor has run.
   */
  @NonNull
  public final RecyclerView cc;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final CircleImageView imgPetProfile;

  @NonNull
  public final LinearLayout layScheduleLocation;

  @NonNull
  public final LinearLayout layScheduleTime;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final CardView rooLayout;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNotificationText;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvScheduleLocation;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvSittingMsg;

  @NonNull
  public final TextView tvTimeAgo;

  /**
   * Protected so that the subclass setter can write it; it reads back as null until setBindingObj
   * is called.
   */
  @Bindable
  protected Notification mBindingObj;

  /**
   * The views arrive already cast, in this exact order. A subclass that passes them in a different
   * order would put the wrong view in each field or fail at a cast.
   */
  protected NotificationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cc, ImageView imgClock, ImageView imgNotification,
      CircleImageView imgPetProfile, LinearLayout layScheduleLocation,
      LinearLayout layScheduleTime, RelativeLayout mainLayout, CardView rooLayout,
      TextView tvAccept, TextView tvEvent, TextView tvExpire, TextView tvMessage,
      TextView tvNotificationText, TextView tvReject, TextView tvScheduleLocation,
      TextView tvScheduleTime, TextView tvSittingMsg, TextView tvTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgClock = imgClock;
    this.imgNotification = imgNotification;
    this.imgPetProfile = imgPetProfile;
    this.layScheduleLocation = layScheduleLocation;
    this.layScheduleTime = layScheduleTime;
    this.mainLayout = mainLayout;
    this.rooLayout = rooLayout;
    this.tvAccept = tvAccept;
    this.tvEvent = tvEvent;
    this.tvExpire = tvExpire;
    this.tvMessage = tvMessage;
    this.tvNotificationText = tvNotificationText;
    this.tvReject = tvReject;
    this.tvScheduleLocation = tvScheduleLocation;
    this.tvScheduleTime = tvScheduleTime;
    this.tvSittingMsg = tvSittingMsg;
    this.tvTimeAgo = tvTimeAgo;
  }

  /**
   * Abstract, so whether setting a notification marks the binding dirty or triggers a rebind is up
   * to the subclass.
   */
  public abstract void setBindingObj(@Nullable Notification bindingObj);

  @Nullable
  public Notification getBindingObj() {
    return mBindingObj;
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this call inflates just as the four-argument
    // overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The usual LayoutInflater rules apply: attachToRoot true adds the view to root, and false
    // uses root only for layout params.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent view; the overload below inflates with a null root and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false return a detached view that has no parent layout params.
    return ViewDataBinding.<NotificationListItemBinding>inflateInternal(inflater, R.layout.notification_list_item, null, false, component);
  }

  public static NotificationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // notification_list_item.
    return (NotificationListItemBinding)bind(component, view, R.layout.notification_list_item);
  }
}
