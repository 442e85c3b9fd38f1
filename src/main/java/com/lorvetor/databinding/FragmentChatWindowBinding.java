/*
 * Declares the chat window layout's views, including the binding of its included title layout, and
 * eight bindable values such as the view model, profile image, heading, user and chat identity,
 * group images and listener. The constructor stores the views found in the inflated hierarchy and
 * ties the title binding to this one. Concrete subclasses implement the abstract setters that
 * record each value and schedule a rebind, while the getters return the stored fields. The static
 * inflate and bind methods build or attach the concrete binding for R.layout.fragment_chat_window.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvetor.R;
import com.lorvetor.models.chat.petschatlist.UserList;
import com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView;
import com.lorvetor.viewmodels.ChatViewModel;
import com.lorvetor.views.fragments.chats.ChatWindowListener;

public abstract class FragmentChatWindowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout chatContainer;

    @NonNull
    public final CardView chatInputCard;

    @NonNull
    public final RecyclerView chatMessagesRV;

    /**
     * Binding of the included title layout, through which its views and variables are reached.
     */
    @NonNull
    public final ChatTitleLayoutBinding chatTitleLayout;

    @NonNull
    public final SocialAutoCompleteTextView commentEdittext;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Each bindable field holds the last value given to its setter and is null until then.
     */
    @Bindable
    protected ChatViewModel mVm;

    @Bindable
    protected String mProfileImg;

    @Bindable
    protected String mHeading;

    @Bindable
    protected String mUserName;

    @Bindable
    protected String mChatType;

    @Bindable
    protected String mUserId;

    @Bindable
    protected UserList mGroupImages;

    @Bindable
    protected ChatWindowListener mListener;

    /**
     * The included title layout arrives as its own binding object, not as a plain view.
     */
    protected FragmentChatWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout chatContainer, CardView chatInputCard, RecyclerView chatMessagesRV,
        ChatTitleLayoutBinding chatTitleLayout, SocialAutoCompleteTextView commentEdittext,
        ImageView imgSend, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatContainer = chatContainer;
        this.chatInputCard = chatInputCard;
        this.chatMessagesRV = chatMessagesRV;
        this.chatTitleLayout = chatTitleLayout;
        // Registers this binding as the title binding's container, so a rebind the title binding
        // requests is run through this binding instead of being scheduled on its own.
        setContainedBinding(this.chatTitleLayout);
        this.commentEdittext = commentEdittext;
        this.imgSend = imgSend;
        this.progressBar = progressBar;
    }

    /**
     * The subclass stores the view model and schedules the rebind; no behaviour is defined here.
     */
    public abstract void setVm(@Nullable ChatViewModel vm);

    @Nullable
    public ChatViewModel getVm() {
        return mVm;
    }

    public abstract void setProfileImg(@Nullable String profileImg);

    @Nullable
    public String getProfileImg() {
        return mProfileImg;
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

    public abstract void setChatType(@Nullable String chatType);

    @Nullable
    public String getChatType() {
        return mChatType;
    }

    public abstract void setUserId(@Nullable String userId);

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    public abstract void setGroupImages(@Nullable UserList groupImages);

    @Nullable
    public UserList getGroupImages() {
        return mGroupImages;
    }

    public abstract void setListener(@Nullable ChatWindowListener listener);

    @Nullable
    public ChatWindowListener getListener() {
        return mListener;
    }

    @NonNull
    public static FragmentChatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root supplies layout parameters and becomes the
        // parent when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChatWindowBinding>inflateInternal(inflater, R.layout.fragment_chat_window, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChatWindowBinding>inflateInternal(inflater, R.layout.fragment_chat_window, null, false, component);
    }

    @NonNull
    public static FragmentChatWindowBinding bind(@NonNull View view) {
        // Wraps an existing hierarchy inflated from fragment_chat_window instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChatWindowBinding)bind(component, view, R.layout.fragment_chat_window);
    }
}
