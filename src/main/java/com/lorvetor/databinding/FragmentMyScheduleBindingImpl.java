/*
 * Implements the schedule-screen binding, whose work beyond holding views is routing clicks. The
 * constructor maps sixteen slots, creates four click callbacks numbered 1 to 4 with this binding
 * and calls invalidateAll. The pass that follows attaches those callbacks to the add icon and the
 * text views in slots 2 to 4. A tap reaches _internalCallbackOnClick with its number, which reads
 * the current listener and calls the matching method, so a later listener change takes effect on
 * the next tap. Dirty bits are read and cleared under the object's lock.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Binds fragment_my_schedule. Slot 1 (add) and slots 2 to 4 (previous, next, week/month) are
 * found by tag and route their clicks to the listener; the other views are found by id.
 */
public class FragmentMyScheduleBindingImpl extends FragmentMyScheduleBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 are found by id; slots 0 to 4 (the root, the add icon and three text
        // views) are found by tag, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgToolbarBack, 5);
        sViewsWithIds.put(R.id.imgSearchSchedule, 6);
        sViewsWithIds.put(R.id.cardSearch, 7);
        sViewsWithIds.put(R.id.edtSearchSchedule, 8);
        sViewsWithIds.put(R.id.clear_search, 9);
        sViewsWithIds.put(R.id.calendarLayout, 10);
        sViewsWithIds.put(R.id.exMonthYearText, 11);
        sViewsWithIds.put(R.id.calendarViewMySchedule, 12);
        sViewsWithIds.put(R.id.swipeRefreshSchedule, 13);
        sViewsWithIds.put(R.id.rvMySchedules, 14);
        sViewsWithIds.put(R.id.errorMsgTxt, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 to mboundView4 are held only so executeBindings can set their click listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: 1
     * addNewSchedule, 2 goToPrevious, 3 goToNext, 4 updateCalendarMode.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentMyScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus fifteen views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; slot 1 becomes
        // imgAddNewSchedule, and slot 10 becomes calendarLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            );
        // Views located by tag have their tags cleared once mapped.
        this.imgAddNewSchedule.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        // Runs after the four callbacks are built, so the first pass attaches non-null click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh bit, and it is the only bit executeBindings
                // tests.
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
        // Any id other than BR.listener returns false; a value that is not a MyScheduleListener
        // throws ClassCastException.
        if (com.lorvetor.BR.listener == variableId) {
            setListener((com.lorvetor.views.fragments.my_schedule.MyScheduleListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.lorvetor.views.fragments.my_schedule.MyScheduleListener Listener) {
        // Clicks read mListener when they happen, so a new listener needs no view update.
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so this rebind changes no view; the bit only keeps
            // hasPendingBindings true until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorvetor.BR.listener);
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
            // Snapshot and reset under the lock, so a setter racing with this pass sets its bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh, which after construction comes only
        // through invalidateAll; the callbacks are final, so reattaching sets the same objects
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imgAddNewSchedule.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so a setListener on another thread cannot change it between the
        // null check and the call.
        com.lorvetor.views.fragments.my_schedule.MyScheduleListener listener = mListener;
        if (listener != null) {
            switch(sourceId) {
                case 1: {
                    listener.addNewSchedule();
                    break;
                }
                case 2: {
                    listener.goToPrevious();
                    break;
                }
                case 3: {
                    listener.goToNext();
                    break;
                }
                case 4: {
                    listener.updateCalendarMode();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
