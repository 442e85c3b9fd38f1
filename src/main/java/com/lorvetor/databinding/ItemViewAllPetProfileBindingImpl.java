/*
 * Binds one row of the all-pet-profiles list. The profile name, the handle prefixed with "@" and
 * the picture come from the item, and a click on the root sends the profile id and username to the
 * listener. The item and listener setters set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock and refreshes the text and image only for the
 * item bit or a full refresh. The adapter setter only stores its value, and the click handler
 * reads the item and listener fields when the click happens.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Implements the callback Listener so that mCallback24 can route root clicks to
 * _internalCallbackOnClick.
 */
public class ItemViewAllPetProfileBindingImpl extends ItemViewAllPetProfileBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // linearLayout and checkBox have no binding tags, so they are found by id at slots 4 and
        // 5. The other four views come from tags in slots 0 to 3.
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.checkBox, 5);
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Bits: 0x1 item, 0x4 listener, 0x8 full refresh. The value is all ones until the
     * constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemViewAllPetProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one for each view field of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewAllPetProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Only the four views found by tag carry binding tags, so only those are cleared.
        this.filterRoot.setTag(null);
        this.petBreed.setTag(null);
        this.petProfileName.setTag(null);
        this.petProfilePic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, so the next pass rebinds the text and image
                // and attaches the click listener.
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
        // Ids map as follows: 23 goes to item, 1 to adapter and 26 to listener. Other ids return
        // false, and a value of the wrong type fails at the cast.
        if (23 == variableId) {
            setItem((com.lorvetor.models.signin.PetProfilesItem) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileAdapter) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileAdapter.AllPetProfileListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvetor.models.signin.PetProfilesItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the username, name and picture from the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileAdapter Adapter) {
        // Stores the adapter only. It sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileAdapter.AllPetProfileListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener is read only by the click handler, so this pass changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the item do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.signin.PetProfilesItem item = mItem;
        com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileAdapter.AllPetProfileListener listener = mListener;
        java.lang.String itemPetUsername = null;
        java.lang.String itemGetPetProfilePic = null;
        java.lang.String itemPetUsernameGetViewRootResourcesGetStringRStringAtAtCommaItemPetUsername = null;
        java.lang.String itemGetPetName = null;

        // Mask 0x9 matches the item bit or the full-refresh bit. For example, after setItem, 0x1 &
        // 0x9 = 0x1. With a null item all three strings stay null, and Java string concatenation
        // makes the handle text "@null".
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.petUsername
                    itemPetUsername = item.getPetUsername();
                    // read item.getPetProfilePic()
                    itemGetPetProfilePic = item.getPetProfilePic();
                    // read item.petName
                    itemGetPetName = item.getPetName();
                }


                // read "@" + item.petUsername
                itemPetUsernameGetViewRootResourcesGetStringRStringAtAtCommaItemPetUsername = ("@") + (itemPetUsername);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // mCallback24 never changes, so it is attached only on a full refresh.
            this.filterRoot.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // petBreed shows the "@" handle rather than a breed, petProfileName shows the pet
            // name, and loadImage receives the picture value even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petBreed, itemPetUsernameGetViewRootResourcesGetStringRStringAtAtCommaItemPetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petProfileName, itemGetPetName);
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.petProfilePic, itemGetPetProfilePic);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvetor.views.fragments.profile.edit_profile.AllPetProfileAdapter.AllPetProfileListener listener = mListener;
        // item
        com.lorvetor.models.signin.PetProfilesItem item = mItem;



        // item != null
        itemJavaLangObjectNull = (item) != (null);
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click goes through only when both the listener and the item are set. The id and
        // username are read from the item at click time, so a click with either one missing is
        // ignored.
        if (listenerJavaLangObjectNull) {




            if(itemJavaLangObjectNull) {


                listener.onProfileSelection(item.getPetProfileId(), item.getPetUsername());
            }
        }
    }
}
