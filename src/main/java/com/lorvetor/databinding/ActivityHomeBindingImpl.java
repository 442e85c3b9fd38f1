/*
 * Binds the home layout: it finds the container, bottom navigation, create-post image and profile
 * image, and sends taps on the create-post view to a HomeItemsClickListener. setListener stores
 * the listener and sets its dirty bit. invalidateAll schedules a full pass, and executeBindings
 * then attaches the shared click callback, which reads the listener only when a tap arrives. A
 * long bit set, guarded by the instance lock, records what still needs binding.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;
import com.lorvetor.generated.callback.OnClickListener;

public class ActivityHomeBindingImpl extends ActivityHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the array that mapBindings fills. Slots 0 (mainLayout)
        // and 1 (createPostBtn) are filled without this table, so only slots 2 to 4 appear here.
        sViewsWithIds.put(R.id.activity_main_nav_host_fragment, 2);
        sViewsWithIds.put(R.id.bottomNavigationView, 3);
        sViewsWithIds.put(R.id.img_profile, 4);
    }
    // variables
    private final android.view.View.OnClickListener mCallback177;

    // State
    private long mDirtyFlags = -1L;
    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the size of the bindings array and must exceed the largest slot used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.createPostBtn.setTag(null);
        this.mainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback177 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 replaces the initial -1L. A full pass then attaches the click
                // callback, which 0x1 alone would not do.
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
        if (26 == variableId) {
            setListener((com.lorvetor.views.activities.HomeItemsClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lorvetor.views.activities.HomeItemsClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings ignores this bit, so a new listener takes effect through the field
            // at tap time rather than through a view update.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets flags set by another thread during this
            // pass survive for the next one.
            mDirtyFlags = 0;
        }
        com.lorvetor.views.activities.HomeItemsClickListener listener = mListener;
        if ((dirtyFlags & 0x2L) != 0) {
                this.createPostBtn.setOnClickListener(mCallback177);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.activities.HomeItemsClickListener Listener = mListener;
        // listener != null
        boolean BooleanuserInputlistenerOnCreateBtnClickAndroidIdActivityMainCreatePostBtnJavaLangObjectbtnCreate = false;

        // With no listener set, a tap is dropped without any effect.
        BooleanuserInputlistenerOnCreateBtnClickAndroidIdActivityMainCreatePostBtnJavaLangObjectbtnCreate = (Listener) != (null);
        if (BooleanuserInputlistenerOnCreateBtnClickAndroidIdActivityMainCreatePostBtnJavaLangObjectbtnCreate) {

            Listener.onCreateBtnClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
