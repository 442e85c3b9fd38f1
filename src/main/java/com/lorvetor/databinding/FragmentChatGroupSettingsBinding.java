/*
 * Declares the views of the group chat settings layout and three bindable values: group name, chat
 * type and listener. The constructor takes each view already found in the inflated hierarchy and
 * keeps it in a final field. Subclasses supply the setters, which record a value and schedule a
 * rebind, while the getters here only return the stored field. The static inflate and bind methods
 * create or attach the concrete binding for R.layout.fragment_chat_group_settings. The
 * non-deprecated overloads go through the default binding component.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.lorvetor.R;
import com.lorvetor.views.fragments.chats.ChatSettingsListener;

public abstract class FragmentChatGroupSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView addMembersTxt;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final SegmentedButtonGroup buttonGroupWalkRequest;

    @NonNull
    public final RecyclerView chatUserRv;

    @NonNull
    public final Group groupChatViews;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView leaveGroupTv;

    @NonNull
    public final TextView membersTxt;

    @NonNull
    public final TextView messageNotificationsTxt;

    @NonNull
    public final SegmentedButton posOne;

    @NonNull
    public final SegmentedButton posTwo;

    @NonNull
    public final RelativeLayout relativeLayout3;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView viewLine;

    @NonNull
    public final View viewLine1;

    /**
     * Each of these bindable fields holds the last value passed to its setter and is null until a
     * setter runs.
     */
    @Bindable
    protected String mGrName;

    @Bindable
    protected String mChatType;

    @Bindable
    protected ChatSettingsListener mListener;

    /**
     * The Impl passes 0 as _localFieldCount because it observes no fields. The views arrive in the
     * same order as the fields and are stored without null checks.
     */
    protected FragmentChatGroupSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addMembersTxt, ImageView backBtn,
        SegmentedButtonGroup buttonGroupWalkRequest, RecyclerView chatUserRv, Group groupChatViews,
        TextView groupName, TextView leaveGroupTv, TextView membersTxt,
        TextView messageNotificationsTxt, SegmentedButton posOne, SegmentedButton posTwo,
        RelativeLayout relativeLayout3, TextView text, TextView textView, TextView viewLine,
        View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMembersTxt = addMembersTxt;
        this.backBtn = backBtn;
        this.buttonGroupWalkRequest = buttonGroupWalkRequest;
        this.chatUserRv = chatUserRv;
        this.groupChatViews = groupChatViews;
        this.groupName = groupName;
        this.leaveGroupTv = leaveGroupTv;
        this.membersTxt = membersTxt;
        this.messageNotificationsTxt = messageNotificationsTxt;
        this.posOne = posOne;
        this.posTwo = posTwo;
        this.relativeLayout3 = relativeLayout3;
        this.text = text;
        this.textView = textView;
        this.viewLine = viewLine;
        this.viewLine1 = viewLine1;
    }

    /**
     * The subclass stores the name and refreshes the text view that shows it.
     */
    public abstract void setGrName(@Nullable String grName);

    @Nullable
    public String getGrName() {
        return mGrName;
    }

    /**
     * In the subclass, a value equal to "1" hides the group of chat views, and any other value,
     * null included, shows it.
     */
    public abstract void setChatType(@Nullable String chatType);

    @Nullable
    public String getChatType() {
        return mChatType;
    }

    /**
     * A new listener is read at click time by the subclass, so it takes effect on the next click.
     */
    public abstract void setListener(@Nullable ChatSettingsListener listener);

    @Nullable
    public ChatSettingsListener getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component; root supplies layout parameters and becomes the parent
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding attached to its root view.
        return ViewDataBinding.<FragmentChatGroupSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_group_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view and without attaching the result anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChatGroupSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_group_settings, null, false, component);
    }

    /**
     * Binds to a hierarchy that was already inflated from fragment_chat_group_settings instead of
     * inflating a new one.
     */
    @NonNull
    public static FragmentChatGroupSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChatGroupSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentChatGroupSettingsBinding)bind(component, view, R.layout.fragment_chat_group_settings);
    }
}
