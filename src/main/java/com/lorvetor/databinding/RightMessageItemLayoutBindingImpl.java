/*
 * Binds one outgoing chat message to its row and routes the row's touch events to a
 * MessagesActionListener. The setters for position, message and listener set dirty bits 0x1, 0x2
 * and 0x4, and invalidateAll sets 0x8. executeBindings updates the views only for 0x2 or 0x8, and
 * attaches the five event callbacks only for 0x8. When a callback fires, it calls back into
 * _internalCallbackOnClick or _internalCallbackOnLongClick with a source id, and those methods
 * read the current listener, message and position from the fields at that moment. Because of this,
 * changing the listener or position needs no view update.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Implements both callback listener interfaces, so every click or long click on a bound view ends
 * up in one of the two _internalCallback methods, keyed by the source id given to its callback
 * object.
 */
public class RightMessageItemLayoutBindingImpl extends RightMessageItemLayoutBinding  implements com.lorvetor.generated.callback.OnLongClickListener.Listener, com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With both tables null, every bound view is found through its layout tag and none is
        // looked up by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView2;
    /**
     * The inner layout whose long click is reported as source id 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Long-click source ids are 2, 3 and 5; click source ids are 1 and 4. The ids link each
     * callback object to its case in the dispatch methods.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback127;

    public RightMessageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, one for each tagged view in the row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private RightMessageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: play icon 5, thumbnail 4, root 0 (passed as motionLayout), message text 6,
        // swipe container 1.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.lorvetor.utilities.mentionwidget.SocialTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.ivPlay.setTag(null);
        this.ivThumbnailRight.setTag(null);
        this.mboundView2 = (androidx.cardview.widget.CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.motionLayout.setTag(null);
        this.rightMessage.setTag(null);
        this.swipeItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.lorvetor.generated.callback.OnLongClickListener(this, 3);
        // Each callback keeps this binding and its source id. They are created before
        // invalidateAll, so the first pass has them ready to attach.
        mCallback126 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.lorvetor.generated.callback.OnLongClickListener(this, 5);
        mCallback129 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback127 = new com.lorvetor.generated.callback.OnLongClickListener(this, 2);
        // Sets bit 0x8, the only bit that attaches the callbacks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll is the only writer of bit 0x8, which covers both the view values and
            // the listener attachment.
            mDirtyFlags = 0x8L;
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
        // Ids 42, 4 and 11 are the ids that setPosition, setBinderObj and setClick announce; any
        // other id returns false and stores nothing.
        if (42 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBinderObj((com.lorvetor.models.chat.ChatMessagesResponses.Data.Message) variable);
        }
        else if (11 == variableId) {
            setClick((com.lorvetor.views.fragments.chats.adapters.MessagesActionListener) variable);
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
            // Bit 0x1 is tested by no block in executeBindings. For example, with flags 0x1, both
            // 0x1 & 0xa and 0x1 & 0x8 are 0, so no view work runs; the callbacks read mPosition
            // when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setBinderObj(@Nullable com.lorvetor.models.chat.ChatMessagesResponses.Data.Message BinderObj) {
        this.mBinderObj = BinderObj;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so a new message refreshes every view value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.lorvetor.views.fragments.chats.adapters.MessagesActionListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4, like 0x1, starts no view work; the new listener is picked up the next time
            // an event fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            // The flags are copied and cleared under the lock, so a setter running during the
            // updates below schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String binderObjLocalFile = null;
        java.lang.Integer position = mPosition;
        com.lorvetor.models.chat.ChatMessagesResponses.Data.Message binderObj = mBinderObj;
        boolean binderObjIsUploaded = false;
        boolean binderObjMessageType3 = false;
        java.lang.String binderObjId = null;
        java.lang.String binderObjCreatedAt = null;
        java.lang.String binderObjMessageType = null;
        boolean binderObjIsUploadedBinderObjMessageType3 = false;
        java.lang.String ivThumbnailRightAndroidStringChatTransitionNameBinderObjId = null;
        java.lang.String binderObjMessage = null;
        java.lang.String binderObjMediaThumbnail = null;
        com.lorvetor.views.fragments.chats.adapters.MessagesActionListener click = mClick;
        boolean binderObjMessageType1 = false;
        boolean binderObjMessageType1Empty = false;

        // 0xa is 0x2 | 0x8: the message changed, or everything was invalidated. For example, after
        // setBinderObj alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the values are read.
        if ((dirtyFlags & 0xaL) != 0) {



                // While the message is null, all strings stay null and isUploaded stays false.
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


                // read ivThumbnailRight.getResources().getString(@androidx.annotation.StringRes(value = R.string.chatTransitionName)
                ivThumbnailRightAndroidStringChatTransitionNameBinderObjId = ivThumbnailRight.getResources().getString(R.string.chatTransitionName, binderObjId);
                // The message type is compared as a string, so a null type leaves both the "3" and
                // "1" checks false. Before this check, the thumbnail's transition name is
                // formatted from a string resource with the message id, giving each row its own
                // name.
                if(binderObjMessageType != null) {
                    // read binderObj.messageType.equals("3")
                    binderObjMessageType3 = binderObjMessageType.equals("3");
                    // read binderObj.messageType.equals("1")
                    binderObjMessageType1 = binderObjMessageType.equals("1");
                }
            if((dirtyFlags & 0xaL) != 0) {
                // Records the outcome of the "3" check in the local flag copy, as bit 0x20 or
                // 0x10.
                if(binderObjMessageType3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !binderObj.messageType.equals("1")
                binderObjMessageType1Empty = !binderObjMessageType1;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // read binderObj.isUploaded && binderObj.messageType.equals("3")
            binderObjIsUploadedBinderObjMessageType3 = ((binderObjIsUploaded) && (binderObjMessageType3));
            // The play icon is shown only when the message is uploaded and its type is "3"; any
            // other combination passes false to the visibility adapter.
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.ivPlay, binderObjIsUploadedBinderObjMessageType3);
            // The icon adapter gets the type, the upload state and the local file path.
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.setIcons(this.ivPlay, binderObjMessageType, binderObjIsUploaded, binderObjLocalFile);
            // The thumbnail adapter gets the local file, the message text, the type and the remote
            // thumbnail path.
            com.lorvetor.utilities.extensions.ImageViewExtensionKt.setThumbnail(this.ivThumbnailRight, binderObjLocalFile, binderObjMessage, binderObjMessageType, binderObjMediaThumbnail);
            // The card is shown exactly when the type is not "1", and that includes a null type.
            // The text view below is shown only for "1", so the two are never both shown.
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.mboundView2, binderObjMessageType1Empty);
            com.lorvetor.utilities.extensions.BindingAdapterKt.simpleDateFormat(this.mboundView7, binderObjCreatedAt);
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.rightMessage, binderObjMessageType1);
            // The text is set whatever the type, even while the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightMessage, binderObjMessage);
            // setTransitionName needs API 21 or later, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.ivThumbnailRight.setTransitionName(ivThumbnailRightAndroidStringChatTransitionNameBinderObjId);
            }
        }
        // Callbacks are attached only on a full invalidate. Since they read the fields when they
        // fire, later setClick or setPosition calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivThumbnailRight.setOnLongClickListener(mCallback128);
            this.ivThumbnailRight.setOnClickListener(mCallback129);
            this.mboundView3.setOnLongClickListener(mCallback127);
            this.rightMessage.setOnLongClickListener(mCallback130);
            this.swipeItem.setOnClickListener(mCallback126);
        }
    }
    /**
     * Handles long clicks. Sources 3 (thumbnail), 5 (message text) and 2 (inner layout) all call
     * onDeleteMessage with the current message and position. The listener's result is returned as
     * whether the event was consumed; with no listener, false is returned, so the event is not
     * consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // click
        com.lorvetor.views.fragments.chats.adapters.MessagesActionListener click = null;
        // position
        java.lang.Integer position = null;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // binderObj
        com.lorvetor.models.chat.ChatMessagesResponses.Data.Message binderObj = null;
        // position.intValue()
        int positionIntValue = 0;



        // The three cases run the same code and differ only in which view was pressed.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // click
                click = mClick;
                // position
                position = mPosition;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // binderObj
                binderObj = mBinderObj;





                if (clickJavaLangObjectNull) {


                    // position.intValue()
                    positionIntValue = position.intValue();

                    // The boxed position is unboxed here, and the listener's boolean decides
                    // whether the long click is consumed.
                    return click.onDeleteMessage(binderObj, positionIntValue);
                }
                // Reached only when no listener is set, so the value is false.
                return clickJavaLangObjectNull;
            }
            case 5: {
                // localize variables for thread safety
                // click
                click = mClick;
                // position
                position = mPosition;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // binderObj
                binderObj = mBinderObj;





                if (clickJavaLangObjectNull) {


                    // position.intValue()
                    positionIntValue = position.intValue();

                    return click.onDeleteMessage(binderObj, positionIntValue);
                }
                return clickJavaLangObjectNull;
            }
            case 2: {
                // localize variables for thread safety
                // click
                click = mClick;
                // position
                position = mPosition;
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // binderObj
                binderObj = mBinderObj;





                if (clickJavaLangObjectNull) {


                    // position.intValue()
                    positionIntValue = position.intValue();

                    return click.onDeleteMessage(binderObj, positionIntValue);
                }
                return clickJavaLangObjectNull;
            }
            // Ids that are not long-click sources report the event as not consumed.
            default: {
                return false;
            }
        }
    }
    /**
     * Handles clicks. Source 1, the swipe container, calls hideAttachment. Source 4, the
     * thumbnail, calls onClickChatImage with the clicked view, the current message and the boxed
     * position. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.lorvetor.views.fragments.chats.adapters.MessagesActionListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull1 = false;
        // click
        com.lorvetor.views.fragments.chats.adapters.MessagesActionListener click1 = mClick;
        // position
        java.lang.Integer position = mPosition;
        // binderObj
        com.lorvetor.models.chat.ChatMessagesResponses.Data.Message binderObj = mBinderObj;


        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // click
                click = mClick;



                // The null check uses the listener value read on entry to this method.
                if (clickJavaLangObjectNull) {


                    click.hideAttachment();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                clickJavaLangObjectNull1 = (click1) != (null);
                // click
                click1 = mClick;
                // position
                position = mPosition;
                // binderObj
                binderObj = mBinderObj;



                if (clickJavaLangObjectNull1) {




                    // Passes the clicked view itself, so the listener gets the thumbnail that was
                    // tapped, along with the message and position.
                    click1.onClickChatImage(callbackArg_0, binderObj, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
