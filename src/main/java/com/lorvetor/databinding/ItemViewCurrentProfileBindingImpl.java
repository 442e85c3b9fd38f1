/*
 * Binds one pet-profile item to a card layout. The public constructor gets the layout's views from
 * mapBindings, passes them to the superclass in a fixed order and marks the binding dirty. setItem
 * stores the item, raises dirty bit 0x1 and schedules a rebind. executeBindings later reads the
 * username, picture and name from the item into two TextViews and the image loader. The setters
 * and executeBindings share mDirtyFlags and guard it with synchronized(this); adapter and listener
 * are only stored, and changing them never causes a rebind.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.BR;
import com.lorvetor.R;

public class ItemViewCurrentProfileBindingImpl extends ItemViewCurrentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views that have an id but no binding expression appear here, at slots 4 to 6. Slots
        // 0 to 3 go to the root and the three views that have expressions, so the slot array needs
        // 7 entries.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
    }

    public ItemViewCurrentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one past the highest index, 6. The private constructor then reads
        // the views back out of that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewCurrentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable object is tracked, which matches onFieldChange always
        // returning false. The casts must follow the superclass parameter order, for example
        // bindings[6] (the checkBox id) is passed first as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, so that later tag
        // lookups on them return null.
        this.currentProfileRoot.setTag(null);
        this.petBreed.setTag(null);
        this.petProfileName.setTag(null);
        this.petProfilePic.setTag(null);
        setRootTag(root);
        // Sets the dirty bit that executeBindings checks, so the first pass writes the views even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with 0x8 alone. 0x8 is
                // part of the 0x9 mask in executeBindings, so a full invalidate re-applies all
                // item values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so right after construction this returns true until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id calls its typed setter, and a wrong object type throws
        // ClassCastException at the cast. Any other id changes nothing and returns false.
        if (23 == variableId) {
            setItem((com.lorvetor.models.signin.PetProfilesItem) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.lorvetor.views.fragments.profile.CurrentProfileAdapter) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.profile.CurrentProfileAdapter.CurrentPetProfileListener) variable);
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
            // OR keeps any bits that are already pending; bit 0x1 is the one executeBindings tests
            // for the item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings; without this call a new item would not reach the views until
        // some other rebind happened.
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lorvetor.views.fragments.profile.CurrentProfileAdapter Adapter) {
        // Only stored: no dirty bit and no rebind, because executeBindings never reads the adapter
        // or the listener.
        this.mAdapter = Adapter;
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.profile.CurrentProfileAdapter.CurrentPetProfileListener Listener) {
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPetProfilePic = null;
        java.lang.String javaLangStringItemPetUsername = null;
        java.lang.String itemPetName = null;
        // mItem is read once into a local, so the whole pass works from one item even if setItem
        // runs at the same time.
        com.lorvetor.models.signin.PetProfilesItem item = mItem;
        java.lang.String stringValueOfItemPetUsername = null;

        // 0x9 combines the item bit 0x1 and the invalidate bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item all three strings stay null, and the views are still written
                // with those values below.
                if (item != null) {
                    // read item.petUsername
                    javaLangStringItemPetUsername = item.getPetUsername();
                    // read item.petProfilePic
                    itemPetProfilePic = item.getPetProfilePic();
                    // read item.petName
                    itemPetName = item.getPetName();
                }
                // read (item.petUsername) // "@"
                stringValueOfItemPetUsername = ("@") + (javaLangStringItemPetUsername);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petBreed, stringValueOfItemPetUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petProfileName, itemPetName);
            // The image loader receives the raw picture string, which is null when the item or its
            // picture is null.
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.petProfilePic, itemPetProfilePic);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): adapter
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
