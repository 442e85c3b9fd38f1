/*
 * Fills a recent-chat row from its Chat: unread count, message preview, time, names and up to
 * three avatars. It also wires tap and long press on the inner container to the click listener.
 * Setters store a variable, set its dirty bit and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock and computes every view value from one snapshot of the chat.
 * Branch bits added to a local copy of the flags decide which sub-expressions are read, and the
 * click handlers read the current fields at event time.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvetor.models.chat.petschatlist.Chat;
import com.lorvetor.models.chat.petschatlist.ChatRoomDetail;
import com.lorvetor.models.chat.petschatlist.UserDetail;
import com.lorvetor.utilities.extensions.BindingAdapterKt;
import com.lorvetor.views.fragments.chats.adapters.MyChatsAdapter;

import java.util.List;

public class RecentChatItemLayoutBindingImpl extends RecentChatItemLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener, com.lorvetor.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id, so every slot is filled by mapBindings without an id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Created once in the constructor with source ids 1 and 2. They are attached only on a rebind
     * where flag 0x8 is set.
     */
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnLongClickListener mCallback83;

    public RecentChatItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecentChatItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the parameter order. For example, the unread count
        // comes from slot 11, the first avatar from slot 2, and the three group avatars from slots
        // 6, 4 and 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.chatMessageCount.setTag(null);
        this.chatMessageTxt.setTag(null);
        this.chatPetName.setTag(null);
        this.chatTime.setTag(null);
        this.chatUserName.setTag(null);
        this.chatUserPic.setTag(null);
        this.chatUserPicGroup1.setTag(null);
        this.chatUserPicgroup2.setTag(null);
        this.chatUserPicgroup3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback82 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.lorvetor.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags are set, including the all-ones start value, with 0x8.
                // executeBindings tests both 0xa and 0x8, so the chat-driven views and the
                // listeners are both applied.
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
        // Variable ids are compared as plain numbers. An id that matches none of the three leaves
        // the fields untouched and returns false.
        if (42 == variableId) {
            setPosition((Integer) variable);
        }
        else if (8 == variableId) {
            setChat((Chat) variable);
        }
        else if (11 == variableId) {
            setClick((MyChatsAdapter.ChatItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which no view update in executeBindings tests. The value matters only when a
     * long press reads mPosition.
     */
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is half of the 0xa mask, so a new chat recomputes every view value except the
     * listeners.
     */
    public void setChat(@Nullable Chat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives no view update. The new listener takes effect from the next tap or long
     * press, because the handlers read mClick at that moment.
     */
    public void setClick(@Nullable com.lorvetor.views.fragments.chats.adapters.MyChatsAdapter.ChatItemClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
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
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below starts as null, false or zero. With a null chat all reads are skipped,
        // giving a null preview and pet name, a hidden group container, an invisible first avatar
        // and empty urls for the second and third group pictures.
        Chat chat = mChat;
        String chatMessageType = null;
        List<UserDetail> chatUserDetail = null;
        String chatUnreadCount = null;
        String chatMessageTime = null;
        int chatUnreadMsgCount = 0;
        String chatChatType = null;
        boolean chatMessageTypeEqualsImage = false;
        boolean chatMessageTypeEqualsVideo = false;
        boolean chatTypeEqualsGroup = false;
        boolean chatTypeEqualsOne = false;
        boolean chatUnreadMsgCountGreaterThan0 = false;
        int chatUserDetailSize = 0;
        boolean chatUserDetailSizeGreaterThan0 = false;
        boolean chatUserDetailSizeGreaterThan1 = false;
        UserDetail chatUserDetailZero = null;
        String chatUserDetailZeroUserName = null;
        String chatUserDetailZeroProfilePic = null;
        String chatUserDetailOneProfilePic = null;
        String chatUserDetailTwoProfilePic = null;
        String chatRoomDetailGroupName = null;
        String chatUserNameMentionAt = null;
        String chatPetNameOrGroupName = null;
        String chatUserPicgroup2Url = null;
        String chatMessageOrVideo = null;
        String chatMessageTxtText = null;
        int chatTypeEqualsGroupViewVisibleViewGone = 0;
        int chatTypeEqualsOneViewVisibleViewInvisible = 0;

        // Runs when bit 0x2 (chat) or bit 0x8 (invalidate all) is set. A change to position or
        // click alone skips this block and leaves the views as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            if (chat != null) {
                // read chat.messageType
                chatMessageType = chat.getMessageType();
                // read chat.userDetail
                chatUserDetail = chat.getUserDetail();
                // read chat.unreadCount
                chatUnreadCount = chat.getUnreadCount();
                // read chat.messageTime
                chatMessageTime = chat.getMessageTime();
                // read chat.unreadMsgCount()
                chatUnreadMsgCount = chat.unreadMsgCount();
                // read chat.chatType
                chatChatType = chat.getChatType();
            }

            if (chatMessageType != null) {
                // read chat.messageType.equals("2")
                chatMessageTypeEqualsImage = chatMessageType.equals("2");
            }
            // Adds 0x200 for a photo, which later skips the 0x100 branch. Any other type,
            // including null, adds 0x100 so the video-or-text test runs.
            if ((dirtyFlags & 0xaL) != 0) {
                if (chatMessageTypeEqualsImage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // getFromList returns null for an index beyond the list, so an empty list gives a null
            // first user and a size of 0.
            if (chatUserDetail != null) {
                // read chat.userDetail[0]
                chatUserDetailZero = getFromList(chatUserDetail, 0);
                // read chat.userDetail.size()
                chatUserDetailSize = chatUserDetail.size();
            }

            // read chat.unreadMsgCount() > 0
            chatUnreadMsgCountGreaterThan0 = (chatUnreadMsgCount) > (0);
            if (chatChatType != null) {
                // read chat.chatType.equals("2")
                chatTypeEqualsGroup = chatChatType.equals("2");
                // read chat.chatType.equals("1")
                chatTypeEqualsOne = chatChatType.equals("1");
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (chatTypeEqualsGroup) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Type "1" adds 0x20 so the first user's pet name is read. Any other type, null
            // included, adds 0x10 so the chat room's group name is read instead.
            if ((dirtyFlags & 0xaL) != 0) {
                if (chatTypeEqualsOne) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

            if (chatUserDetailZero != null) {
                // read chat.userDetail[0].userName
                chatUserDetailZeroUserName = chatUserDetailZero.getUserName();
                // read chat.userDetail[0].profilePic
                chatUserDetailZeroProfilePic = chatUserDetailZero.getProfilePic();
            }

            // read chat.userDetail.size() > 0
            chatUserDetailSizeGreaterThan0 = (chatUserDetailSize) > (0);
            // read chat.userDetail.size() > 1
            chatUserDetailSizeGreaterThan1 = (chatUserDetailSize) > (1);
            // read chat.chatType.equals("2") ? View.VISIBLE : View.GONE
            chatTypeEqualsGroupViewVisibleViewGone = ((chatTypeEqualsGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read chat.chatType.equals("1") ? View.VISIBLE : View.INVISIBLE
            chatTypeEqualsOneViewVisibleViewInvisible = ((chatTypeEqualsOne) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Example: three users add 0x2000 and 0x8000, so the second and third avatar urls are
            // both read below. One user adds 0x2000 and 0x4000, so only index 1 is looked up.
            if ((dirtyFlags & 0xaL) != 0) {
                if (chatUserDetailSizeGreaterThan0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (chatUserDetailSizeGreaterThan1) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read "@" + chat.userDetail[0].userName
            chatUserNameMentionAt = ("@" + chatUserDetailZeroUserName);
        }

        // With exactly one user, getFromList(chatUserDetail, 1) is out of range and returns null.
        // The second group picture's url then stays null rather than "".
        if ((dirtyFlags & 0x2000L) != 0) {
                UserDetail chatUserDetailOne = null;
                if (chatUserDetail != null) {
                    // read chat.userDetail[1]
                    chatUserDetailOne = getFromList(chatUserDetail, 1);
                }

                if (chatUserDetailOne != null) {
                    // read chat.userDetail[1].profilePic
                    chatUserDetailOneProfilePic = chatUserDetailOne.getProfilePic();
                }
        }

        // Runs only for type "1". Otherwise the value stays null here and is replaced by the group
        // name at the merge step below.
        if ((dirtyFlags & 0x20L) != 0) {
                if (chatUserDetailZero != null) {
                    // read chat.userDetail[0].petName
                    chatPetNameOrGroupName = chatUserDetailZero.getPetName();
                }
        }

        // Reached only when the type is not "2". Type "3" adds 0x80, and anything else adds 0x40
        // so the raw message is read.
        if ((dirtyFlags & 0x100L) != 0) {
            if (chatMessageType != null) {
                // read chat.messageType.equals("3")
                chatMessageTypeEqualsVideo = chatMessageType.equals("3");
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (chatMessageTypeEqualsVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // Runs only for chat types other than "1". A missing chat room detail leaves the group
        // name null.
        if ((dirtyFlags & 0x10L) != 0) {
                ChatRoomDetail chatChatRoomDetail = null;
                if (chat != null) {
                    // read chat.chatRoomDetail
                    chatChatRoomDetail = chat.getChatRoomDetail();
                }

                if (chatChatRoomDetail != null) {
                    // read chat.chatRoomDetail.groupName
                    chatRoomDetailGroupName = chatChatRoomDetail.getGroupName();
                }
        }

        if ((dirtyFlags & 0x8000L) != 0) {
                UserDetail chatUserDetailTwo = null;
                if (chatUserDetail != null) {
                    // read chat.userDetail[2]
                    chatUserDetailTwo = getFromList(chatUserDetail, 2);
                }

                if (chatUserDetailTwo != null) {
                    // read chat.userDetail[2].profilePic
                    chatUserDetailTwoProfilePic = chatUserDetailTwo.getProfilePic();
                }
        }

        // Merges the branches: for types other than "1" the group name replaces the pet name. With
        // 0 users the second picture gets "", and with 0 or 1 users the third picture gets "".
        if ((dirtyFlags & 0xaL) != 0) {
                // read chat.chatType.equals("1") ? chat.userDetail[0].petName : chat.chatRoomDetail.groupName
                if (!chatTypeEqualsOne) {
                    chatPetNameOrGroupName = chatRoomDetailGroupName;
                }
                // read chat.userDetail.size() > 0 ? chat.userDetail[1].profilePic : ""
                chatUserPicgroup2Url = ((chatUserDetailSizeGreaterThan0) ? (chatUserDetailOneProfilePic) : (""));
                // read chat.userDetail.size() > 1 ? chat.userDetail[2].profilePic : ""
                if (!chatUserDetailSizeGreaterThan1) {
                    chatUserDetailTwoProfilePic = "";
                }
        }
        else {
                // All three stay null when neither the chat bit nor the invalidate bit is set, but
                // the view updates below are skipped in that case as well.
                chatUserPicgroup2Url = null;
                chatUserDetailTwoProfilePic = null;
                chatPetNameOrGroupName = null;
        }

        // Example: a type of "5" takes 0x100 and then 0x40, so the message is shown as it is. A
        // null chat leaves it null.
        if ((dirtyFlags & 0x40L) != 0) {
                if (chat != null) {
                    // read chat.message
                    chatMessageOrVideo = chat.getMessage();
                }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // read chat.messageType.equals("3") ? "Video" : chat.message
                if (chatMessageTypeEqualsVideo) {
                    chatMessageOrVideo = "Video";
                }
        }
        else {
                // For a photo this becomes null, and the next step ignores it in favour of
                // "Photo".
                chatMessageOrVideo = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // read chat.messageType.equals("2") ? "Photo" : chat.messageType.equals("3") ? "Video" : chat.message
                chatMessageTxtText = ((chatMessageTypeEqualsImage) ? ("Photo") : (chatMessageOrVideo));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.chatMessageCount, chatUnreadCount);
            // The text comes from getUnreadCount, while visibility comes from unreadMsgCount()
            // being above zero. A count of 0 passes false.
            BindingAdapterKt.visibility(this.chatMessageCount, chatUnreadMsgCountGreaterThan0);
            TextViewBindingAdapter.setText(this.chatMessageTxt, chatMessageTxtText);
            TextViewBindingAdapter.setText(this.chatPetName, chatPetNameOrGroupName);
            BindingAdapterKt.commentDateFormat(this.chatTime, chatMessageTime);
            BindingAdapterKt.makeVisibleAndGone(this.chatUserName, chatTypeEqualsOne);
            TextViewBindingAdapter.setText(this.chatUserName, chatUserNameMentionAt);
            // The first user's picture is loaded into both the single avatar and the first group
            // picture. Only the single avatar's visibility changes here: VISIBLE for type "1",
            // otherwise INVISIBLE, so it keeps its space.
            BindingAdapterKt.loadImage(this.chatUserPic, chatUserDetailZeroProfilePic);
            this.chatUserPic.setVisibility(chatTypeEqualsOneViewVisibleViewInvisible);
            BindingAdapterKt.loadImage(this.chatUserPicGroup1, chatUserDetailZeroProfilePic);
            BindingAdapterKt.loadImage(this.chatUserPicgroup2, chatUserPicgroup2Url);
            BindingAdapterKt.loadImage(this.chatUserPicgroup3, chatUserDetailTwoProfilePic);
            // The group container shows only for type "2" and is GONE otherwise. A null or other
            // type therefore shows neither the group container nor the single avatar.
            this.mboundView3.setVisibility(chatTypeEqualsGroupViewVisibleViewGone);
        }
        // Runs only on a rebind after invalidateAll. The same two listener objects are reused each
        // time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback82);
            this.mboundView1.setOnLongClickListener(mCallback83);
        }
    }
    /**
     * Returns true only when click, chat and the chat's room detail are all non-null and
     * onItemLongPress returns true. In every other case the long press is reported as not handled.
     * The position is passed through as it is and may be null.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // chat != null
        boolean chatJavaLangObjectNull = false;
        // position
        java.lang.Integer position = mPosition;
        // chat
        com.lorvetor.models.chat.petschatlist.Chat chat = mChat;
        // click
        com.lorvetor.views.fragments.chats.adapters.MyChatsAdapter.ChatItemClickListener click = mClick;
        // chat.chatRoomDetail != null
        boolean chatChatRoomDetailJavaLangObjectNull = false;
        // chat.chatRoomDetail
        com.lorvetor.models.chat.petschatlist.ChatRoomDetail chatChatRoomDetail = null;
        // value returned to the long click listener
        boolean callbackReturnValue = false;

        clickJavaLangObjectNull = (click) != (null);
        chatJavaLangObjectNull = (chat) != (null);
        if (clickJavaLangObjectNull) {
            if (chatJavaLangObjectNull) {

                chatChatRoomDetail = chat.getChatRoomDetail();

                chatChatRoomDetailJavaLangObjectNull = (chatChatRoomDetail) != (null);
                if (chatChatRoomDetailJavaLangObjectNull) {

                    callbackReturnValue = click.onItemLongPress(chatChatRoomDetail.getChatRoom(), position);
                }
            }
        }
        return callbackReturnValue;
    }
    /**
     * The tap is forwarded whenever a listener is set, even when the chat is null, so onTapChat
     * can receive null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // chat
        com.lorvetor.models.chat.petschatlist.Chat chat = mChat;
        // click
        com.lorvetor.views.fragments.chats.adapters.MyChatsAdapter.ChatItemClickListener click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onTapChat(chat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): chat
        flag 2 (0x4L): click
        flag 3 (0x8L): null (invalidate all)
        0x10L / 0x20L: chat.chatType.equals("1") false / true
        0x40L / 0x80L: chat.messageType.equals("3") false / true
        0x100L / 0x200L: chat.messageType.equals("2") false / true
        0x400L / 0x800L: chat.chatType.equals("1") false / true
        0x1000L / 0x2000L: chat.userDetail.size() > 0 false / true
        0x4000L / 0x8000L: chat.userDetail.size() > 1 false / true
        0x10000L / 0x20000L: chat.chatType.equals("2") false / true
    flag mapping end*/
}
