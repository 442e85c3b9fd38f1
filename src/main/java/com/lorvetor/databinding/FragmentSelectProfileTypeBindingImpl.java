/*
 * Wires the profile-type selection screen. The constructor pulls 17 view slots out of the inflated
 * layout, including a nested sign-out binding, and builds one callback object for each clickable
 * view plus one for the nested binding's function. A 64-bit dirty mask records pending work:
 * invalidateAll and setListener set bits and request a rebind, and executeBindings later snapshots
 * and clears the mask, attaching the callbacks only when the full-rebind bit is set. Each click,
 * and the nested sign-out function, comes back through _internalCallbackOnClick or
 * _internalCallbackInvoke, which read the current listener at that moment and do nothing while it
 * is null.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSelectProfileTypeBindingImpl extends FragmentSelectProfileTypeBinding implements com.lorvetor.generated.callback.OnClickListener.Listener, com.lorvetor.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots match the count passed to mapBindings: slot 0 is the root, 1 to 6 are
        // tagged views, 7 is the included binding, and 8 to 16 are the id-only views registered
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The FrameLayout in slot 2 hosts an included sign_out layout whose binding lands in slot
        // 7, which is where the constructor reads mboundView2 from.
        sIncludes.setIncludes(2, 
            new String[] {"sign_out"},
            new int[] {7},
            new int[] {com.lorvetor.R.layout.sign_out});
        // Views found by id rather than by binding tag; each id goes to the slot number given, so
        // the constructor can cast bindings[8] through bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetor.R.id.guideline2, 8);
        sViewsWithIds.put(com.lorvetor.R.id.welcome_txt, 9);
        sViewsWithIds.put(com.lorvetor.R.id.pet_app_tv, 10);
        sViewsWithIds.put(com.lorvetor.R.id.set_profile_txt, 11);
        sViewsWithIds.put(com.lorvetor.R.id.cat_or_dog_txt, 12);
        sViewsWithIds.put(com.lorvetor.R.id.dog_layout, 13);
        sViewsWithIds.put(com.lorvetor.R.id.dog_txt, 14);
        sViewsWithIds.put(com.lorvetor.R.id.cat_layout, 15);
        sViewsWithIds.put(com.lorvetor.R.id.cat_txt, 16);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 at once;
     * bit 0x2 marks a listener change and 0x4 a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lorvetor.databinding.SignOutBinding mboundView2;
    // listeners
    private com.lorvetor.generated.callback.OnClickListener mCallback5;
    private com.lorvetor.generated.callback.OnClickListener mCallback3;
    private com.lorvetor.generated.callback.Function0 mCallback1;
    private com.lorvetor.generated.callback.OnClickListener mCallback4;
    private com.lorvetor.generated.callback.OnClickListener mCallback6;
    private com.lorvetor.generated.callback.OnClickListener mCallback2;

    public FragmentSelectProfileTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-element array using sIncludes and
        // sViewsWithIds, and the private constructor then casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSelectProfileTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.backBtn.setTag(null);
        this.catImg.setTag(null);
        this.dogImg.setTag(null);
        this.nextBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signout.setTag(null);
        this.skipBtn.setTag(null);
        setRootTag(root);
        mboundView2 = (com.lorvetor.databinding.SignOutBinding) bindings[7];
        // Registering mboundView2 as contained ties it to this binding; the methods below still
        // forward invalidation, lifecycle and execution to it explicitly.
        setContainedBinding(mboundView2);
        // listeners
        mCallback5 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.lorvetor.generated.callback.Function0(this, 2);
        mCallback4 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches every click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x2 bit, which has no effect because
                // executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has any bit set or the nested sign-out binding still has
            // work; the lock matches the one the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to setFragment and 26 to setListener. Any other id returns false, and a
        // value of the wrong class fails the cast with ClassCastException.
        if (17 == variableId) {
            setFragment((com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.lorvetor.views.fragments.completeprofile.SelectProfileTypeFragment Fragment) {
        // Only stored: no dirty bit is set and no rebind is requested, and nothing in
        // executeBindings reads the fragment.
        this.mFragment = Fragment;
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets 0x2 and schedules a rebind, but executeBindings only acts on 0x4, so the views
            // are not rewired; the new listener still takes effect because every callback reads
            // mListener at click time.
            mDirtyFlags |= 0x2L;
        }
        // 26 is the same id setVariable uses for the listener, so observers of this binding see
        // the change.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included sign-out binding follows the same lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running at the same time sets its bit on
        // the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener listener = mListener;

        // Example: after setListener alone the snapshot is 0x2, this test fails and the listeners
        // already attached stay in place; after invalidateAll it is 0x4 and all six callbacks are
        // attached again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backBtn.setOnClickListener(mCallback2);
            this.catImg.setOnClickListener(mCallback4);
            this.dogImg.setOnClickListener(mCallback3);
            // The sign-out layout receives the Function0 callback, whose invocation ends in
            // listener.onSignOut().
            this.mboundView2.setFunction(mCallback1);
            this.nextBtn.setOnClickListener(mCallback6);
            this.skipBtn.setOnClickListener(mCallback5);
        }
        // Runs the nested binding's pending work after this one's, whether or not any bit was set
        // here.
        executeBindingsOn(mboundView2);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to the views they were attached to: 1 backBtn calls onBack, 3 dogImg
        // calls onSelectDog, 4 catImg calls onSelectCat, 5 skipBtn calls onSkip and 6 nextBtn
        // calls onNext; an unknown id does nothing.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A click while no listener is set is dropped without any effect.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSkip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSelectDog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSelectCat();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onBack();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onNext();
                }
                break;
            }
        }
    }
    /**
     * There is only one Function0, so sourceId is not consulted. It returns null where kotlin.Unit
     * is expected, and a missing listener makes the sign-out a no-op.
     */
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.ProfileTypeSelectorListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onSignOut();
        }
        return null;
    }
}
