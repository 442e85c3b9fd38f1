/*
 * Binds the media selection bottom sheet and turns taps on its two buttons into
 * ChatSelectionListener calls. Both buttons get their click callbacks on the first pass after a
 * full invalidation (bit 0x2). setListener only sets bit 0x1, which executeBindings does not test,
 * because each callback reads mListener when tapped. _internalCallbackOnClick dispatches on the
 * callback id: 1 calls onPhotoSelection and 2 calls onVideoSelection.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChatMediaSelectionBottomSheetBindingImpl extends ChatMediaSelectionBottomSheetBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; all three slots, root included, come from layout tags.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;

    public ChatMediaSelectionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatMediaSelectionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself is slot 0 and becomes attachmentContainer; slot 2 is materialButton and
        // slot 1 is materialButton2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.attachmentContainer.setTag(null);
        this.materialButton.setTag(null);
        this.materialButton2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings checks.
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

    // variable id 26 = listener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the listener's id; any other id returns false and leaves the binding unchanged.
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.chats.ChatSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.lorvetor.views.fragments.chats.ChatSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 26, then requests a rebind that only clears the flags.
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
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Callbacks are attached only when 0x2 is present; after that, listener changes cost
            // no view work.
            this.materialButton.setOnClickListener(mCallback159);
            this.materialButton2.setOnClickListener(mCallback158);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any sourceId other than 1 or 2 falls through the switch with no effect.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvetor.views.fragments.chats.ChatSelectionListener listener = mListener;

                // mListener is read once into a local, so the check and the call use the same
                // object; with a null listener the video tap does nothing.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onVideoSelection();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.lorvetor.views.fragments.chats.ChatSelectionListener listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                // Same single read as above; a null listener makes the photo tap a no-op.
                if (listenerJavaLangObjectNull) {

                    listener.onPhotoSelection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
