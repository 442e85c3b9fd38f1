/*
 * Binds the pet profile form layout to a PetInfoFragment and a PetInfoListener. Construction maps
 * the inflated view tree into an index array, takes each view out by index and clears its binding
 * tag. Setters store a variable, set a dirty bit and request a rebind. executeBindings then
 * consumes those bits: on a full rebind it wires the fixed click handlers, and when the fragment
 * changes it rewires the petAge text watcher. Clicks and the included sign_out layout's function
 * callback return through _internalCallbackOnClick and _internalCallbackInvoke, which read the
 * current listener at that moment. The included SignOutBinding shares this binding's invalidation,
 * lifecycle owner and execution pass.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback Listener interfaces, so every click and the sign-out function route
 * back into this object with a numeric source id.
 */
public class FragmentPetInfoBindingImpl extends FragmentPetInfoBinding implements com.lorvetor.generated.callback.OnClickListener.Listener, com.lorvetor.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 slots match the 36 passed to mapBindings. Slots 0–11 hold tagged views or
        // includes, and slots 12–35 hold views that are known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Declares that the view in slot 3 (the FrameLayout exposed as signout) contains an
        // include of the sign_out layout, whose binding is stored in slot 11. The constructor
        // therefore casts bindings[11] to SignOutBinding.
        sIncludes.setIncludes(3, 
            new String[] {"sign_out"},
            new int[] {11},
            new int[] {com.lorvetor.R.layout.sign_out});
        // Maps resource ids to array slots, for example name_txt to 12. mapBindings can then place
        // these untagged views, which the super constructor receives by the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvetor.R.id.name_txt, 12);
        sViewsWithIds.put(com.lorvetor.R.id.select_date_txt, 13);
        sViewsWithIds.put(com.lorvetor.R.id.yearTv, 14);
        sViewsWithIds.put(com.lorvetor.R.id.date_layout, 15);
        sViewsWithIds.put(com.lorvetor.R.id.date_txt, 16);
        sViewsWithIds.put(com.lorvetor.R.id.month_txt, 17);
        sViewsWithIds.put(com.lorvetor.R.id.year_txt, 18);
        sViewsWithIds.put(com.lorvetor.R.id.tvOr, 19);
        sViewsWithIds.put(com.lorvetor.R.id.year_layout, 20);
        sViewsWithIds.put(com.lorvetor.R.id.select_breed_txt, 21);
        sViewsWithIds.put(com.lorvetor.R.id.layout, 22);
        sViewsWithIds.put(com.lorvetor.R.id.selected_breed_txt, 23);
        sViewsWithIds.put(com.lorvetor.R.id.breed_recycler_layout, 24);
        sViewsWithIds.put(com.lorvetor.R.id.breed_recycler, 25);
        sViewsWithIds.put(com.lorvetor.R.id.other_pet_type_edittxt, 26);
        sViewsWithIds.put(com.lorvetor.R.id.select_color_txt, 27);
        sViewsWithIds.put(com.lorvetor.R.id.color_recycler, 28);
        sViewsWithIds.put(com.lorvetor.R.id.select_gender_txt, 29);
        sViewsWithIds.put(com.lorvetor.R.id.radio_group, 30);
        sViewsWithIds.put(com.lorvetor.R.id.male_radio_btn, 31);
        sViewsWithIds.put(com.lorvetor.R.id.female_radio_btn, 32);
        sViewsWithIds.put(com.lorvetor.R.id.select_bio_txt, 33);
        sViewsWithIds.put(com.lorvetor.R.id.pet_bio, 34);
        sViewsWithIds.put(com.lorvetor.R.id.guideline2, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Binding of the included sign_out layout. Invalidation, pending-binding checks, the lifecycle
     * owner and executeBindings are all forwarded to it.
     */
    @NonNull
    private final com.lorvetor.databinding.SignOutBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Cached adapter that is created on the first executeBindings pass with a non-null fragment
     * and reused afterwards; only its target fragment is replaced.
     */
    private OnTextChangedImpl mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * The only Function0 callback. It is handed to the sign_out include, and invoking it reaches
     * _internalCallbackInvoke.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    // General
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. It resolves all 36 slots from the inflated root before the private
     * constructor casts them.
     */
    public FragmentPetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentPetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle. The
        // index order must match the parameter order of FragmentPetInfoBinding.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (android.widget.EditText) bindings[7]
            , (com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView) bindings[34]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        // Clearing the tags that mapBindings used to find bound views leaves the views' tag
        // property free for other use.
        this.backBtn.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding registers the include as a child of this binding.
        this.mboundView3 = (com.lorvetor.databinding.SignOutBinding) bindings[11];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nextBtn.setTag(null);
        this.petAge.setTag(null);
        this.selectBreedBtn.setTag(null);
        this.signout.setTag(null);
        this.skipBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.lorvetor.generated.callback.OnClickListener(this, 9);
        // The number passed with each callback is the id that _internalCallbackOnClick switches
        // on. For example, 6 ends in listener.onClickYear(), which is attached to mboundView6.
        mCallback96 = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        mCallback94 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback92 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback98 = new com.lorvetor.generated.callback.OnClickListener(this, 8);
        mCallback97 = new com.lorvetor.generated.callback.OnClickListener(this, 7);
        mCallback95 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        // Id 3 goes to the Function0 rather than a click listener, which is why
        // _internalCallbackOnClick has no case 3.
        mCallback93 = new com.lorvetor.generated.callback.Function0(this, 3);
        mCallback91 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Forces a first full pass, so the click listeners get attached even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than ORs, the flags with the full-rebind bit 0x8. Any partial bits
        // already set are covered by the full pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidates the include as well, so its views are rebound in the same scheduled pass.
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if either this binding or the included sign_out binding still has unexecuted
     * changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id. 17 and 26 are the same ids that setFragment and setListener pass
     * to notifyPropertyChanged. It returns false for any other id, so the caller can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setFragment((com.lorvetor.views.fragments.completeprofile.PetInfoFragment) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.completeprofile.PetInfoListener) variable);
        }
        else if (40 == variableId) {
            setPetname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 alone makes the next executeBindings pass rewire only the petAge text watcher.
     */
    public void setFragment(@Nullable com.lorvetor.views.fragments.completeprofile.PetInfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x2 triggers no view update in executeBindings. Clicks read mListener directly when they
     * fire, so a new listener takes effect without rewiring views.
     */
    public void setListener(@Nullable com.lorvetor.views.fragments.completeprofile.PetInfoListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit is set and no rebind is requested.
     */
    public void setPetname(@Nullable java.lang.String Petname) {
        this.mPetname = Petname;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that both bindings follow one lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false because the binding observes no fields (a local field count of 0 was
     * given to the super constructor).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock. A setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.completeprofile.PetInfoFragment fragment = mFragment;
        com.lorvetor.views.fragments.completeprofile.PetInfoListener listener = mListener;
        // 0x1: fragment changed, 0x8: full rebind
        long dirtyFlagsFragment = dirtyFlags & 0x9L;
        // Trace: after only setListener the flags are 0x2, and 0x2 & 0x9 gives 0, so the watcher
        // is left alone. After setFragment they are 0x1, which gives 0x1, so the watcher is
        // rebuilt.
        OnTextChangedImpl fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        if (dirtyFlagsFragment != 0) {
            if (fragment != null) {
                // read fragment::onTextChanged
                fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                // Creates the adapter once and then only retargets it, so repeated fragment
                // changes do not allocate new objects.
                if (fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                    fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                    mFragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                }
                // setValue returns null for a null fragment, but this branch only runs with a
                // non-null fragment, so the result is the cached instance.
                fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(fragment);
            } else {
            // With no fragment, a null OnTextChanged is passed to setTextWatcher, which leaves
            // petAge without a change callback.
            fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
            }
        }
        // Click listeners point at fixed callback objects, so they are attached only on a full
        // rebind and never need updating when variables change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.backBtn.setOnClickListener(mCallback92);
            this.mboundView1.setOnClickListener(mCallback91);
            this.mboundView3.setFunction(mCallback93);
            this.mboundView4.setOnClickListener(mCallback94);
            this.mboundView5.setOnClickListener(mCallback95);
            this.mboundView6.setOnClickListener(mCallback96);
            this.nextBtn.setOnClickListener(mCallback99);
            this.selectBreedBtn.setOnClickListener(mCallback97);
            this.skipBtn.setOnClickListener(mCallback98);
        }
        if (dirtyFlagsFragment != 0) {
            // Only the onTextChanged slot is set. The before, after and inverse-binding slots are
            // passed as null, so two-way binding is not used on petAge.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.petAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, fragmentOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the include's pending bindings inside this pass, after this binding's own views are
        // updated.
        executeBindingsOn(mboundView3);
    }
    /**
     * Reads mListener once into a local, so one click uses a single listener even if another
     * thread replaces it. With a null listener, or a source id that matches no case, the click
     * does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetInfoListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = listener != null;
        // listener.onOutSideClick()
        boolean listenerOnOutSideClickCallbackArg0 = false;
        // listener.onBack()
        boolean listenerOnBack = false;
        // listener.onClickDay()
        boolean listenerOnClickDay = false;
        // listener.onClickMonth()
        boolean listenerOnClickMonth = false;
        // listener.onClickYear()
        boolean listenerOnClickYear = false;
        // listener.onClickBreed()
        boolean listenerOnClickBreed = false;
        // listener.onSkip()
        boolean listenerOnSkip = false;
        // listener.onNext()
        boolean listenerOnNext = false;



        // Ids 1 and 2 go to onOutSideClick and onBack, 4–6 to the day, month and year pickers, 7
        // to the breed picker, 8 to onSkip and 9 to onNext.
        switch(sourceId) {
            case 1: {
                listenerOnOutSideClickCallbackArg0 = listenerJavaLangObjectNull;
                if (listenerOnOutSideClickCallbackArg0) {
                    listener.onOutSideClick();
                }
                break;
            }
            case 2: {
                listenerOnBack = listenerJavaLangObjectNull;
                if (listenerOnBack) {
                    listener.onBack();
                }
                break;
            }
            case 4: {
                listenerOnClickDay = listenerJavaLangObjectNull;
                if (listenerOnClickDay) {
                    listener.onClickDay();
                }
                break;
            }
            case 5: {
                listenerOnClickMonth = listenerJavaLangObjectNull;
                if (listenerOnClickMonth) {
                    listener.onClickMonth();
                }
                break;
            }
            case 6: {
                listenerOnClickYear = listenerJavaLangObjectNull;
                if (listenerOnClickYear) {
                    listener.onClickYear();
                }
                break;
            }
            case 7: {
                listenerOnClickBreed = listenerJavaLangObjectNull;
                if (listenerOnClickBreed) {
                    listener.onClickBreed();
                }
                break;
            }
            case 8: {
                listenerOnSkip = listenerJavaLangObjectNull;
                if (listenerOnSkip) {
                    listener.onSkip();
                }
                break;
            }
            case 9: {
                listenerOnNext = listenerJavaLangObjectNull;
                if (listenerOnNext) {
                    listener.onNext();
                }
                break;
            }
        }
    }
    /**
     * The sourceId is not checked, because id 3 is the only Function0 created. Any invocation
     * signs out when a listener is present.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetInfoListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = listener != null;
        // listener.onSignOut()
        boolean listenerOnSignOut = false;



        listenerOnSignOut = listenerJavaLangObjectNull;
        if (listenerOnSignOut) {
            listener.onSignOut();
        }
        // Returns null in place of a kotlin.Unit instance.
        return null;
    }
    /**
     * Adapts the data-binding OnTextChanged interface to the fragment's onTextChanged method, so
     * petAge edits reach the fragment with all four arguments.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.lorvetor.views.fragments.completeprofile.PetInfoFragment value;
        public OnTextChangedImpl setValue(com.lorvetor.views.fragments.completeprofile.PetInfoFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass the result straight to
            // setTextWatcher, with null meaning no callback.
            return ((value == null) ? null : this);
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3){
            // Relies on value being non-null. executeBindings installs this adapter only after
            // setValue was given a non-null fragment.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
