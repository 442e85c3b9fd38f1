/*
 * Binds one user entry view: a UserDetail fills the message, pet name, user name and picture, and
 * a click on the root layout hands that UserDetail to a ChatUserClickListener. The setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings reads those bits and, while running,
 * adds bit 0x10 or 0x8 for the admin or plain pet-name branch before building the text. The click
 * listener is attached only on the full pass and reads the current values when a click happens.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatUserCommonLayoutBindingImpl extends ChatUserCommonLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Single click callback with source id 1, attached to rootLayout, so the click handler needs
     * no id check.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings gathers the five tagged views. Index 0 is the root ConstraintLayout, which the
     * base class does not hold, so this class keeps it as rootLayout.
     */
    public ChatUserCommonLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChatUserCommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.chatMessageTxt.setTag(null);
        this.chatPetName.setTag(null);
        this.chatUserName.setTag(null);
        this.chatUserPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Called last so the full pass can attach mCallback5 and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and every update mask below includes it.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (58 == variableId) {
            setUserDetails((com.lorvetor.models.chat.petschatlist.UserDetail) variable);
        }
        else if (9 == variableId) {
            setChatClick((com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserDetails(@Nullable com.lorvetor.models.chat.petschatlist.UserDetail UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * The chatClick bit 0x2 updates no view; clicks read mChatClick when they happen.
     */
    public void setChatClick(@Nullable com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener ChatClick) {
        this.mChatClick = ChatClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can start a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so setters called during this pass mark bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDetailsPetName = null;
        java.lang.String userDetailsPetNameAdmin = null;
        java.lang.String userDetailsIsAdminPetName = null;
        java.lang.String userDetailsProfilePic = null;
        java.lang.String userDetailsRecentMessage = null;
        java.lang.String userDetailsUserName = null;
        com.lorvetor.models.chat.petschatlist.UserDetail userDetails = mUserDetails;
        java.lang.String atest = null;
        boolean userDetailsIsAdmin = false;
        com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener chatClick = mChatClick;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null userDetails leaves every read at its default (null strings, isAdmin
                // false), so the non-admin pet-name branch is taken.
                if (userDetails != null) {
                    // read userDetails.getProfilePic()
                    userDetailsProfilePic = userDetails.getProfilePic();
                    // read userDetails.getUserName()
                    userDetailsUserName = userDetails.getUserName();
                    // read userDetails.getRecentMessage()
                    userDetailsRecentMessage = userDetails.getRecentMessage();
                    // read userDetails.isAdmin()
                    userDetailsIsAdmin = userDetails.isAdmin();
                }
                // Chooses the pet-name branch: bit 0x10 for an admin, 0x8 otherwise. These bits
                // live only in the local copy and make the next block read the pet name for either
                // branch.
                if((dirtyFlags & 0x5L) != 0) {
                    if(userDetailsIsAdmin) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ("@") + (userDetailsUserName)
                    atest = ("@") + (userDetailsUserName);
        }
        if ((dirtyFlags & 0x18L) != 0) {


                if (userDetails != null) {
                    // read userDetails.getPetName()
                    userDetailsPetName = userDetails.getPetName();
                }


                // Only the admin branch builds the suffixed text; for example, pet name "Rex"
                // becomes "Rex (Admin)".
                if ((dirtyFlags & 0x10L) != 0) {


                        // read (userDetailsPetName) + (" (Admin)")
                        userDetailsPetNameAdmin = (userDetailsPetName) + (" (Admin)");
                }
        }
        // Picks the suffixed or the plain pet name; a non-admin with pet name "Rex" shows just
        // "Rex".
        if ((dirtyFlags & 0x5L) != 0) {

                // read userDetailsIsAdmin ? userDetailsPetNameAdmin : userDetailsPetName
                userDetailsIsAdminPetName = ((userDetailsIsAdmin) ? (userDetailsPetNameAdmin) : (userDetailsPetName));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMessageTxt, userDetailsRecentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatPetName, userDetailsIsAdminPetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatUserName, atest);
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.chatUserPic, userDetailsProfilePic);
            // isAdmin also goes to the circle adapter for chatUserPic, right after the image load.
            com.lorvetor.utilities.extensions.BindingAdapterKt.circle(this.chatUserPic, userDetailsIsAdmin);
        }
        // The root click listener is attached only on the full pass, not on later updates.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userDetails
        com.lorvetor.models.chat.petschatlist.UserDetail userDetails = mUserDetails;
        // chatClick
        com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener chatClick = mChatClick;
        // chatClick != null
        boolean chatClickJavaLangObjectNull = false;



        // chatClick != null
        chatClickJavaLangObjectNull = (chatClick) != (null);
        // A null chatClick makes the click a no-op; otherwise onSelectUser receives the current
        // mUserDetails, which may be null.
        if (chatClickJavaLangObjectNull) {



            chatClick.onSelectUser(userDetails);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetails
        flag 1 (0x2L): chatClick
        flag 2 (0x4L): null
        flag 3 (0x8L): userDetails.isAdmin()? userDetails.getPetName() + " \(Admin\)" : userDetails.getPetName()
        flag 4 (0x10L): userDetails.isAdmin()? userDetails.getPetName() + " \(Admin\)" : userDetails.getPetName()
    flag mapping end*/
}
