/*
 * Keeps the chat title bar views in step with seven bindable values and sends their clicks to a
 * ChatWindowListener. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, then updates only the views whose
 * bit, or the full-pass bit 0x80, is set. Four click callbacks are attached once, on the full
 * pass. Each carries a source id that _internalCallbackOnClick switches on, and that method reads
 * the listener, chat type and user id at click time rather than from the last bind.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatTitleLayoutBindingImpl extends ChatTitleLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout chatInfoLayout;
    @NonNull
    private final android.widget.LinearLayout chatImageLayout;
    /**
     * Four click callbacks, one per clickable view; the source ids 1 to 4 given in the constructor
     * decide which listener method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings collects the layout's 10 tagged views into an array, and the private constructor
     * casts each fixed index to its view type.
     */
    public ChatTitleLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChatTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no bound value is an observable field;
        // onFieldChange likewise ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once the views have been found, and setRootTag then marks the root as
        // owned by this binding.
        this.backBtn.setTag(null);
        this.chatUserImage1.setTag(null);
        this.chatUserImage2.setTag(null);
        this.chatUserImage3.setTag(null);
        this.chatUserName.setTag(null);
        this.chatUsersNameTv.setTag(null);
        this.infoIcon.setTag(null);
        this.chatInfoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.chatInfoLayout.setTag(null);
        this.chatImageLayout = (android.widget.LinearLayout) bindings[6];
        this.chatImageLayout.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and callback field is assigned, so the first pass, with flag
        // 0x80, can attach listeners and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough because every update mask in
                // executeBindings includes it, so one pass redraws all views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including the
            // listener and userId bits, which change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the layout's variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without changing
        // anything.
        if (21 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (60 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setProfileImgs((com.lorvetor.models.chat.petschatlist.UserList) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.chats.ChatWindowListener) variable);
        }
        else if (59 == variableId) {
            setUserId((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setChatType((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setProfileImg((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * property observers, then request a rebind. The bit is set first so that the scheduled pass
     * sees it.
     */
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setUserName(@Nullable java.lang.String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setProfileImgs(@Nullable com.lorvetor.models.chat.petschatlist.UserList ProfileImgs) {
        this.mProfileImgs = ProfileImgs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvetor.views.fragments.chats.ChatWindowListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener bit 0x8 selects no view update; a new listener takes effect because
            // click handling reads mListener when the click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setUserId(@Nullable java.lang.String UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            // Like the listener, userId drives no view and is read only at click time, for
            // onImageClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setChatType(@Nullable java.lang.String ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setProfileImg(@Nullable java.lang.String ProfileImg) {
        this.mProfileImg = ProfileImg;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so no field change
        // can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        java.lang.String userName = mUserName;
        java.lang.String atest = null;
        com.lorvetor.models.chat.petschatlist.UserList profileImgs = mProfileImgs;
        com.lorvetor.views.fragments.chats.ChatWindowListener listener = mListener;
        java.lang.String userId = mUserId;
        java.lang.String chatType = mChatType;
        boolean test = false;
        com.lorvetor.models.chat.petschatlist.UserDetail profileImgsGet1 = null;
        com.lorvetor.models.chat.petschatlist.UserDetail profileImgsGet2 = null;
        java.lang.String imgUrl1 = null;
        java.lang.String imgUrl2 = null;
        java.lang.String profileImg = mProfileImg;

        // Each mask pairs one variable's bit with 0x80. For example, 0x82 is userName or the full
        // pass, so setUserName("rex") alone sets 0x2 and puts "@rex" into chatUserName.
        if ((dirtyFlags & 0x82L) != 0) {

                // read "@" + userName
                atest = ("@" + userName);
        }
        // Entries 1 and 2 of the list feed the second and third images, while the first image
        // comes from profileImg. getFromList returns null for an index outside the list, so a
        // two-entry list leaves imgUrl2 null.
        if ((dirtyFlags & 0x84L) != 0) {


                if (profileImgs != null) {
                    // read profileImgs.get(2)
                    profileImgsGet2 = getFromList(profileImgs, 2);
                    // read profileImgs.get(1)
                    profileImgsGet1 = getFromList(profileImgs, 1);
                }


                if (profileImgsGet2 != null) {
                    // read profileImgs.get(2).getProfilePic()
                    imgUrl2 = profileImgsGet2.getProfilePic();
                }
                if (profileImgsGet1 != null) {
                    // read profileImgs.get(1).getProfilePic()
                    imgUrl1 = profileImgsGet1.getProfilePic();
                }
        }
        // test is true only when chatType equals "2"; a null chatType leaves it false.
        if ((dirtyFlags & 0xa0L) != 0) {


                if (chatType != null) {
                    // read chatType.equals("2")
                    test = chatType.equals("2");
                }
        }
        // Click listeners are attached only on a full pass; later variable changes never reattach
        // them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.backBtn.setOnClickListener(mCallback10);
            this.infoIcon.setOnClickListener(mCallback11);
            this.chatInfoLayout.setOnClickListener(mCallback9);
            this.chatImageLayout.setOnClickListener(mCallback12);
        }
        // 0xc0 reloads the first image when profileImg changes or on the full pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.chatUserImage1, profileImg);
        }
        // One boolean drives three views: the second and third images and the info icon all follow
        // test, through two different adapters.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.chatUserImage2, test);
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.chatUserImage3, test);
            com.lorvetor.utilities.extensions.BindingAdapterKt.makeVisibleAndGone(this.infoIcon, test);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.chatUserImage2, imgUrl1);
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.chatUserImage3, imgUrl2);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatUserName, atest);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatUsersNameTv, heading);
        }
    }
    /**
     * Receives the source id of the clicked view: 1 is the back button, 2 the chat info area, 3
     * the image area and 4 the info icon. Ids 2 and 3 both call onImageClick with the current
     * chatType and userId.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.chats.ChatWindowListener listener = mListener;
        // chatType
        java.lang.String chatType = mChatType;
        // userId
        java.lang.String userId = mUserId;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;

        // A null listener turns every click into a no-op, and an id outside 1 to 4 matches no
        // case.
        switch(sourceId) {
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {

                    listener.onInfoBtnClick();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);

                if (listenerJavaLangObjectNull1) {

                    listener.onBackBtnClick();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);

                if (listenerJavaLangObjectNull) {

                    // listener.onImageClick(chatType, userId)
                    listener.onImageClick(chatType, userId);
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);

                if (listenerJavaLangObjectNull1) {

                    // listener.onImageClick(chatType, userId)
                    listener.onImageClick(chatType, userId);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): userName
        flag 2 (0x4L): profileImgs
        flag 3 (0x8L): listener
        flag 4 (0x10L): userId
        flag 5 (0x20L): chatType
        flag 6 (0x40L): profileImg
        flag 7 (0x80L): null
    flag mapping end*/
}
