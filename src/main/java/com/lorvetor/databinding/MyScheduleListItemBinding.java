/*
 * Declares the typed binding for my_schedule_list_item. It keeps nineteen views from the layout as
 * final fields, set once through the protected constructor, plus one bindable Schedule variable.
 * That variable's setter is left abstract for a subclass, and the getter just returns the stored
 * field. The static inflate and bind overloads all go through ViewDataBinding.inflateInternal or
 * bind with this layout id and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an explicit component.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.models.mychedule.Schedule;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MyScheduleListItemBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers can reach each view directly and none of them
   * can be reassigned after construction.
   */
  @NonNull
  public final RecyclerView cc;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgOptions;

  @NonNull
  public final CircleImageView imgPetProfile;

  @NonNull
  public final LinearLayout layScheduleLocation;

  @NonNull
  public final LinearLayout layScheduleTime;

  @NonNull
  public final LinearLayout layScheduleType;

  @NonNull
  public final LinearLayout layVaccination;

  @NonNull
  public final TextView tvDogSitText;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPetBreed;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvRequestIcons;

  @NonNull
  public final TextView tvScheduleDistance;

  @NonNull
  public final TextView tvScheduleLocation;

  @NonNull
  public final TextView tvScheduleTime;

  @NonNull
  public final TextView tvScheduleWalkBuddy;

  @NonNull
  public final TextView tvVaccination;

  /**
   * Protected so that the subclass setter can store the value; it stays null until setScheduleData
   * is called.
   */
  @Bindable
  protected Schedule mScheduleData;

  /**
   * The parameter order is fixed and must match the order in which the subclass passes the views
   * it cast from its slot array. Reordering the parameters here without changing that call would
   * put the wrong views in the fields, or fail at a cast.
   */
  protected MyScheduleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cc, ImageView imgClock, ImageView imgOptions, CircleImageView imgPetProfile,
      LinearLayout layScheduleLocation, LinearLayout layScheduleTime, LinearLayout layScheduleType,
      LinearLayout layVaccination, TextView tvDogSitText, TextView tvEvent, TextView tvMessage,
      TextView tvPetBreed, TextView tvPetName, TextView tvRequestIcons,
      TextView tvScheduleDistance, TextView tvScheduleLocation, TextView tvScheduleTime,
      TextView tvScheduleWalkBuddy, TextView tvVaccination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cc = cc;
    this.imgClock = imgClock;
    this.imgOptions = imgOptions;
    this.imgPetProfile = imgPetProfile;
    this.layScheduleLocation = layScheduleLocation;
    this.layScheduleTime = layScheduleTime;
    this.layScheduleType = layScheduleType;
    this.layVaccination = layVaccination;
    this.tvDogSitText = tvDogSitText;
    this.tvEvent = tvEvent;
    this.tvMessage = tvMessage;
    this.tvPetBreed = tvPetBreed;
    this.tvPetName = tvPetName;
    this.tvRequestIcons = tvRequestIcons;
    this.tvScheduleDistance = tvScheduleDistance;
    this.tvScheduleLocation = tvScheduleLocation;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleWalkBuddy = tvScheduleWalkBuddy;
    this.tvVaccination = tvVaccination;
  }

  /**
   * Abstract, so whether a new schedule marks the binding dirty or triggers a rebind depends on
   * the subclass.
   */
  public abstract void setScheduleData(@Nullable Schedule scheduleData);

  @Nullable
  public Schedule getScheduleData() {
    return mScheduleData;
  }

  @NonNull
  public static MyScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component so that this overload and the four-argument one inflate in
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same LayoutInflater rules apply: with attachToRoot true the new view is added to root,
    // and with false root only supplies layout params.
    return ViewDataBinding.<MyScheduleListItemBinding>inflateInternal(inflater, R.layout.my_schedule_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is at hand; the next overload inflates with a null root and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives a view without parent layout params. The caller has to add the view to a
    // parent itself if it needs to be shown.
    return ViewDataBinding.<MyScheduleListItemBinding>inflateInternal(inflater, R.layout.my_schedule_list_item, null, false, component);
  }

  public static MyScheduleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyScheduleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // my_schedule_list_item.
    return (MyScheduleListItemBinding)bind(component, view, R.layout.my_schedule_list_item);
  }
}
