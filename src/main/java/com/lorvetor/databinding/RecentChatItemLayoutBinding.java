/*
 * Declares the typed view handles and the three bindable variables of the recent-chat row layout,
 * along with static factories that inflate that layout or attach to it. Each factory without a
 * component argument forwards to its sibling with the library's default component. The deprecated
 * siblings do the actual work through inflateInternal or the base bind, using the
 * recent_chat_item_layout resource. The setters are abstract, and the getters just return the
 * protected fields.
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
import com.lorvetor.models.chat.petschatlist.Chat;
import com.lorvetor.views.fragments.chats.adapters.MyChatsAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RecentChatItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView chatMessageCount;
    @NonNull
    public final TextView chatMessageTxt;
    @NonNull
    public final TextView chatPetName;
    @NonNull
    public final TextView chatTime;
    @NonNull
    public final TextView chatUserName;
    @NonNull
    public final CircleImageView chatUserPic;
    @NonNull
    public final CircleImageView chatUserPicGroup1;
    @NonNull
    public final CircleImageView chatUserPicgroup2;
    @NonNull
    public final CircleImageView chatUserPicgroup3;
    /**
     * The row's model. The subclass reads it during executeBindings to fill texts, images and
     * visibilities, and again when the row is tapped.
     */
    @Bindable
    protected Chat mChat;
    /**
     * Read only when a long press fires, and then handed to the listener together with the chat
     * room. It may still be null at that point.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Receives taps and long presses. While it is null, both handlers do nothing and a long press
     * is reported as not handled.
     */
    @Bindable
    protected MyChatsAdapter.ChatItemClickListener mClick;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The subclass passes
     * 0 here, since it observes none.
     */
    protected RecentChatItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView chatMessageCount, TextView chatMessageTxt, TextView chatPetName, TextView chatTime,
            TextView chatUserName, CircleImageView chatUserPic, CircleImageView chatUserPicGroup1,
            CircleImageView chatUserPicgroup2, CircleImageView chatUserPicgroup3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMessageCount = chatMessageCount;
        this.chatMessageTxt = chatMessageTxt;
        this.chatPetName = chatPetName;
        this.chatTime = chatTime;
        this.chatUserName = chatUserName;
        this.chatUserPic = chatUserPic;
        this.chatUserPicGroup1 = chatUserPicGroup1;
        this.chatUserPicgroup2 = chatUserPicgroup2;
        this.chatUserPicgroup3 = chatUserPicgroup3;
    }

    public abstract void setChat(@Nullable Chat chat);

    @Nullable
    public Chat getChat() {
        return mChat;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setClick(@Nullable MyChatsAdapter.ChatItemClickListener click);

    @Nullable
    public MyChatsAdapter.ChatItemClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static RecentChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true, then
        // returns the binding created for the new view.
        return ViewDataBinding.<RecentChatItemLayoutBinding>inflateInternal(inflater, R.layout.recent_chat_item_layout,
                root, attachToRoot, component);
    }
    @NonNull
    public static RecentChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecentChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the view is inflated without a parent's layout parameters
        // and is left unattached.
        return ViewDataBinding.<RecentChatItemLayoutBinding>inflateInternal(inflater, R.layout.recent_chat_item_layout,
                null, false, component);
    }
    @NonNull
    public static RecentChatItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static RecentChatItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for this layout. This overload is marked Nullable, while the
        // one-argument bind that forwards here is marked NonNull.
        return (RecentChatItemLayoutBinding)bind(component, view, R.layout.recent_chat_item_layout);
    }
}
