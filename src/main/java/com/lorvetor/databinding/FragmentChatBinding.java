/*
 * Holds typed references to the chat screen's views and two bindable variables, a DataList and a
 * ChatFragmentListener. The static inflate and bind methods build it from the fragment_chat
 * layout. Views are fixed at construction. The variables change only through the abstract setters,
 * and their getters return null until a setter has run.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvetor.R;
import com.lorvetor.models.chat.petschatlist.DataList;
import com.lorvetor.views.fragments.chats.ChatFragmentListener;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass finds in the
   * inflated layout; cahtLayout and errorMsgTxt are both LinearLayouts.
   */
  @NonNull
  public final LinearLayout cahtLayout;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final TextView emptyChatTv;

  @NonNull
  public final LinearLayout errorMsgTxt;

  @NonNull
  public final TextInputEditText exploreSearchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected DataList mData;

  @Bindable
  protected ChatFragmentListener mListener;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this binding; the
   * subclass supplies it.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cahtLayout, RecyclerView chatRv, TextView emptyChatTv, LinearLayout errorMsgTxt,
      TextInputEditText exploreSearchView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cahtLayout = cahtLayout;
    this.chatRv = chatRv;
    this.emptyChatTv = emptyChatTv;
    this.errorMsgTxt = errorMsgTxt;
    this.exploreSearchView = exploreSearchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public DataList getData() {
    return mData;
  }

  public ChatFragmentListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable DataList data);

  public abstract void setListener(@Nullable ChatFragmentListener listener);

  /**
   * Uses the app-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * The view must be the root of a fragment_chat layout; the base bind result is cast to this
   * type.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
