/*
 * Binds one repeat-event choice shown as a card. The event's text goes into the inner TextView,
 * and its selected flag swaps the card and text colours. A click on the card passes the event and
 * the position to the listener. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits under the lock, and it updates
 * views only for the data bit or a full refresh. The click handler reads the fields when the click
 * happens, so position and listener changes need no view work.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Implements the callback Listener so that mCallback110 can send card clicks back to
 * _internalCallbackOnClick.
 */
public class ItemRepeatEventBindingImpl extends ItemRepeatEventBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id. The card (slot 0) and its TextView (slot 1) are both located
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Bits: 0x1 position, 0x2 listener, 0x4 data, 0x8 full refresh. The value stays all ones until
     * the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemRepeatEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, filled by mapBindings and then cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRepeatEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the binding tags after the views are stored in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback110 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which makes the next pass redo colours,
                // text and the click listener.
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
        // Ids map as follows: 42 goes to position, 26 to listener and 13 to data. An unknown id
        // returns false, and a value of the wrong type throws at the cast.
        if (42 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter.RepeatSelectionListener) variable);
        }
        else if (13 == variableId) {
            setData((com.lorvetor.models.mychedule.RepeatEventEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Only the click handler reads the position, so this bit triggers a pass that changes
            // no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter.RepeatSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvetor.models.mychedule.RepeatEventEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read selected and text, then recompute both colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a concurrent setter's bit lands in the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter.RepeatSelectionListener listener = mListener;
        com.lorvetor.models.mychedule.RepeatEventEntity data = mData;
        boolean dataSelected = false;
        java.lang.String dataText = null;
        int dataSelectedViewGetColorRColorAppPrimaryColorMboundView1GetColorRColorWhiteMboundView0GetColorRColorWhite = 0;
        int dataSelectedViewGetColorRColorWhiteMboundView1GetColorRColorAppPrimaryColor = 0;

        // Mask 0xc matches the data bit (0x4) or the full-refresh bit (0x8). For example, after
        // setData, 0x4 & 0xc = 0x4. If data is null, dataSelected stays false and dataText stays
        // null, so the card looks unselected and has no text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.text
                    dataText = data.getText();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    if(dataSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read data.selected ? @color/appprimarycolor : @color/white
                dataSelectedViewGetColorRColorAppPrimaryColorMboundView1GetColorRColorWhiteMboundView0GetColorRColorWhite = ((dataSelected) ? (getColorFromResource(mboundView0, R.color.appprimarycolor)) : (getColorFromResource(mboundView0, R.color.white)));
                // read data.selected ? @color/white : @color/appprimarycolor
                dataSelectedViewGetColorRColorWhiteMboundView1GetColorRColorAppPrimaryColor = ((dataSelected) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.appprimarycolor)));
        }
        // mCallback110 is fixed for the binding's life, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When selected, the card is appprimarycolor and the text is white. When not selected,
            // including when data is null, the card is white and the text is appprimarycolor, so
            // the text always contrasts with the card.
            this.mboundView0.setCardBackgroundColor(dataSelectedViewGetColorRColorAppPrimaryColorMboundView1GetColorRColorWhiteMboundView0GetColorRColorWhite);
            this.mboundView1.setTextColor(dataSelectedViewGetColorRColorWhiteMboundView1GetColorRColorAppPrimaryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.lorvetor.models.mychedule.RepeatEventEntity data = mData;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.lorvetor.views.fragments.my_schedule.adapter.RepeatEventAdapter.RepeatSelectionListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A click does nothing until a listener is set. The data and the position are passed as
        // read at click time and may be null.
        if (listenerJavaLangObjectNull) {





            listener.onSelect(data, position);
        }
    }
}
