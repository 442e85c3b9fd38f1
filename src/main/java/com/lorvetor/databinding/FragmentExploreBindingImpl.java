/*
 * Connects the fragment_explore layout to an ExploreViewModel and an ExploreFragmentListener.
 * Construction maps the layout's views into a 41-slot array, passes them to the base class,
 * creates eleven click callbacks and calls invalidateAll. Setting a variable, or a change in the
 * view model's suggVisibility LiveData, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads suggVisibility for the suggestion
 * card and its text, and attaches the click callbacks on a full pass. Clicks come back through
 * _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

/**
 * Implements OnClickListener.Listener so that each callback object created in the constructor can
 * hand its clicks back to this binding along with its own source id.
 */
public class FragmentExploreBindingImpl extends FragmentExploreBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 13 are
        // absent here; they hold the root and the views that carry expressions or click handlers,
        // which are exactly the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // iconsContainer is put at 34 and passed on as bindings[34].
        sViewsWithIds.put(R.id.iconsContainer, 34);
        sViewsWithIds.put(R.id.ivDummy, 14);
        sViewsWithIds.put(R.id.ivMap, 35);
        sViewsWithIds.put(R.id.layLocations, 36);
        sViewsWithIds.put(R.id.ivLocationChecked, 38);
        sViewsWithIds.put(R.id.tv_location, 37);
        sViewsWithIds.put(R.id.tv_pet_name, 39);
        sViewsWithIds.put(R.id.ivPetSelection, 40);
        sViewsWithIds.put(R.id.topContainer, 15);
        sViewsWithIds.put(R.id.searchContainer, 16);
        sViewsWithIds.put(R.id.verticalView, 17);
        sViewsWithIds.put(R.id.address_input_layout, 18);
        sViewsWithIds.put(R.id.til_search_place, 19);
        sViewsWithIds.put(R.id.nearbySelectionRv, 20);
        sViewsWithIds.put(R.id.places_recycler_layout, 21);
        sViewsWithIds.put(R.id.places_recycler, 22);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 23);
        sViewsWithIds.put(R.id.explore_map_layout, 24);
        sViewsWithIds.put(R.id.mapWrapperLayout, 25);
        sViewsWithIds.put(R.id.map, 26);
        sViewsWithIds.put(R.id.explore_map_listing_rv, 27);
        sViewsWithIds.put(R.id.nestedScrollExplore, 28);
        sViewsWithIds.put(R.id.explore_list_layout, 29);
        sViewsWithIds.put(R.id.suggestion_recycler, 30);
        sViewsWithIds.put(R.id.error_msg_txt, 31);
        sViewsWithIds.put(R.id.explore_listing_recycler, 32);
        sViewsWithIds.put(R.id.explore_category_recycler, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 9, like the root in slot 0, has no public field in the base class, so the
     * implementation keeps it here in order to attach the onShowMap click callback to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * Each mCallback field is created once in the constructor and never replaced. The number in a
     * field's name differs from the source id it carries; for example, mCallback55 carries id 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    /**
     * Public entry point. mapBindings walks root and fills a 41-entry array, placing id-only views
     * by sViewsWithIds; sIncludes is null because no included bound layouts are declared.
     */
    public FragmentExploreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentExploreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves a single observed slot, which suggVisibility uses at index
        // 0. Each cast assumes its slot holds the stated type, so a layout change that alters a
        // view's type fails here with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[26]
            , (com.lorvetor.views.fragments.explore.MapWrapperLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            );
        // Tags on the expression-bearing views are cleared once the views are mapped, so tags
        // needed only for lookup are not left on them.
        this.btnRetry.setTag(null);
        this.cardSearchArea.setTag(null);
        this.edtSearchPlace.setTag(null);
        this.exploreSearchView.setTag(null);
        this.imageFilter.setTag(null);
        this.ivPets.setTag(null);
        this.locationSelection.setTag(null);
        this.locationTxt.setTag(null);
        // The root is kept in mboundView0; setRootTag below then marks the root with this binding
        // so that it can be found again from the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.petSelection.setTag(null);
        this.sugCard.setTag(null);
        this.textSug.setTag(null);
        this.tvSelection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.lorvetor.generated.callback.OnClickListener(this, 8);
        mCallback50 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.lorvetor.generated.callback.OnClickListener(this, 9);
        mCallback51 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback49 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback57 = new com.lorvetor.generated.callback.OnClickListener(this, 10);
        mCallback52 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback58 = new com.lorvetor.generated.callback.OnClickListener(this, 11);
        mCallback54 = new com.lorvetor.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.lorvetor.generated.callback.OnClickListener(this, 6);

        // Sets the full-pass flag and schedules the first binding; nothing is applied to the views
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, rather than OR-ing it, replaces the initial all-ones value.
                // Because 0x8 lies inside the 0xb mask used by executeBindings, a full pass also
                // re-reads suggVisibility as well as reattaching every click callback.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next pass clears the whole word, including
            // the 0x4 listener bit that executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Numbered entry point for generic binding code. Ids 62 and 26 route to the typed setters, and
     * any other id returns false without changing state. The cast throws if the value has the
     * wrong type.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 62: vm, 26: listener
        if (62 == variableId) {
            setVm((com.lorvetor.viewmodels.ExploreViewModel) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.explore.ExploreFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lorvetor.viewmodels.ExploreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is within mask 0xb, so the next pass re-reads suggVisibility from the new
            // view model. For a setVm on an already bound view, dirtyFlags becomes 0x2: 0x2 & 0xb
            // is nonzero but 0x2 & 0x8 is zero, so visibility is updated while the click callbacks
            // are not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        // notifyPropertyChanged reports the vm change to observers of this binding; requestRebind
        // then schedules executeBindings rather than running it now.
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorvetor.views.fragments.explore.ExploreFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside both masks tested in executeBindings, so a listener change alone
            // applies nothing to the views. The callbacks already attached read mListener when
            // clicked, so the new listener still takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when an observed field registered under a local id reports a change. Only id 0, the
     * suggVisibility LiveData, is handled, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSuggVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the LiveData arrives with fieldId 0 and sets bit 0x1, which the 0xb mask in
     * executeBindings picks up. Any other field id is ignored and returns false.
     */
    private boolean onChangeVmSuggVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSuggVisibility, int fieldId) {
        switch (fieldId) {
            // any property of the live data
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the same lock means a setter or LiveData change
            // that happens during this pass sets fresh bits for the following pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmSuggVisibilityGetValueBoolean = false;
        // Each variable is read once into a local, so the whole pass works from one view model and
        // one listener even if a setter runs meanwhile.
        com.lorvetor.viewmodels.ExploreViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmSuggVisibility = null;
        com.lorvetor.views.fragments.explore.ExploreFragmentListener listener = mListener;

        // Mask 0xb combines the suggVisibility bit (0x1), the vm bit (0x2) and the full-pass bit
        // (0x8).
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null vm, vmSuggVisibility stays null, so the registration below drops any
                // LiveData observed before and the boolean keeps its default of false.
                if (vm != null) {
                    // read vm.suggVisibility
                    vmSuggVisibility = vm.getSuggVisibility();
                }
                // Registering on every matching pass moves the observation to whichever LiveData
                // the current vm returns, so a replaced view model stops driving this layout.
                updateLiveDataRegistration(0, vmSuggVisibility);


                // safeUnbox turns a null LiveData value into false, so an unset value binds the
                // same as false.
                if (vmSuggVisibility != null) {
                    // read vm.suggVisibility.getValue()
                    vmSuggVisibilityGetValueBoolean = ViewDataBinding.safeUnbox(vmSuggVisibility.getValue());
                }
        }
        // Click callbacks are attached only on a full pass, meaning after construction or
        // invalidateAll, and never on a vm or listener change alone.
        if ((dirtyFlags & 0x8L) != 0) {

            // Source ids by view: 11 btnRetry, 6 cardSearchArea, 3 edtSearchPlace, 2
            // exploreSearchView, 5 imageFilter, 8 ivPets, 9 locationSelection, 1 locationTxt, 7
            // mboundView9, 10 petSelection and 4 tvSelection.
            this.btnRetry.setOnClickListener(mCallback58);
            this.cardSearchArea.setOnClickListener(mCallback53);
            this.edtSearchPlace.setOnClickListener(mCallback50);
            this.exploreSearchView.setOnClickListener(mCallback49);
            this.imageFilter.setOnClickListener(mCallback52);
            this.ivPets.setOnClickListener(mCallback55);
            this.locationSelection.setOnClickListener(mCallback56);
            this.locationTxt.setOnClickListener(mCallback48);
            this.mboundView9.setOnClickListener(mCallback54);
            this.petSelection.setOnClickListener(mCallback57);
            this.tvSelection.setOnClickListener(mCallback51);
        }
        // The same boolean drives both sugCard and textSug, so the two views always receive the
        // same value; on a full pass with no vm, both get false.
        if ((dirtyFlags & 0xbL) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.makeVisibleAndGone(this.sugCard, vmSuggVisibilityGetValueBoolean);
            com.lorvetor.utilities.extensions.BindingAdapterKt.makeVisibleAndGone(this.textSug, vmSuggVisibilityGetValueBoolean);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0

    ) {
        // localize variables for thread safety
        com.lorvetor.views.fragments.explore.ExploreFragmentListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is the number each callback was created with. Every case checks the local
        // listener for null and does nothing when none is set.
        switch(sourceId) {
            // Id 1 comes from locationTxt.
            case 1: {
                // listener.onPlaceDropDownBtnClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onPlaceDropDownBtnClick();
                }
                break;
            }
            // Id 8 comes from ivPets.
            case 8: {
                // listener.onShowPetList()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onShowPetList();
                }
                break;
            }
            // Ids 3 and 2 both call onPetBreedSearchClick; they come from edtSearchPlace and
            // exploreSearchView respectively.
            case 3: {
                // listener.onPetBreedSearchClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onPetBreedSearchClick();
                }
                break;
            }
            case 9: {
                // listener.onLocationSelection()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onLocationSelection();
                }
                break;
            }
            // Ids 4 and 5 both call onFilterBtnClick; they come from tvSelection and imageFilter
            // respectively.
            case 4: {
                // listener.onFilterBtnClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onFilterBtnClick();
                }
                break;
            }
            case 2: {
                // listener.onPetBreedSearchClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onPetBreedSearchClick();
                }
                break;
            }
            case 10: {
                // listener.onPetSelection()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onPetSelection();
                }
                break;
            }
            case 5: {
                // listener.onFilterBtnClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onFilterBtnClick();
                }
                break;
            }
            // Id 11 comes from btnRetry.
            case 11: {
                // listener.onRetryClick()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRetryClick();
                }
                break;
            }
            // Id 6 comes from cardSearchArea.
            case 6: {
                // listener.searchAreaClickListener()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.searchAreaClickListener();
                }
                break;
            }
            // Id 7 comes from mboundView9, the image in slot 9 that has no public field.
            case 7: {
                // listener.onShowMap()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onShowMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.suggVisibility
        flag 1 (0x2L): vm
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
