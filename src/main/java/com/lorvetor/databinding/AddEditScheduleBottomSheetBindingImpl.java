/*
 * Binds the add/edit schedule bottom sheet layout to three variables: an AddScheduleListener, a
 * type string and a name string. The constructor gathers the layout's 40 views into an indexed
 * array with mapBindings, hands them to the base class, and creates seven click callbacks that
 * each carry a source id. Setters store a value, set one bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and redoes only the work they
 * select. The title text is rebuilt from type and name, while clicks reach the listener through
 * _internalCallbackOnClick, which reads mListener when the click arrives.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class AddEditScheduleBottomSheetBindingImpl extends AddEditScheduleBottomSheetBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 9 to 39 are found by id,
        // while slots 0 to 8 are not in this map and are the views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 9);
        sViewsWithIds.put(R.id.tvDogSitWalkMessage, 10);
        sViewsWithIds.put(R.id.titleTxtview, 11);
        sViewsWithIds.put(R.id.edt_scheduleTitle, 12);
        sViewsWithIds.put(R.id.select_date_txt, 13);
        sViewsWithIds.put(R.id.date_txt, 14);
        sViewsWithIds.put(R.id.month_txt, 15);
        sViewsWithIds.put(R.id.year_layout, 16);
        sViewsWithIds.put(R.id.year_txt, 17);
        sViewsWithIds.put(R.id.select_time_txt, 18);
        sViewsWithIds.put(R.id.hours_txt, 19);
        sViewsWithIds.put(R.id.minutes_txt, 20);
        sViewsWithIds.put(R.id.am_pm_txt, 21);
        sViewsWithIds.put(R.id.txtAMhint, 22);
        sViewsWithIds.put(R.id.containerRepeatE, 23);
        sViewsWithIds.put(R.id.repeatEvent, 24);
        sViewsWithIds.put(R.id.nextDay, 25);
        sViewsWithIds.put(R.id.btnContainer, 26);
        sViewsWithIds.put(R.id.btnGrpRepeatEvent, 27);
        sViewsWithIds.put(R.id.offRepeat, 28);
        sViewsWithIds.put(R.id.onRepeat, 29);
        sViewsWithIds.put(R.id.rvRepeat, 30);
        sViewsWithIds.put(R.id.select_location_txt, 31);
        sViewsWithIds.put(R.id.layLocations, 32);
        sViewsWithIds.put(R.id.select_breed_btn, 33);
        sViewsWithIds.put(R.id.edt_search_place, 34);
        sViewsWithIds.put(R.id.clear_search, 35);
        sViewsWithIds.put(R.id.places_recycler_layout, 36);
        sViewsWithIds.put(R.id.places_recycler, 37);
        sViewsWithIds.put(R.id.message_txt, 38);
        sViewsWithIds.put(R.id.etMessage, 39);
    }
    // variables
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the view tree under root and fills an array of 40 slots, one more than the
     * highest index (39) used in sViewsWithIds.
     */
    public AddEditScheduleBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no variable here is observable; each cast must
     * match the view type and the order of the base constructor's parameters.
     */
    private AddEditScheduleBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.addisonelliott.segmentedbutton.SegmentedButtonGroup) bindings[27]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[28]
            , (com.addisonelliott.segmentedbutton.SegmentedButton) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // These nine views are slots 0 to 8; their tags were used to find them while mapping and
        // are cleared once the binding holds direct references.
        this.amPmLayout.setTag(null);
        this.container.setTag(null);
        this.dateLayout.setTag(null);
        this.hoursLayout.setTag(null);
        this.minutesLayout.setTag(null);
        this.monthLayout.setTag(null);
        this.rooLayout.setTag(null);
        this.signupBtn.setTag(null);
        this.titleTxt.setTag(null);
        // Marks the root as belonging to this binding so the data binding library can find the
        // binding again from the view.
        setRootTag(root);
        // listeners
        mCallback136 = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        mCallback132 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback137 = new com.lorvetor.generated.callback.OnClickListener(this, 7);
        mCallback133 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback135 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback131 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Runs last, after the callbacks exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddScheduleListener) variable);
        }
        else if (55 == variableId) {
            setType((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither mask in executeBindings tests; a new listener takes effect
     * because click handling reads mListener at click time, not during binding.
     */
    public void setListener(@Nullable com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddScheduleListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 26 changed, before the rebind is
        // requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xe, so the next pass recomputes the title from the new type.
     */
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x4 also falls inside mask 0xe, so a new name recomputes the title.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields: the variables are plain values.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddScheduleListener listener = mListener;
        java.lang.String type = mType;
        java.lang.String name = mName;
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives type and name as they stand, so either may be null here.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setTitleMessage(this.titleTxt, type, name);
        }
        // Only set by invalidateAll, so listeners are attached on the first pass and whenever the
        // whole binding is invalidated.
        if ((dirtyFlags & 0x8L) != 0) {
            this.amPmLayout.setOnClickListener(mCallback136);
            this.container.setOnClickListener(mCallback131);
            this.dateLayout.setOnClickListener(mCallback132);
            this.hoursLayout.setOnClickListener(mCallback134);
            this.minutesLayout.setOnClickListener(mCallback135);
            this.monthLayout.setOnClickListener(mCallback133);
            this.signupBtn.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvetor.views.fragments.my_schedule.add_edit_schedule.AddScheduleListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click is dropped and no method is called.
        if (listenerJavaLangObjectNull) {




            // Each case matches one source id given to a callback in the constructor; an id with
            // no case does nothing.
            switch(sourceId) {
                case 6: {
                    listener.onClickAM();
                    break;
                }
                case 2: {
                    listener.onClickDay();
                    break;
                }
                case 7: {
                    listener.onSavingSchedule();
                    break;
                }
                case 3: {
                    listener.onClickMonth();
                    break;
                }
                case 4: {
                    listener.onClickHours();
                    break;
                }
                case 5: {
                    listener.onClickMinutes();
                    break;
                }
                case 1: {
                    listener.onOutSideClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): type
        flag 2 (0x4L): name
        flag 3 (0x8L): null
    flag mapping end*/
}
