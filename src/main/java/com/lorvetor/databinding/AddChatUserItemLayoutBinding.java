/*
 * Declares the views and the bindable user property of the chat user item layout. It also offers
 * factories that inflate that layout or attach to an existing view, each returning this binding
 * type. The constructor receives the circular image and the text view, and subclasses must
 * implement setUser; getUser reads the protected field the subclass writes.
 */
package com.lorvetor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public abstract class AddChatUserItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;
    @NonNull
    public final TextView tvMusic;

    /**
     * The views are matched by position in the subclass's super call, and the final fields cannot
     * be replaced after construction.
     */
    protected AddChatUserItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivUser
        , TextView tvMusic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.tvMusic = tvMusic;
    }

    //variable
    public abstract void setUser(@Nullable com.lorvetor.views.fragments.chats.adapters.SelectedUser user);

    @Nullable
    public com.lorvetor.views.fragments.chats.adapters.SelectedUser getUser() {
        // Returns null until a user is stored, or after a null user is stored.
        return mUser;
    }

    @Bindable
    @Nullable
    protected com.lorvetor.views.fragments.chats.adapters.SelectedUser mUser;
    @NonNull
    public static AddChatUserItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddChatUserItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return ViewDataBinding.<AddChatUserItemLayoutBinding>inflateInternal(inflater, R.layout.add_chat_user_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static AddChatUserItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddChatUserItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {

        // No parent is given, so the root is not attached and the caller must add it to a
        // hierarchy.
        return ViewDataBinding.<AddChatUserItemLayoutBinding>inflateInternal(inflater, R.layout.add_chat_user_item_layout, null, false, component);
    }

    public static AddChatUserItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AddChatUserItemLayoutBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (AddChatUserItemLayoutBinding)bind(component, view, R.layout.add_chat_user_item_layout);
    }

}
