/*
 * Declares the typed view handles and bindable variables for the fragment_add_chat_group layout,
 * plus static factories that inflate or attach it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and that call produces the concrete
 * subclass. The constructor only stores the views that subclass passes up. The setters are
 * abstract, so the subclass decides which values cause a rebind; the getters just return the
 * protected m-fields those setters fill.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.models.chat.petschatlist.UserList;
import com.lorvetor.views.fragments.chats.group.AddChatGroupListener;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button addGroupBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CircleImageView chatUserImage1;

  @NonNull
  public final CircleImageView chatUserImage2;

  @NonNull
  public final CircleImageView chatUserImage3;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final AppCompatEditText petName;

  @NonNull
  public final RecyclerView rvProfilePicGroup;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView userNameTv;

  /**
   * Kept for getHeading only: the implementing setter stores it without marking anything dirty, so
   * no view is refreshed from it.
   */
  @Bindable
  protected String mHeading;

  /**
   * Not copied into any view; the click callbacks read it at the moment of each click, so it can
   * be replaced at any time.
   */
  @Bindable
  protected AddChatGroupListener mListener;

  /**
   * Image source for chatUserImage1; setting it through the setter schedules a binding pass that
   * reloads that image.
   */
  @Bindable
  protected String mProfileImg;

  @Bindable
  protected UserList mProfileImgs;

  @Bindable
  protected String mUserName;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable variable is watched for inner
   * changes.
   */
  protected FragmentAddChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addGroupBtn, ImageView backBtn, CircleImageView chatUserImage1,
      CircleImageView chatUserImage2, CircleImageView chatUserImage3, ImageView infoIcon,
      AppCompatEditText petName, RecyclerView rvProfilePicGroup, LinearLayout titleLayout,
      TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupBtn = addGroupBtn;
    this.backBtn = backBtn;
    this.chatUserImage1 = chatUserImage1;
    this.chatUserImage2 = chatUserImage2;
    this.chatUserImage3 = chatUserImage3;
    this.infoIcon = infoIcon;
    this.petName = petName;
    this.rvProfilePicGroup = rvProfilePicGroup;
    this.titleLayout = titleLayout;
    this.userNameTv = userNameTv;
  }

  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setProfileImgs(@Nullable UserList ProfileImgs);

  @Nullable
  public UserList getProfileImgs() {
    return mProfileImgs;
  }

  public abstract void setProfileImg(@Nullable String ProfileImg);

  @Nullable
  public String getProfileImg() {
    return mProfileImg;
  }

  public abstract void setListener(@Nullable AddChatGroupListener Listener);

  @Nullable
  public AddChatGroupListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentAddChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true the inflated layout
    // is added to root, otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddChatGroupBinding>inflateInternal(inflater, R.layout.fragment_add_chat_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no container layout params and is not attached, so
    // the caller must place it.
    return ViewDataBinding.<FragmentAddChatGroupBinding>inflateInternal(inflater, R.layout.fragment_add_chat_group, null, false, component);
  }

  @NonNull
  public static FragmentAddChatGroupBinding bind(@NonNull View view) {
    // The view must be the root inflated from fragment_add_chat_group, because bind looks up the
    // binding class by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddChatGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddChatGroupBinding)bind(component, view, R.layout.fragment_add_chat_group);
  }
}
