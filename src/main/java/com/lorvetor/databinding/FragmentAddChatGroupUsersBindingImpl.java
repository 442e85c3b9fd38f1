/*
 * Concrete binding for fragment_add_chat_group_users that finds the layout's seven indexed views,
 * tracks a two-bit dirty mask, and wires the add and back buttons to one shared click switch.
 * setListener marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings
 * clears the mask under the lock and attaches the click handlers only when 0x2 is present. The
 * handlers read mListener at click time, so a replaced listener takes effect on the next click.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.generated.callback.OnClickListener;
import com.lorvetor.views.fragments.chats.AddGroupUsersListener;

public class FragmentAddChatGroupUsersBindingImpl extends FragmentAddChatGroupUsersBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions go to slots 3 to 6; slots 0 to 2 hold the root and the
        // two tagged buttons.
        sViewsWithIds.put(R.id.added_user_rv, 3);
        sViewsWithIds.put(R.id.add_group_sv, 4);
        sViewsWithIds.put(R.id.suggestion_txt, 5);
        sViewsWithIds.put(R.id.group_users_rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback153;
    private final View.OnClickListener mCallback152;

    public FragmentAddChatGroupUsersBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots match indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddChatGroupUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate the buttons and the root.
        this.addGroupBtn.setTag(null);
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 2);
        mCallback152 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit, and it is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 26 is the only one this layout accepts; any other id returns false and
        // stores nothing.
        if (26 == variableId) {
            setListener((AddGroupUsersListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable AddGroupUsersListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 causes a pass but changes no view, because executeBindings checks only 0x2.
            mDirtyFlags |= 0x1L;
        }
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
            // Taken and reset under the lock, so bits set by a concurrent setter carry into the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.chats.AddGroupUsersListener listener = mListener;

        // For example, right after construction the mask is 0x2, so both handlers are attached;
        // after a later setListener it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addGroupBtn.setOnClickListener(mCallback153);
            this.backBtn.setOnClickListener(mCallback152);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and is ignored, and a null listener makes either
        // click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.AddGroupUsersListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAddGroupUserClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.AddGroupUsersListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onBackBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
