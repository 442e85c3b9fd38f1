/*
 * Binds the chat window layout: it holds the header include, the message input and the send and
 * attachment buttons, and pushes eight variables into them. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * only updates the views whose bit masks match. The ChatViewModel's onChatAttachment LiveData is
 * observed as local field 0 and the header include as local field 1, so changes in either also set
 * bits. Clicks on the two buttons come back through _internalCallbackOnClick and are passed to the
 * current ChatWindowListener.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatWindowBindingImpl extends FragmentChatWindowBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots in total, and the include table is sized to the same count
        // that mapBindings receives in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 hosts the chat_title_layout include, whose binding lands in slot 5
        // and becomes the chatTitleLayout field passed to the superclass.
        sIncludes.setIncludes(1, 
            new String[] {"chat_title_layout"},
            new int[] {5},
            new int[] {com.lorvetor.R.layout.chat_title_layout});
        // Views found by resource id fill slots 6 to 8, while slots 0 to 4 hold the layout's bound
        // views; the private constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetor.R.id.progressBar, 6);
        sViewsWithIds.put(com.lorvetor.R.id.chatMessagesRV, 7);
        sViewsWithIds.put(com.lorvetor.R.id.chatInputCard, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This is the slot 2 image view. Its clicks reach listener.onAddAttachment through callback
     * source 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback108;

    /**
     * Scans root once into a nine-slot array and hands it to the private constructor, so every
     * view lookup happens here rather than in later binding passes.
     */
    public FragmentChatWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super reserves two observable local fields: 0 for the vm.onChatAttachment
     * LiveData and 1 for the included header binding, matching the two cases in onFieldChange.
     */
    private FragmentChatWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lorvetor.databinding.ChatTitleLayoutBinding) bindings[5]
            , (com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        // Clears the tags that mapBindings read to place these views in their slots.
        this.chatContainer.setTag(null);
        this.commentEdittext.setTag(null);
        this.imgSend.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback107 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback108 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pushes every variable and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x400 is part of every mask tested in
                // executeBindings, so it alone forces every branch to run, including the one-time
                // click listener setup.
                mDirtyFlags = 0x400L;
        }
        // The included header is invalidated too, because its pending state is tracked apart from
        // these flags.
        chatTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header include counts as pending here, since executeBindings ends by
        // running that include's bindings.
        if (chatTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; each id is the same one that setter later
        // passes to notifyPropertyChanged. An unknown id returns false, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setHeading((String) variable);
        }
        else if (10 == variableId) {
            setChatType((String) variable);
        }
        else if (60 == variableId) {
            setUserName((String) variable);
        }
        else if (20 == variableId) {
            setGroupImages((com.lorvetor.models.chat.petschatlist.UserList) variable);
        }
        else if (62 == variableId) {
            setVm((com.lorvetor.viewmodels.ChatViewModel) variable);
        }
        else if (48 == variableId) {
            setProfileImg((String) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.chats.ChatWindowListener) variable);
        }
        else if (59 == variableId) {
            setUserId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: store the value, OR in its own dirty bit under
     * the lock, notify the property id, then request a rebind. For example, setHeading sets 0x4,
     * and in executeBindings only the 0x404 branch matches it, so only the heading is pushed to
     * the header.
     */
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable String ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setGroupImages(@Nullable com.lorvetor.models.chat.petschatlist.UserList GroupImages) {
        this.mGroupImages = GroupImages;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.lorvetor.viewmodels.ChatViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setProfileImg(@Nullable String ProfileImg) {
        this.mProfileImg = ProfileImg;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.chats.ChatWindowListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUserId(@Nullable String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include as well; the base class uses the owner to observe
        // LiveData, and the header needs the same owner for its own observed values.
        chatTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order fixed in the constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOnChatAttachment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeChatTitleLayout((com.lorvetor.databinding.ChatTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOnChatAttachment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmOnChatAttachment, int fieldId) {
        // Only a whole-object change (BR._all) is acted on. Returning true lets the base class
        // schedule a rebind, with bit 0x1 already set.
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatTitleLayout(com.lorvetor.databinding.ChatTitleLayoutBinding ChatTitleLayout, int fieldId) {
        if (fieldId == com.lorvetor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, then works from local copies. A setter
        // that runs during this pass therefore marks bits for the next pass instead of losing
        // them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String chatType = mChatType;
        java.lang.String userName = mUserName;
        com.lorvetor.models.chat.petschatlist.UserList groupImages = mGroupImages;
        com.lorvetor.viewmodels.ChatViewModel vm = mVm;
        java.lang.String profileImg = mProfileImg;
        com.lorvetor.views.fragments.chats.ChatWindowListener listener = mListener;
        java.lang.String userId = mUserId;
        java.lang.Boolean vmOnChatAttachment = null;

        // 0x441 covers a new vm (0x40), a change in its onChatAttachment LiveData (0x1) or a full
        // invalidation (0x400). For example, setVm alone gives 0x40: 0x40 & 0x441 is nonzero, so
        // the LiveData is read and registered again, while 0x40 & 0x408 is zero, so the chat type
        // is not pushed again.
        if ((dirtyFlags & 0x441L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmOnChatAttachment1 = null;
                if (vm != null) {
                    // read vm.onChatAttachment
                    vmOnChatAttachment1 = vm.getOnChatAttachment();
                }
                // Registering under local field 0 moves observation to the current LiveData, or
                // drops it when vm or its LiveData is null; later changes arrive at onFieldChange
                // case 0.
                updateLiveDataRegistration(0, vmOnChatAttachment1);

                // A null vm, a null LiveData or an unset value all leave vmOnChatAttachment null.
                vmOnChatAttachment = (vmOnChatAttachment1 != null) ? vmOnChatAttachment1.getValue() : null;
        }
        // Each header property is forwarded only when its own bit or the full-invalidation bit is
        // set; note that groupImages goes to setProfileImgs.
        if ((dirtyFlags & 0x408L) != 0) {
            this.chatTitleLayout.setChatType(chatType);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.chatTitleLayout.setHeading(heading);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.chatTitleLayout.setListener(listener);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.chatTitleLayout.setProfileImg(profileImg);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.chatTitleLayout.setProfileImgs(groupImages);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.chatTitleLayout.setUserId(userId);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.chatTitleLayout.setUserName(userName);
        }
        // The comment field and the send button receive the same attachment value computed above,
        // so both are updated whenever it is recomputed.
        if ((dirtyFlags & 0x441L) != 0) {
            com.lorvetor.utilities.extensions.BindingAdapterKt.ed(this.commentEdittext, vmOnChatAttachment);
            com.lorvetor.utilities.extensions.BindingAdapterKt.ed(this.imgSend, vmOnChatAttachment);
        }
        // Click listeners are attached only on full invalidation; the callbacks are fixed objects,
        // so later passes have nothing to change here.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imgSend.setOnClickListener(mCallback108);
            this.mboundView2.setOnClickListener(mCallback107);
        }
        // Runs the header include's pending bindings after its setters above, so those values take
        // effect in this same pass.
        executeBindingsOn(chatTitleLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 comes from the
        // attachment image view and 2 from the send button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.chats.ChatWindowListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                // Reading mListener once into a local means the check and the call see the same
                // object; with no listener set, the click is ignored.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onAddAttachment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.chats.ChatWindowListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSendBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.onChatAttachment
        flag 1 (0x2L): chatTitleLayout
        flag 2 (0x4L): heading
        flag 3 (0x8L): chatType
        flag 4 (0x10L): userName
        flag 5 (0x20L): groupImages
        flag 6 (0x40L): vm
        flag 7 (0x80L): profileImg
        flag 8 (0x100L): listener
        flag 9 (0x200L): userId
        flag 10 (0x400L): null
    flag mapping end*/
}
