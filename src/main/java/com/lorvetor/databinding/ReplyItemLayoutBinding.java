/*
 * Declares the view handles and the single bindable Reply variable of the reply row layout, along
 * with factories that inflate reply_item_layout or attach to it. Overloads without a component
 * pass the library's default component to their deprecated siblings. Those siblings do the work
 * through inflateInternal or the base bind. setBindingObj is abstract, and getBindingObj only
 * returns the protected field.
 */
package com.lorvetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.utilities.commonresponses.Reply;
import com.lorvetor.utilities.mentionwidget.CommentsTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ReplyItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentPawIcon;
    @NonNull
    public final ImageView commentReplyActionMenuIcon;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final CommentsTextView petComment;
    @NonNull
    public final CircleImageView petProfilePic;
    /**
     * The reply shown by this row. It is null until something assigns it, so getBindingObj can
     * return null before the first set.
     */
    @Bindable
    protected Reply mBindingObj;

    /**
     * The five views arrive already cast to their types and are stored in final fields, so they
     * cannot be swapped for this binding's lifetime.
     */
    protected ReplyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView commentPawIcon, ImageView commentReplyActionMenuIcon, LinearLayout linearLayout,
            CommentsTextView petComment, CircleImageView petProfilePic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentPawIcon = commentPawIcon;
        this.commentReplyActionMenuIcon = commentReplyActionMenuIcon;
        this.linearLayout = linearLayout;
        this.petComment = petComment;
        this.petProfilePic = petProfilePic;
    }

    public abstract void setBindingObj(@Nullable Reply bindingObj);

    @Nullable
    public Reply getBindingObj() {
        return mBindingObj;
    }

    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches only when attachToRoot is true. With a null root, the
        // attach flag has no effect.
        return ViewDataBinding.<ReplyItemLayoutBinding>inflateInternal(inflater, R.layout.reply_item_layout, root,
                attachToRoot, component);
    }
    @NonNull
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReplyItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached view, with no layout parameters taken from a
        // parent.
        return ViewDataBinding.<ReplyItemLayoutBinding>inflateInternal(inflater, R.layout.reply_item_layout, null,
                false, component);
    }
    @NonNull
    public static ReplyItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ReplyItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base bind result for this layout. The one-argument bind forwards here with the
        // default component.
        return (ReplyItemLayoutBinding)bind(component, view, R.layout.reply_item_layout);
    }
}
