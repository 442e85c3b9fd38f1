/*
 * Connects the explore-filter screen's reset, close and apply buttons to an ExploreFilterListener.
 * The constructor collects 29 views into slots, passes them to the base class, creates three click
 * callbacks tagged with source ids 1 to 3, and invalidates. executeBindings attaches the callbacks
 * only when the full-invalidation bit is set. Each click comes back through
 * _internalCallbackOnClick, which reads mListener at that moment and calls the matching listener
 * method, so a listener set later takes effect without re-attaching anything. mDirtyFlags is
 * guarded by synchronized(this).
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Each of the three com.lorvetor.generated.callback.OnClickListener instances carries a source id
 * and reports clicks back through _internalCallbackOnClick.
 */
public class ActivityExploreFilterBindingImpl extends ActivityExploreFilterBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed here; the constructor fills them with the main layout,
        // reset, close and apply buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_title, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tabs_recycler_view, 6);
        sViewsWithIds.put(R.id.filter_radio_group, 7);
        sViewsWithIds.put(R.id.filter_dog_radio_btn, 8);
        sViewsWithIds.put(R.id.filter_cat_radio_btn, 9);
        sViewsWithIds.put(R.id.filter_radio_group_gender, 10);
        sViewsWithIds.put(R.id.filter_male_radio_btn, 11);
        sViewsWithIds.put(R.id.filter_female_radio_btn, 12);
        sViewsWithIds.put(R.id.age_layout, 13);
        sViewsWithIds.put(R.id.min_age_txt, 14);
        sViewsWithIds.put(R.id.max_age_txt, 15);
        sViewsWithIds.put(R.id.age_range_slider, 16);
        sViewsWithIds.put(R.id.distance_layout, 17);
        sViewsWithIds.put(R.id.min_distance_txt, 18);
        sViewsWithIds.put(R.id.distance_seekbar, 19);
        sViewsWithIds.put(R.id.placesView, 20);
        sViewsWithIds.put(R.id.cbPark, 21);
        sViewsWithIds.put(R.id.cbStore, 22);
        sViewsWithIds.put(R.id.cbGroomer, 23);
        sViewsWithIds.put(R.id.cbVetC, 24);
        sViewsWithIds.put(R.id.filter_color_rv, 25);
        sViewsWithIds.put(R.id.filter_breed_rv, 26);
        sViewsWithIds.put(R.id.filter_gender_rv, 27);
        sViewsWithIds.put(R.id.bottom_menu, 28);
    }

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Source ids: mCallback33 is 2 (close), mCallback34 is 3 (apply), mCallback32 is 1 (reset);
     * all three are final and created once.
     */
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    /**
     * All bits are set at first, so a binding pass is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public ActivityExploreFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots cover indices 0 to 28; the highest one used, bindings[28], is the bottom menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityExploreFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the base constructor's parameter order; for example
        // bindings[23] becomes cbGroomer and bindings[21] cbPark.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.material.slider.RangeSlider) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[28]
                , (android.widget.CheckBox) bindings[23]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.CheckBox) bindings[22]
                , (android.widget.CheckBox) bindings[24]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.filterApplyBtn.setTag(null);
        this.filterCloseBtn.setTag(null);
        this.mainLayout.setTag(null);
        this.resetFilterBtn.setTag(null);
        // setRootTag ties the root view to this binding so that later lookups from the view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback33 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Each source id passed here must match a case in _internalCallbackOnClick, or clicks on
        // that button do nothing.
        mCallback34 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Runs after all three callbacks are assigned, so the pass it schedules has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings checks, so only a full invalidation
            // re-attaches the click listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 26 is the listener; any other id returns false.
        if (26 == variableId) {
            setListener((com.lorvetor.views.activities.explorefilters.ExploreFilterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.lorvetor.views.activities.explorefilters.ExploreFilterListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Sets 0x1, which executeBindings does not test, so the pass this triggers changes no
            // views; clicks still reach the new listener because callbacks read mListener when
            // they fire.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a concurrent setListener after
            // this point schedules its own pass.
            mDirtyFlags = 0;
        }
        com.lorvetor.views.activities.explorefilters.ExploreFilterListener listener = mListener;
        // After construction the flags are 0x2, so 0x2 & 0x2 is non-zero and the callbacks are
        // attached; after a later setListener alone they are 0x1, and 0x1 & 0x2 = 0, so nothing is
        // done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.filterApplyBtn.setOnClickListener(mCallback34);
            this.filterCloseBtn.setOnClickListener(mCallback33);
            this.resetFilterBtn.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each callback when it was built in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.activities.explorefilters.ExploreFilterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // A null listener makes the click a no-op instead of throwing.
                if (listenerJavaLangObjectNull) {



                    listener.onCloseBtnClick();
                }
                break;
            }
            // Source id 3 is the apply button's callback.
            case 3: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.activities.explorefilters.ExploreFilterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onApplyBtnClick();
                }
                break;
            }
            // Source id 1 is the reset button's callback.
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.activities.explorefilters.ExploreFilterListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onResetBtnClick();
                }
                break;
            }
        }
    }
}
