/*
 * Connects the chat list screen's views to a ChatFragmentListener and a DataList. Setting either
 * variable raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed: the
 * search field's text watcher follows the listener, and the empty-chat label follows whether the
 * data's chat list is empty. The add-group image gets its click listener only on a full
 * invalidation, and its clicks reach whichever listener is current at click time through
 * _internalCallbackOnClick.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class FragmentChatBindingImpl extends FragmentChatBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.caht_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.chat_rv, 6);
        sViewsWithIds.put(R.id.error_msg_txt, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mAddGroupListener;
    /**
     * Created on the first bind that has a listener, then reused on later binds with only its
     * target swapped.
     */
    private com.lorvetor.databinding.FragmentChatBindingImpl.OnTextChangedImpl mOnTextChanged;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each index from 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // These tags were only needed to locate the expression views while mapping, so they are
        // cleared afterwards.
        this.emptyChatTv.setTag(null);
        this.exploreSearchView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mAddGroupListener = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Runs after every final field is set; the field initializer of mDirtyFlags has already
        // run, and its value is replaced here with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings (0x4 & 0x5, 0x4 & 0x6 and 0x4 &
                // 0x4 are all nonzero), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a value of the wrong type for a known
        // id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.chats.ChatFragmentListener) variable);
        }
        else if (13 == variableId) {
            setData((com.lorvetor.models.chat.petschatlist.DataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.chats.ChatFragmentListener Listener) {
        // The field is written before the bit is raised, so the bind this call triggers sees the
        // new listener; 0x1 belongs to the 0x5 mask that rebuilds the text watcher.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvetor.models.chat.petschatlist.DataList Data) {
        // 0x2 belongs only to the 0x6 mask. For example, flags 0x2 give 0x2 & 0x5 = 0, so the
        // watcher is left alone, and 0x2 & 0x6 = 0x2, so the empty-chat label is recomputed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // raises its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.InverseBindingListener edittextandroidTextAttrChanged = null;
        com.lorvetor.views.fragments.chats.ChatFragmentListener listener = mListener;
        boolean dataChatsIsEmpty = false;
        com.lorvetor.models.chat.petschatlist.DataList data = mData;
        java.util.List<com.lorvetor.models.chat.petschatlist.Chat> dataChats_ = null;
        com.lorvetor.databinding.FragmentChatBindingImpl.OnTextChangedImpl listenerOnTextChanged = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null listener the wrapper is neither created nor updated, so
                // listenerOnTextChanged stays null and the search field gets no text-changed
                // callback.
                if (listener != null) {
                    // reuse one text-changed wrapper per binding
                    if (mOnTextChanged == null) {
                        mOnTextChanged = new com.lorvetor.databinding.FragmentChatBindingImpl.OnTextChangedImpl();
                    }
                    listenerOnTextChanged = mOnTextChanged.setValue(listener);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null DataList and a null chats list both leave dataChatsIsEmpty false, which
                // makeVisibleAndGone receives the same way as a non-empty list.
                if (data != null) {
                    // read data.chats
                    dataChats_ = data.getChats();
                }


                if (dataChats_ != null) {
                    // read data.chats.isEmpty()
                    dataChatsIsEmpty = dataChats_.isEmpty();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mAddGroupListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Installs only an on-text-changed callback; the before-change and after-change
            // callbacks and the inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exploreSearchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)listenerOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)edittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives true only when the data and its chats list are both non-null and the list
            // has no items.
            com.lorvetor.utilities.extensions.BindingAdapterKt.makeVisibleAndGone(this.emptyChatTv, dataChatsIsEmpty);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvetor.views.fragments.chats.ChatFragmentListener listener = mListener;

        boolean androidDatabindingAdaptersViewBindingAdapterOnClickListenerComChatFragmentAddGroupNavListenerListenerJavaLangObjectNull = false;



        // A click while no listener is set does nothing.
        androidDatabindingAdaptersViewBindingAdapterOnClickListenerComChatFragmentAddGroupNavListenerListenerJavaLangObjectNull = (listener) != (null);
        if (androidDatabindingAdaptersViewBindingAdapterOnClickListenerComChatFragmentAddGroupNavListenerListenerJavaLangObjectNull) {




            listener.onAddGroupClick();
        }
    }
    /**
     * Adapts a ChatFragmentListener to the text-changed callback type that the binding adapter
     * expects, holding one listener at a time.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorvetor.views.fragments.chats.ChatFragmentListener value;
        public OnTextChangedImpl setValue(com.lorvetor.views.fragments.chats.ChatFragmentListener value) {
            this.value = value;
            // Returns null for a null listener, so the caller hands null to setTextWatcher instead
            // of a wrapper with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
            // Passes all four arguments through unchanged: the text, the start index, the length
            // replaced and the length added.
            value.onTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
