/*
 * Fills one add-group-users row from a ChatUsers object and forwards taps on the row to an
 * AddUserToGroupListener. Setters store a variable, set a bit in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears the bits under the lock and updates only what those
 * bits cover. Bit 0x2 means the user changed, 0x4 the listener, and 0x8 a full invalidation. The
 * texts, picture and visibilities refresh on 0x2 or 0x8, but the row click listener is installed
 * only on 0x8. Because the click callback reads mBinderObj and mListener at tap time, a new
 * listener takes effect without rebinding.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class ChatGroupUserItemLayoutBindingImpl extends ChatGroupUserItemLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view with an id is mapped explicitly, to slot 6; slots 1 to 5 are found through
        // the layout's binding tags. mapBindings gets 7 slots, counting root slot 0.
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ChatGroupUserItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatGroupUserItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the parent: 3 message, 2 pet name, 4 user name, 5 picture, 1 tick, 6
        // plain view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Once mapped, each tagged view has its tag cleared.
        this.chatMessageTxt.setTag(null);
        this.chatPetName.setTag(null);
        this.chatUserName.setTag(null);
        this.chatUserPic.setTag(null);
        this.ivTick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks everything for rebinding, since the masks 0xa and 0x8 in
                // executeBindings both include it.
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

    // variable ids: 42 = position, 4 = binderObj, 26 = listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            // The cast unboxes variable, so a null or non-Integer value throws here.
            setPosition((int) variable);
        }
        else if (4 == variableId) {
            setBinderObj((com.lorvetor.models.chat.entity.ChatUsers) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.chats.adapters.AddGroupUsersAdapter.AddUserToGroupListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        // Only stores the value; no dirty bit or notification follows, so executeBindings is not
        // triggered.
        this.mPosition = Position;
    }
    public void setBinderObj(@Nullable com.lorvetor.models.chat.entity.ChatUsers BinderObj) {
        this.mBinderObj = BinderObj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of id 4 (binderObj), then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvetor.views.fragments.chats.adapters.AddGroupUsersAdapter.AddUserToGroupListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 is never tested in executeBindings, because the click callback reads mListener
        // when a tap happens.
        notifyPropertyChanged(26);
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
            // Copying and clearing under the lock means a setter called during the pass sets fresh
            // bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.chat.entity.ChatUsers binderObj = mBinderObj;
        java.lang.String binderObjMessage = null;
        java.lang.String binderObjUser_pic = null;
        java.lang.String binderObjName = null;
        boolean binderObjSelectable = false;
        boolean messageIsEmpty = false;
        java.lang.String user_name = null;
        java.lang.String concatUserName = null;
        int binderObjSelectableViewVISIBLEViewGONE = 0;
        int messageIsEmptyViewGONEViewVISIBLE = 0;

        // 0xa is 0x2 | 0x8, so user fields are reread when binderObj changed or all was
        // invalidated. With binderObj null, every read keeps its default: texts null and
        // selectable false, which hides the tick.
        if ((dirtyFlags & 0xaL) != 0) {

                if (binderObj != null) {
                    // read binderObj.user_name
                    user_name = binderObj.getUser_name();
                    // read binderObj.message
                    binderObjMessage = binderObj.getMessage();
                    // read binderObj.name
                    binderObjName = binderObj.getName();
                    // read binderObj.user_pic
                    binderObjUser_pic = binderObj.getUser_pic();
                    // read binderObj.selectable
                    binderObjSelectable = binderObj.getSelectable();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (binderObjSelectable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read @ + (binderObj.user_name)
                concatUserName = ("@" + (user_name));
                // read binderObj.selectable ? View.VISIBLE : View.GONE
                binderObjSelectableViewVISIBLEViewGONE = ((binderObjSelectable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read binderObj.message.empty
            messageIsEmpty = (binderObjMessage) != null ? binderObjMessage.equals("") : false;
            // messageIsEmpty is true only for an empty string. A null message counts as not empty
            // and stays VISIBLE with no text, while "" sets the message view to GONE.
            if ((dirtyFlags & 0xaL) != 0) {
                if (messageIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read binderObj.message.empty ? View.GONE : View.VISIBLE
                messageIsEmptyViewGONEViewVISIBLE = ((messageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies the computed values. For example, user_name "pet_lover" shows "@pet_lover",
        // while a null user_name shows "@null" through string concatenation; selectable true shows
        // the tick, and false sets it to GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMessageTxt, binderObjMessage);
            this.chatMessageTxt.setVisibility(messageIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatPetName, binderObjName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatUserName, concatUserName);
            // Hands user_pic to the loadImage adapter from BindingAdapterKt for the circular
            // picture view.
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.chatUserPic, binderObjUser_pic);
            this.ivTick.setVisibility(binderObjSelectableViewVISIBLEViewGONE);
        }
        // The callback object never changes, so setting it on full invalidation is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // binderObj
        com.lorvetor.models.chat.entity.ChatUsers binderObj = mBinderObj;
        // listener
        com.lorvetor.views.fragments.chats.adapters.AddGroupUsersAdapter.AddUserToGroupListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // binderObj != null
        boolean binderObjJavaLangObjectNull = false;

        // Fields are read once into locals, so a concurrent setter cannot change them between
        // these null checks and the call.
        listenerJavaLangObjectNull = (listener) != (null);
        binderObjJavaLangObjectNull = (binderObj) != (null);
        if (listenerJavaLangObjectNull) {
            if (binderObjJavaLangObjectNull) {

                // Sends the tapped user's id to the listener. If either the listener or the user
                // is null, the tap is ignored.
                listener.onSelectUser(binderObj.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
