/*
 * Declares the create-post screen's binding: fifteen final view fields, three bindable variables
 * (listener, title and view model) and static factories for the fragment_create_post layout.
 * Getters read the protected fields directly. The setters are abstract, so a concrete subclass
 * decides how a new value is stored and pushed into the views. The inflate overloads without a
 * component delegate to the ones that take one, and every path ends in inflateInternal or bind
 * with the same layout id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView;
import com.lorvetor.viewmodels.CreatePostViewModel;
import com.lorvetor.views.fragments.createpost.CreatePostListener;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentCreatePostBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView clearLocation;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView createPostBtn;

  @NonNull
  public final TextView createPostTitle;

  @NonNull
  public final NestedScrollView flPosts;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final SocialAutoCompleteTextView petPostTxt;

  @NonNull
  public final TextView petProfileName;

  @NonNull
  public final CircleImageView petProfilePic;

  @NonNull
  public final IndefinitePagerIndicator recyclerviewPagerIndicator;

  @NonNull
  public final RecyclerView rvMediaRecycler;

  @NonNull
  public final TextView tvTagLocation;

  /**
   * These bindable fields stay null until the matching setter runs, and the getters below return
   * them unchanged.
   */
  @Bindable
  protected CreatePostListener mListener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected CreatePostViewModel mVm;

  /**
   * Only subclasses call this, passing views already located in the layout; _localFieldCount sets
   * how many observable fields the base class tracks.
   */
  protected FragmentCreatePostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardLayout, ImageView clearLocation, ImageView closeBtn,
      ConstraintLayout constraintLayout, TextView createPostBtn, TextView createPostTitle,
      NestedScrollView flPosts, LinearLayout linearLayout, LinearLayout linearLayout1,
      SocialAutoCompleteTextView petPostTxt, TextView petProfileName, CircleImageView petProfilePic,
      IndefinitePagerIndicator recyclerviewPagerIndicator, RecyclerView rvMediaRecycler,
      TextView tvTagLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.clearLocation = clearLocation;
    this.closeBtn = closeBtn;
    this.constraintLayout = constraintLayout;
    this.createPostBtn = createPostBtn;
    this.createPostTitle = createPostTitle;
    this.flPosts = flPosts;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.petPostTxt = petPostTxt;
    this.petProfileName = petProfileName;
    this.petProfilePic = petProfilePic;
    this.recyclerviewPagerIndicator = recyclerviewPagerIndicator;
    this.rvMediaRecycler = rvMediaRecycler;
    this.tvTagLocation = tvTagLocation;
  }

  /**
   * Returns the stored value without doing any binding work; it is null if no listener was set.
   */
  @Nullable
  public CreatePostListener getListener() {
    return mListener;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public CreatePostViewModel getVm() {
    return mVm;
  }

  /**
   * The three setters have no body here; each concrete binding decides how storing a value leads
   * to a rebind.
   */
  public abstract void setListener(@Nullable CreatePostListener listener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setVm(@Nullable CreatePostViewModel vm);

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_post and returns its binding typed by the generic argument; root
    // and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached for the caller to place.
    return ViewDataBinding.<FragmentCreatePostBinding>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
  }

  public static FragmentCreatePostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreatePostBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the binding class from the layout id, and the cast assumes that class
    // extends this one.
    return (FragmentCreatePostBinding)bind(component, view, R.layout.fragment_create_post);
  }
}
