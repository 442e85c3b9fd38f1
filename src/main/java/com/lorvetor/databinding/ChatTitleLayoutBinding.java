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

import com.lorvetor.R;
import com.lorvetor.models.chat.petschatlist.UserList;
import com.lorvetor.views.fragments.chats.ChatWindowListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for R.layout.chat_title_layout. It holds the views that carry ids and seven
 * bindable variables. The setters are abstract, so that a subclass can mark each change dirty and
 * schedule a rebind.
 */
public abstract class ChatTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CircleImageView chatUserImage1;

  @NonNull
  public final CircleImageView chatUserImage2;

  @NonNull
  public final CircleImageView chatUserImage3;

  @NonNull
  public final TextView chatUserName;

  @NonNull
  public final TextView chatUsersNameTv;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The binding fields are read when the views are rebound. Assign them through the setters:
   * writing a field directly does not refresh any view.
   */
  @Bindable
  protected String mHeading;

  @Bindable
  protected String mUserName;

  @Bindable
  protected UserList mProfileImgs;

  @Bindable
  protected String mChatType;

  @Bindable
  protected String mProfileImg;

  @Bindable
  protected ChatWindowListener mListener;

  @Bindable
  protected String mUserId;

  /**
   * The views must arrive in this parameter order. Each one is stored once and never replaced for
   * the life of the binding.
   */
  protected ChatTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, CircleImageView chatUserImage1, CircleImageView chatUserImage2,
      CircleImageView chatUserImage3, TextView chatUserName, TextView chatUsersNameTv,
      ImageView infoIcon, LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chatUserImage1 = chatUserImage1;
    this.chatUserImage2 = chatUserImage2;
    this.chatUserImage3 = chatUserImage3;
    this.chatUserName = chatUserName;
    this.chatUsersNameTv = chatUsersNameTv;
    this.infoIcon = infoIcon;
    this.topLayout = topLayout;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setUserName(@Nullable String userName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setProfileImgs(@Nullable UserList profileImgs);

  @Nullable
  public UserList getProfileImgs() {
    return mProfileImgs;
  }

  public abstract void setListener(@Nullable ChatWindowListener listener);

  @Nullable
  public ChatWindowListener getListener() {
    return mListener;
  }

  public abstract void setUserId(@Nullable String userId);

  @Nullable
  public String getUserId() {
    return mUserId;
  }

  public abstract void setChatType(@Nullable String chatType);

  @Nullable
  public String getChatType() {
    return mChatType;
  }

  public abstract void setProfileImg(@Nullable String profileImg);

  @Nullable
  public String getProfileImg() {
    return mProfileImg;
  }

  /**
   * Uses the process-wide default DataBindingComponent; null is also accepted where a component is
   * expected.
   */
  @NonNull
  public static ChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid presence of compiled type in certain usages.
   * The range of actual expected values is either {@link DataBindingComponent} or {@code null}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while chat_title_layout is a data-binding layout that maps to this
    // class.
    return (ChatTitleLayoutBinding)ViewDataBinding.<ChatTitleLayoutBinding>inflateInternal(inflater, R.layout.chat_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid presence of compiled type in certain usages.
   * The range of actual expected values is either {@link DataBindingComponent} or {@code null}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings({"unchecked", "deprecation"})
  public static ChatTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The caller must add the returned root view
    // to a hierarchy itself.
    return (ChatTitleLayoutBinding)ViewDataBinding.<ChatTitleLayoutBinding>inflateInternal(inflater, R.layout.chat_title_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated chat_title_layout, or the cast in the overload below
   * fails.
   */
  public static ChatTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid presence of compiled type in certain usages.
   * The range of actual expected values is either {@link DataBindingComponent} or {@code null}.
   */
  @Deprecated
  public static ChatTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one.
    return (ChatTitleLayoutBinding)bind(component, view, R.layout.chat_title_layout);
  }
}
