/*
 * Wires the breed sheet to its listener through a bit set of dirty flags. setListener ORs in flag
 * 0x4 and asks for a rebind, and invalidateAll, run once from the constructor, assigns 0x8.
 * executeBindings swaps the flags out under the lock. On 0x8 it attaches the two click callbacks
 * to the root layout and the add button. On 0x4 or 0x8 it installs a text watcher that forwards
 * the search field's onTextChanged to the listener. Clicks reach _internalCallbackOnClick with
 * each callback's id, and the listener is read at click time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds breed_bottom_sheet: the search text, the add button and a tap outside the fields go to
 * the listener.
 */
public class BreedBottomSheetBindingImpl extends BreedBottomSheetBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the empty-state text and the list are found by id. Slots 1 and 2, the search field
        // and the add button, are found by their binding tags, which the constructor clears.
        sViewsWithIds.put(com.lorvetor.R.id.empty_chat_tv, 3);
        sViewsWithIds.put(com.lorvetor.R.id.breed_rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Created on first need and then reused, so a new listener only replaces the wrapped value
     * through setValue instead of allocating another wrapper.
     */
    private OnTextChangedImpl mListenerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Inverse Binding Event Handlers

    public BreedBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout 0, search field 1, add button 2, empty text 3, list 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BreedBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Binding tags are cleared once the views are mapped, so these views carry no binding tag
        // afterwards.
        this.exploreSearchView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.yesBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x8, so the first executeBindings attaches the click listeners and the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x4 is replaced. Nothing is lost: 0x8
                // alone passes both the 0x8 and the 0xC checks in executeBindings, and the
                // listener is read fresh there.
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
        // Only BR.listener is accepted. Any other id returns false and changes nothing.
        if (com.lorvetor.BR.listener == variableId) {
            setListener((com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // ORed in, so a pending first-pass flag 0x8 is kept alongside it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lorvetor.BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setListener that arrives
            // during this pass sets a fresh flag and gets its own rebind, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheetListener listener = mListener;
        OnTextChangedImpl listenerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        // 0xC is flags 0x4 and 0x8 together, so the watcher is rebuilt when the listener changes
        // or on the first pass. With a null listener the wrapper stays null, and the watcher is
        // set with no onTextChanged handler.
        if ((dirtyFlags & 0xcL) != 0) {
                if (listener != null) {
                    // read listener::onTextChanged
                    listenerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mListenerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mListenerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mListenerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(listener));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
            this.yesBtn.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exploreSearchView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)listenerOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheetListener value;
        public OnTextChangedImpl setValue(com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheetListener value) {
            this.value = value;
            // Returns null for a null listener, so the adapter gets no handler. The instance still
            // keeps the value it was given.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.profile.edit_profile.BreedBottomSheetListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // A click that comes before a listener is set, or after it is cleared, is dropped.
        if (!listenerJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                listener.onOutSideClick();
                break;
            }
            case 2: {
                listener.addOtherBreed();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unused
        flag 1 (0x2L): unused
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
