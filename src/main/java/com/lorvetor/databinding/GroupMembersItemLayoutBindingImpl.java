/*
 * Concrete group-member row binding. It maps the row's views, including the included chat-user
 * binding, and sets one dirty bit per changed input. On rebind it derives the follow button's
 * background and the admin-dependent visibility from the member details. Clicks on the follow
 * button and options image go through two callback objects with ids 1 and 2. Those report to
 * _internalCallbackOnClick, which forwards to the current listener with the current member. The
 * included binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed along with this one, so both stay in step.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.BR;
import com.lorvetor.R;

public class GroupMembersItemLayoutBindingImpl extends GroupMembersItemLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) includes one layout, which lands in slot 3 of the bindings array. The
        // divider is found by id in slot 4; slots 1 and 2 are found by tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"chat_user_common_layout"},
            new int[] {3},
            new int[] {com.lorvetor.R.layout.chat_user_common_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line1, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback162;
    private final android.view.View.OnClickListener mCallback161;

    public GroupMembersItemLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, follow button, options image, included binding, divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupMembersItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, watched as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.lorvetor.databinding.ChatUserCommonLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used to locate the tagged views once they are mapped.
        this.followUnfollowBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionMenuBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Setting it alone makes every branch in
                // executeBindings that tests it run.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated as well; otherwise its
        // views would not be refreshed.
        icl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (icl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 and 58 are the property ids the two setters notify with. Any other id returns false.
        if (57 == variableId) {
            setUserClickListener((com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener) variable);
        }
        else if (58 == variableId) {
            setUserDetails((com.lorvetor.models.chat.petschatlist.UserDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserClickListener(@Nullable com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener UserClickListener) {
        this.mUserClickListener = UserClickListener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setUserDetails(@Nullable com.lorvetor.models.chat.petschatlist.UserDetail UserDetails) {
        this.mUserDetails = UserDetails;
        synchronized(this) {
            // Bit 0x4 marks the member details as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe with one lifecycle.
        icl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcl((com.lorvetor.databinding.ChatUserCommonLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcl(com.lorvetor.databinding.ChatUserCommonLayoutBinding Icl, int fieldId) {
        switch (fieldId) {
            // Any property change on the included binding sets bit 0x1 and returns true, which
            // asks for a rebind. No branch tests 0x1 itself; the executeBindingsOn call at the end
            // handles the included binding.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener userClickListener = mUserClickListener;
        com.lorvetor.models.chat.petschatlist.UserDetail userDetails = mUserDetails;
        java.lang.String userDetailsFollowStatus = null;
        java.lang.String followUnfollowBgFollowStatus = null;
        boolean userDetailsAdmin = false;
        boolean userDetailsAdminNot = false;

        // Mask 0xc covers the member details (0x4) and a full refresh (0x8). With null details,
        // the status stays null and admin stays false, so userDetailsAdminNot is true. For an
        // admin member it is false.
        if ((dirtyFlags & 0xcL) != 0) {

                if (userDetails != null) {
                    // read userDetails.followStatus
                    userDetailsFollowStatus = userDetails.getFollowStatus();
                    // read userDetails.admin
                    userDetailsAdmin = userDetails.isAdmin();
                }
            followUnfollowBgFollowStatus = userDetailsFollowStatus;

            // read !userDetails.admin
            userDetailsAdminNot = !userDetailsAdmin;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // One flag drives both the follow button and the options image, so both follow the
            // member's admin state together.
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.followUnfollowBtn, userDetailsAdminNot);
            com.lorvetor.utilities.extensions.BindingAdapterKt.followUnfollowBg(this.followUnfollowBtn, followUnfollowBgFollowStatus);
            this.icl.setUserDetails(userDetails);
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.optionMenuBtn, userDetailsAdminNot);
        }
        // Only a full refresh attaches the click callbacks. They read the listener and member at
        // click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.followUnfollowBtn.setOnClickListener(mCallback161);
            this.optionMenuBtn.setOnClickListener(mCallback162);
        }
        // Mask 0xa covers the listener (0x2) or a full refresh (0x8). After setUserClickListener
        // alone, dirtyFlags is 0x2, so setChatClick runs and the 0xc branch is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.icl.setChatClick(userClickListener);
        }
        // Runs the included binding after its variables were set above, so it shows the new member
        // and listener in the same pass.
        executeBindingsOn(icl);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userClickListener
        final com.lorvetor.views.fragments.chats.adapters.ChatGroupUsersAdapter.ChatUserClickListener userClickListener = mUserClickListener;
        // userDetails
        final com.lorvetor.models.chat.petschatlist.UserDetail userDetails = mUserDetails;
        // userClickListener != null
        boolean androidxDatabindingViewDataBindingSafeUnboxUserClickListenerAny1 = false;

        // Reads the fields at click time, not the values from the last binding pass. Id 2 is the
        // options image and 1 the follow button. A null listener makes either click a no-op, and a
        // null userDetails is passed through as is.
        switch(sourceId) {
            case 2: {
                // userClickListener != null
                androidxDatabindingViewDataBindingSafeUnboxUserClickListenerAny1 = (userClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxUserClickListenerAny1) {
                    userClickListener.onMenuClick(userDetails);
                }
                break;
            }
            case 1: {
                // userClickListener != null
                androidxDatabindingViewDataBindingSafeUnboxUserClickListenerAny1 = (userClickListener) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxUserClickListenerAny1) {
                    userClickListener.onFollowUnfollow(userDetails);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icl
        flag 1 (0x2L): userClickListener
        flag 2 (0x4L): userDetails
        flag 3 (0x8L): null
    flag mapping end*/
}
