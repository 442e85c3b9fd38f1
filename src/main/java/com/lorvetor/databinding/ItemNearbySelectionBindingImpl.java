/*
 * Binds one nearby-filter row. The item's text goes into tvSelection, and a shared extension
 * function styles the root and ivSelection from the item. A click on the root passes the item and
 * the position to the selection listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on the bits that were set. The click handler reads
 * the fields when the click happens, so a new position or listener takes effect without any view
 * update.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Implements the callback Listener so that mCallback12 can route clicks on the root back to
 * _internalCallbackOnClick on this object.
 */
public class ItemNearbySelectionBindingImpl extends ItemNearbySelectionBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivSelection carries no binding tag, so mapBindings finds it by id and stores it in slot
        // 2. The root (slot 0) and tvSelection (slot 1) are found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSelection, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8
     * alone. Bits: 0x1 item, 0x2 position, 0x4 listener, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemNearbySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, filled from the view tree by mapBindings before the private constructor
        // casts each one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNearbySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the tagged views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.tvSelection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending item, position or listener bits
                // are replaced by 0x8, and executeBindings treats 0x8 as a reason to bind
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the time a setter or invalidateAll runs until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 23 goes to item, 42 to position and 26 to listener. Any other id
        // returns false, meaning this layout has no such variable. A value of the wrong type fails
        // at the cast with a ClassCastException.
        if (23 == variableId) {
            setItem((com.lorvetor.models.explore.NearbyFilterItem) variable);
        }
        else if (42 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.explore.adapters.AdapterNearbyFilter.NearbySelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lorvetor.models.explore.NearbyFilterItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the item text and restyle the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 requests a rebind, but no view update depends on it; only the click handler
            // reads the position.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.explore.adapters.AdapterNearbyFilter.NearbySelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change events from bound objects never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the pass then
        // sets bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.explore.NearbyFilterItem item = mItem;
        java.lang.Integer position = mPosition;
        com.lorvetor.views.fragments.explore.adapters.AdapterNearbyFilter.NearbySelectionListener listener = mListener;
        java.lang.String itemText = null;

        // Mask 0x9 matches the item bit or the full-refresh bit. For example, after setItem alone
        // dirtyFlags is 0x1, and 0x1 & 0x9 = 0x1, so the text is read. A null item leaves itemText
        // null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }
        // mCallback12 never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The item may be null here; the extension function receives it unchanged along with
            // the root, the image and the text view.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setNearbySelection(this.mboundView0, item, this.ivSelection, this.tvSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelection, itemText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.lorvetor.views.fragments.explore.adapters.AdapterNearbyFilter.NearbySelectionListener listener = mListener;
        // item
        com.lorvetor.models.explore.NearbyFilterItem item = mItem;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click before any listener is set does nothing. The item and position are passed as
        // they are and may be null.
        if (listenerJavaLangObjectNull) {


            listener.onSelection(item, position);
        }
    }
}
