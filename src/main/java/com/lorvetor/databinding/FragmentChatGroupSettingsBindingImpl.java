/*
 * Binds the group chat settings views to a ChatSettingsListener, a group name and a chat type.
 * Each setter stores its value, raises its own bit (0x1, 0x2 or 0x4) and requests a rebind, while
 * invalidateAll raises 0x8, which the constructor uses to force the first full bind.
 * executeBindings takes and clears the bits, then sets the name text on 0x2 or 0x8, toggles the
 * chat-views group on 0x4 or 0x8, and attaches the three click listeners only on 0x8. Each click
 * returns through _internalCallbackOnClick keyed by its source id.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class FragmentChatGroupSettingsBindingImpl extends FragmentChatGroupSettingsBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached only by id take slots 6 to 16; slots 0 to 5 hold the root and the tagged
        // views that carry expressions.
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.group_name, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.relativeLayout3, 9);
        sViewsWithIds.put(R.id.button_group_walk_request, 10);
        sViewsWithIds.put(R.id.posOne, 11);
        sViewsWithIds.put(R.id.posTwo, 12);
        sViewsWithIds.put(R.id.message_notifications_txt, 13);
        sViewsWithIds.put(R.id.view_line1, 14);
        sViewsWithIds.put(R.id.members_txt, 15);
        sViewsWithIds.put(R.id.chat_user_rv, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mLeaveGroupListener;
    @Nullable
    private final android.view.View.OnClickListener mBackListener;
    @Nullable
    private final android.view.View.OnClickListener mAddMembersListener;

    public FragmentChatGroupSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentChatGroupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[11]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            );
        this.addMembersTxt.setTag(null);
        this.backBtn.setTag(null);
        this.groupChatViews.setTag(null);
        this.leaveGroupTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mLeaveGroupListener = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mBackListener = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mAddMembersListener = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the masks 0xc, 0x8 and 0xa, so a full invalidation refreshes the
                // group visibility, the click listeners and the name text together.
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
        // Ids that are not handled here return false, and a mistyped value for a handled id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.chats.ChatSettingsListener) variable);
        }
        else if (19 == variableId) {
            setGrName((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setChatType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.chats.ChatSettingsListener Listener) {
        // Bit 0x1 appears in no mask in executeBindings; a new listener still works without a
        // rebind because each click reads mListener when it happens.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setGrName(@Nullable String GrName) {
        this.mGrName = GrName;
        synchronized(this) {
            // 0x2 combined with 0x8 forms the 0xa mask, so a name change refreshes only the name
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable String ChatType) {
        this.mChatType = ChatType;
        synchronized(this) {
            // 0x4 combined with 0x8 forms the 0xc mask that recomputes the group's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together means a setter that runs mid-bind raises its bit
        // again for the next pass instead of having it dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.chats.ChatSettingsListener listener = mListener;
        java.lang.String grName = mGrName;
        java.lang.String chatType = mChatType;
        int chatChatTypeEqualsConstants1ViewGONEViewVISIBLE = 0;
        boolean chatChatTypeEqualsConstants1 = false;

        if ((dirtyFlags & 0xcL) != 0) {


                // A null chat type counts as not equal to "1", so the group stays visible.
                if (chatType != null) {
                    // read chatType.equals("1")
                    chatChatTypeEqualsConstants1 = chatType.equals("1");
                }
            // The result is recorded only in the local snapshot, as 0x20 for a match and 0x10
            // otherwise, and the ternary below reads 0x20. For example, chatType "1" with flags
            // 0x4 becomes 0x24, which gives View.GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                if(chatChatTypeEqualsConstants1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read chatType.equals("1") ? View.GONE : View.VISIBLE
                chatChatTypeEqualsConstants1ViewGONEViewVISIBLE = ((dirtyFlags & 0x20L) != 0) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The three listener objects never change after construction, so they are attached only on
        // a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addMembersTxt.setOnClickListener(mAddMembersListener);
            this.backBtn.setOnClickListener(mBackListener);
            this.leaveGroupTv.setOnClickListener(mLeaveGroupListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A ConstraintLayout Group applies this visibility to every view it references.
            this.groupChatViews.setVisibility(chatChatTypeEqualsConstants1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs when the name or a full invalidation is pending; a change of chat type alone
            // leaves the text as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, grName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id that matches no case is ignored, and in each case a click is also dropped while no
        // listener is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.ChatSettingsListener listener = mListener;
                if (listener != null) {
                    listener.onLeaveGroupBtnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.ChatSettingsListener listener = mListener;
                if (listener != null) {
                    listener.onBackBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.ChatSettingsListener listener = mListener;
                if (listener != null) {
                    listener.onAddMembersBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
