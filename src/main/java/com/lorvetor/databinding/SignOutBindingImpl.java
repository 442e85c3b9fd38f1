/*
 * Wires the sign_out layout's root to a Kotlin function with no arguments. setFunction only stores
 * the function and sets a flag, because the click callback looks up the current function when a
 * click arrives. The listener itself is attached once, in the first binding pass after a full
 * refresh. With no function set, a click does nothing.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the sign_out layout: a click anywhere on it invokes the bound function.
 */
public class SignOutBindingImpl extends SignOutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the text view, which has an id but no expressions; slot 0 is the root.
        sViewsWithIds.put(com.lorvetor.R.id.sign_out_text, 1);
    }
    // views
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public SignOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SignOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root, exposed as signout, has its tag cleared so the layout's tag string is not left
        // on it.
        this.signout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and the only one that makes executeBindings act.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a Function0 throws ClassCastException,
        // though its type arguments are not checked at run time.
        if (com.lorvetor.BR.function == variableId) {
            setFunction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunction(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> Function) {
        this.mFunction = Function;
        synchronized(this) {
            // Setting 0x1 marks a rebind as pending, yet executeBindings ignores that bit, since
            // the function is looked up at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorvetor.BR.function);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The layout observes no fields, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means bits set during the pass survive to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.signout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // function
        kotlin.jvm.functions.Function0<kotlin.Unit> function = mFunction;
        // function != null
        boolean functionJavaLangObjectNull = false;

        functionJavaLangObjectNull = (function) != (null);
        if (functionJavaLangObjectNull) {

            function.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): function
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
