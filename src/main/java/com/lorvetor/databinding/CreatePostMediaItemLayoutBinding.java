/*
 * Declares a media page's views and three bindable variables: the media item to show, the like
 * image and the adapter that handles taps. Instances come from inflate or bind, which return the
 * subclass for create_post_media_item_layout. The setters are abstract and live in that subclass,
 * while the getters here return the stored fields directly. The fields are protected so the
 * subclass can write them and read them when it binds or handles a click.
 */
package com.lorvetor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.lorvetor.R;

/**
 * Binding for create_post_media_item_layout, one photo or video page: in the feed's media list
 * (adapter and likeImg set) and in the create-post list (only bindingObj set).
 */
public abstract class CreatePostMediaItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView feedLikeImg;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final PhotoView thumbnail;

    /**
     * The parameter order closeBtn, feedLikeImg, ivPlay, mediaContainer, thumbnail must match the
     * subclass, which passes slots 3, 4, 2, 0 and 1. mediaContainer, at slot 0, is the root view.
     */
    protected CreatePostMediaItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn
        , ImageView feedLikeImg
        , ImageView ivPlay
        , FrameLayout mediaContainer
        , PhotoView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.feedLikeImg = feedLikeImg;
        this.ivPlay = ivPlay;
        this.mediaContainer = mediaContainer;
        this.thumbnail = thumbnail;
    }

    //variable
    public abstract void setBindingObj(@Nullable com.lorvetor.models.createrpost.response.CreatePost bindingObj);

    @Nullable
    public com.lorvetor.models.createrpost.response.CreatePost getBindingObj() {
        return mBindingObj;
    }

    public abstract void setLikeImg(@Nullable ImageView likeImg);

    @Nullable
    public ImageView getLikeImg() {
        return mLikeImg;
    }

    /**
     * The adapter's current list and listener are used when the play icon is tapped, to open the
     * media at this item's position.
     */
    public abstract void setAdapter(@Nullable com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter adapter);

    @Nullable
    public com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Drives what the page shows: each rebind reads its media URL, media type and video thumbnail.
     */
    @Bindable
    @Nullable
    protected com.lorvetor.models.createrpost.response.CreatePost mBindingObj;
    /**
     * The view a double tap shows, handed back to the adapter's doubleClick.
     */
    @Bindable
    @Nullable
    protected ImageView mLikeImg;
    /**
     * Together with mLikeImg, this is consulted only inside click handling and never while binding
     * views.
     */
    @Bindable
    @Nullable
    protected com.lorvetor.views.fragments.feed.adapters.FeedMediaAdapter mAdapter;

    @NonNull
    public static CreatePostMediaItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreatePostMediaItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreatePostMediaItemLayoutBinding>inflateInternal(inflater, R.layout.create_post_media_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CreatePostMediaItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CreatePostMediaItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root FrameLayout is built without a container's layout params.
        return ViewDataBinding.<CreatePostMediaItemLayoutBinding>inflateInternal(inflater, R.layout.create_post_media_item_layout, null, false, component);
    }

    public static CreatePostMediaItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreatePostMediaItemLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast relies on the view having been inflated from create_post_media_item_layout.
        return (CreatePostMediaItemLayoutBinding)bind(component, view, R.layout.create_post_media_item_layout);
    }

}
