/*
 * Keeps one chat message row in step with its Message object and routes the row's clicks to a
 * MessagesActionListener. Each setter stores its variable, sets that variable's dirty bit and
 * requests a rebind. executeBindings then reads the message's fields once and pushes visibility,
 * icons, thumbnail, date, text and transition name into the views. The five click and long-click
 * callbacks are attached only on a full refresh. Each calls back into this class with a source id
 * and reads the current listener, message and position at the moment of the event.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Binds a message from the other side of the chat. Its long clicks report the message; a tap on
 * the media opens it and a tap on the row hides the attachment sheet.
 */
public class LeftMessageItemLayoutBindingImpl extends LeftMessageItemLayoutBinding implements com.lorvetor.generated.callback.OnLongClickListener.Listener, com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: the row has no includes and no views with only an id, so every slot in
        // the bindings array is the root or a view the layout binds.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Callbacks 1 and 4 are clicks and 2, 3 and 5 are long clicks; the number given to each is the
     * sourceId the dispatch methods below act on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback2;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;

    public LeftMessageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven bound views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LeftMessageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4]
                , (com.lorvetor.utilities.mentionwidget.SocialTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Each bound view's tag is cleared so the layout's tag strings are not left on the views
        // once they are mapped.
        this.ivPlay.setTag(null);
        this.ivThumbnailRight.setTag(null);
        this.leftMessage.setTag(null);
        this.linearLayout2.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.motionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvetor.generated.callback.OnLongClickListener(this, 2);
        mCallback3 = new com.lorvetor.generated.callback.OnLongClickListener(this, 3);
        mCallback4 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.lorvetor.generated.callback.OnLongClickListener(this, 5);
        // Marks a full refresh so the first binding pass both fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 replaces the earlier flags instead of adding to them, but it passes both the
            // 0x18 and 0x10 tests in executeBindings, so everything is rebound anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id is
        // ignored and reported with false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (42 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setClick((com.lorvetor.views.fragments.chats.adapters.MessagesActionListener) variable);
        }
        else if (10 == variableId) {
            setChatType((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setBinderObj((com.lorvetor.models.chat.ChatMessagesResponses.Data.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the 0x8 and 0x10 bits drive view updates, so setting position, click or chat
            // type marks a rebind as pending without changing a view; position and click are read
            // when an event fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.lorvetor.views.fragments.chats.adapters.MessagesActionListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable java.lang.String ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBinderObj(@Nullable com.lorvetor.models.chat.ChatMessagesResponses.Data.Message BinderObj) {
        this.mBinderObj = BinderObj;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, a new message sets 0x8, and 0x8 & 0x18 is
            // 0x8, so the next pass refreshes every view the message drives but skips the
            // listeners, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String binderObjLocalFile = null;
        com.lorvetor.models.chat.ChatMessagesResponses.Data.Message binderObj = mBinderObj;
        boolean binderObjIsUploaded = false;
        boolean binderObjMessageType3 = false;
        boolean binderObjMessageType1 = false;
        java.lang.String binderObjId = null;
        java.lang.String binderObjCreatedAt = null;
        java.lang.String binderObjMessageType = null;
        java.lang.String binderObjMessage = null;
        java.lang.String binderObjMediaThumbnail = null;
        java.lang.String ivThumbnailRightAndroidStringChatTransitionNameBinderObjId = null;

        // 0x18 is binderObj (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                // With a null message every local keeps its default of null or false, so the row
                // is bound as empty rather than skipped.
                if (binderObj != null) {
                    // read binderObj.message
                    binderObjMessage = binderObj.getMessage();
                    // read binderObj.localFile
                    binderObjLocalFile = binderObj.getLocalFile();
                    // read binderObj.mediaThumbnail
                    binderObjMediaThumbnail = binderObj.getMediaThumbnail();
                    // read binderObj.messageType
                    binderObjMessageType = binderObj.getMessageType();
                    // read binderObj.createdAt
                    binderObjCreatedAt = binderObj.getCreatedAt();
                    // read binderObj.id
                    binderObjId = binderObj.getId();
                    // read binderObj.isUploaded
                    binderObjIsUploaded = binderObj.isUploaded();
                }
                // Computed outside the null check; with no message the format argument is null.
                ivThumbnailRightAndroidStringChatTransitionNameBinderObjId = ivThumbnailRight.getResources().getString(R.string.chatTransitionName, binderObjId);
                // The type is compared as a string; with a null type both tests stay false, which
                // shows the media card and hides the text.
                if (binderObjMessageType != null) {
                    // read binderObj.messageType.equals("3")
                    binderObjMessageType3 = binderObjMessageType.equals("3");
                    // read binderObj.messageType.equals("1")
                    binderObjMessageType1 = binderObjMessageType.equals("1");
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The media card shows for every type except "1", and the text only for "1".
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.ivPlay, binderObjIsUploaded && binderObjMessageType3);
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.setIcons(this.ivPlay, binderObjMessageType, binderObjIsUploaded, binderObjLocalFile);
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.setThumbnail(this.ivThumbnailRight, binderObjLocalFile, binderObjMessage, binderObjMessageType, binderObjMediaThumbnail);
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.mboundView2, !binderObjMessageType1);
            com.lorvetor.utilities.extensions.BindingAdapterKt.simpleDateFormat(this.mboundView7, binderObjCreatedAt);
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.leftMessage, binderObjMessageType1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftMessage, binderObjMessage);
            // setTransitionName exists only from API 21, so older devices skip the shared-element
            // name.
            if (getBuildSdkInt() >= 21) {
                this.ivThumbnailRight.setTransitionName(ivThumbnailRightAndroidStringChatTransitionNameBinderObjId);
            }
        }
        // The listeners depend on no variable, so they are attached only on a full refresh and not
        // on each message change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.linearLayout2.setOnClickListener(mCallback1);
            this.mboundView3.setOnLongClickListener(mCallback2);
            this.ivThumbnailRight.setOnLongClickListener(mCallback3);
            this.ivThumbnailRight.setOnClickListener(mCallback4);
            this.leftMessage.setOnLongClickListener(mCallback5);
        }
    }
    /**
     * Every long-click source reports the message. With no listener the long click is not
     * consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvetor.views.fragments.chats.adapters.MessagesActionListener click = mClick;
        com.lorvetor.models.chat.ChatMessagesResponses.Data.Message binderObj = mBinderObj;
        // sourceId is not checked: sources 2, 3 and 5 all report the same message, and the
        // listener's return value decides whether the long click is consumed.
        if (click != null) {
            return click.onReportMessage(binderObj);
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvetor.views.fragments.chats.adapters.MessagesActionListener click = mClick;
        java.lang.Integer position = mPosition;
        com.lorvetor.models.chat.ChatMessagesResponses.Data.Message binderObj = mBinderObj;
        // Source 1 is the row container and 4 the thumbnail; no other click source exists here, so
        // other ids do nothing.
        switch(sourceId) {
            case 1: {
                if (click != null) {
                    click.hideAttachment();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    // The clicked view, the current message and the current position are passed on
                    // as they stand at click time.
                    click.onClickChatImage(callbackArg_0, binderObj, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): click
        flag 2 (0x4L): chatType
        flag 3 (0x8L): binderObj
        flag 4 (0x10L): null
    flag mapping end*/
}
