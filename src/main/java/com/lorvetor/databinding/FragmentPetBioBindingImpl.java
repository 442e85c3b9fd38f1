/*
 * Binds the pet-bio screen's views to a PetBioListener. The constructor takes views from an
 * eight-slot array built by mapBindings, clears their tags, creates four callback objects and
 * marks everything dirty. After requestRebind, executeBindings attaches those callbacks to the
 * back, next and skip buttons, passes a function to the included sign-out binding, and then
 * rebinds that child. A tap comes back through _internalCallbackOnClick or
 * _internalCallbackInvoke, which read mListener at that moment, so a later setListener takes
 * effect without re-attaching anything. mDirtyFlags is shared between the setters and
 * executeBindings and is only touched under this object's lock.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.generated.callback.Function0;
import com.lorvetor.generated.callback.OnClickListener;
import com.lorvetor.views.fragments.completeprofile.PetBioFragment;
import com.lorvetor.views.fragments.completeprofile.PetBioListener;

public class FragmentPetBioBindingImpl extends FragmentPetBioBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eight slots match the count passed to mapBindings. Slot 2, the FrameLayout, hosts
        // the included sign_out layout, and that layout's binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"sign_out"},
            new int[] {5},
            new int[] {com.lorvetor.R.layout.sign_out});
        // These views have ids but no binding expressions: name_txt goes to slot 6 and pet_bio to
        // slot 7, which the constructor casts to TextView and EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetor.R.id.name_txt, 6);
        sViewsWithIds.put(com.lorvetor.R.id.pet_bio, 7);
    }
    @Nullable
    private final android.widget.ScrollView mboundView0;
    @Nullable
    private final com.lorvetor.databinding.SignOutBinding mboundView2;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final kotlin.jvm.functions.Function0 mCallback8;

    /**
     * Starts with every bit set. Bit 0x2 records a listener change and bit 0x8 a full rebind
     * requested by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentPetBioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices and casts here must agree with the static tables above; a mismatch fails
     * with a ClassCastException when the screen is built.
     */
    private FragmentPetBioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the layout tag on each bound view; setRootTag below then ties the root to this
        // binding.
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lorvetor.databinding.SignOutBinding) bindings[5];
        // Registers the included sign-out binding as a child of this one.
        setContainedBinding(this.mboundView2);
        this.nextBtn.setTag(null);
        this.signout.setTag(null);
        this.skipBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.lorvetor.generated.callback.Function0(this, 2);
        // Sets bit 0x8 so that the first executeBindings attaches all the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, because its bindings only run through
        // executeBindingsOn in this class.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if either this binding or the included sign-out binding has
        // changes that are not yet bound.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        // variable ids: 17 = fragment, 26 = listener, 40 = petname
        if (17 == variableId) {
            setFragment((PetBioFragment) variable);
        }
        else if (26 == variableId) {
            setListener((PetBioListener) variable);
        }
        else if (40 == variableId) {
            setPetname((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, because executeBindings
     * reads neither the fragment nor the pet name.
     */
    public void setFragment(@Nullable PetBioFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setListener(@Nullable PetBioListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings acts only on bit 0x8. A new listener still works because every
            // callback reads mListener when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPetname(@Nullable String Petname) {
        this.mPetname = Petname;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field is tracked and a
        // field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetBioListener listener = mListener;

        // Listeners are attached only on a full invalidation. They never need replacing, because
        // each callback looks up the current listener when it is invoked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backBtn.setOnClickListener(mCallback7);
            this.mboundView2.setFunction(mCallback8);
            this.nextBtn.setOnClickListener(mCallback10);
            this.skipBtn.setOnClickListener(mCallback9);
        }
        // Runs the child's bindings after setFunction, so the sign-out view picks up the new
        // function in the same pass.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetBioListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // Only the sign-out function, source id 2, reaches this method, so sourceId is not
        // checked. With a null listener the tap does nothing.
        if (listenerJavaLangObjectNull) {
            listener.onSignOut();
        }
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 3 and 4 come from the OnClickListener objects built in the constructor. Any other
        // id matches no case and nothing happens.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.PetBioListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // A click that arrives before setListener, or after it is set to null, is ignored.
                if (listenerJavaLangObjectNull) {
                    listener.onBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.PetBioListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onNext();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.PetBioListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSkip();
                }
                break;
            }
        }
    }
}
