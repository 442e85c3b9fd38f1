/*
 * Binds the create-post fragment layout to three variables (a CreatePostViewModel, a
 * CreatePostListener and a title string) and routes seven button clicks to the listener. Setters
 * and the LiveData observer only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, then updates just the views whose bits are
 * set. The view model's location LiveData is registered as observed field 0 on each location pass,
 * so its later changes return through onFieldChange. Click handlers are fixed objects that read
 * mListener only when clicked, so swapping the listener needs no rebind.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorvetor.R;

public class FragmentCreatePostBindingImpl extends FragmentCreatePostBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps each view the binding reaches only by id
     * to its slot in the bindings array (10 to 19). Slots 0 to 9 hold the root and the views whose
     * tags the constructor clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 10);
        sViewsWithIds.put(R.id.card_layout, 11);
        sViewsWithIds.put(R.id.flPosts, 12);
        sViewsWithIds.put(R.id.pet_profile_pic, 13);
        sViewsWithIds.put(R.id.linearLayout, 14);
        sViewsWithIds.put(R.id.pet_profile_name, 15);
        sViewsWithIds.put(R.id.pet_post_txt, 16);
        sViewsWithIds.put(R.id.rvMediaRecycler, 17);
        sViewsWithIds.put(R.id.recyclerview_pager_indicator, 18);
        sViewsWithIds.put(R.id.linear_layout, 19);
    }
    /**
     * Bit set of pending work: 0x1 location value changed, 0x2 vm set, 0x4 listener set, 0x8 title
     * set, 0x10 full rebind. Starting at -1 (all bits) makes hasPendingBindings true even before
     * the constructor's invalidateAll runs. Every later read or write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views have no field on the base binding class. They come from bindings slots 6 to 9,
     * and each one gets a click handler.
     */
    private final android.widget.TextView gifOption;
    private final android.widget.TextView imageOption;
    private final android.widget.TextView videoOption;
    private final android.widget.TextView boomerangOption;
    // listeners
    private final View.OnClickListener mCloseClick;
    /**
     * There is one handler per clickable view, each built in the constructor with a source id (1
     * close, 2 create post, 3 clear location, 4 gif, 5 image, 6 video, 7 boomerang).
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mVideoClick;
    private final View.OnClickListener mGifClick;
    private final View.OnClickListener mImageClick;
    private final View.OnClickListener mCreatePostClick;
    private final View.OnClickListener mBoomerangClick;
    private final View.OnClickListener mClearLocationClick;

    public FragmentCreatePostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 20-slot array, one slot per index cast
        // below, before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base class, used by the location LiveData
        // at local field id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (com.lorvetor.utilities.mentionwidget.SocialAutoCompleteTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
            , (com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag drops the marker mapBindings used to locate that view.
        this.clearLocation.setTag(null);
        this.closeBtn.setTag(null);
        this.createPostBtn.setTag(null);
        this.createPostTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gifOption = (android.widget.TextView) bindings[6];
        this.gifOption.setTag(null);
        this.imageOption = (android.widget.TextView) bindings[7];
        this.imageOption.setTag(null);
        this.videoOption = (android.widget.TextView) bindings[8];
        this.videoOption.setTag(null);
        this.boomerangOption = (android.widget.TextView) bindings[9];
        this.boomerangOption.setTag(null);
        this.tvTagLocation.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCreatePostClick = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // Handlers are created once and keep their source id; each holds this binding and calls
        // back into _internalCallbackOnClick.
        mVideoClick = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        mGifClick = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mImageClick = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCloseClick = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mBoomerangClick = new com.lorvetor.generated.callback.OnClickListener(this, 7);
        mClearLocationClick = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which attaches the click handlers and reads the view
        // model and the title.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing into them. Every mask tested in
     * executeBindings (0x13, 0x10, 0x18) includes 0x10, so one pass redraws everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setter or LiveData change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by numeric id to its typed setter: 62 vm, 26 listener, 54 title, the same
     * ids the setters pass to notifyPropertyChanged. Any other id leaves state alone and returns
     * false. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setVm((com.lorvetor.viewmodels.CreatePostViewModel) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.createpost.CreatePostListener) variable);
        }
        else if (54 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, marks its own bit, notifies observers of that id and asks for
     * a rebind. Here bit 0x2 makes the next pass re-read vm.location and re-register it.
     */
    @Override
    public void setVm(com.lorvetor.viewmodels.CreatePostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests 0x4. The new listener takes effect on the next click,
     * because the click handlers read mListener at that moment.
     */
    @Override
    public void setListener(com.lorvetor.views.fragments.createpost.CreatePostListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches the title text through the 0x18 mask.
     */
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Only local field 0, the location LiveData, is observed; notifications for any other slot
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocation((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change of the whole value. It sets 0x1 and returns true, so the base
     * class treats the binding as dirty and schedules executeBindings.
     */
    private boolean onChangeVmLocation(MutableLiveData<java.lang.String> VmLocation, int fieldId) {
        switch (fieldId) {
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
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.viewmodels.CreatePostViewModel vm = mVm;
        com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
        boolean locationHasValueValueEmty = false;
        java.lang.String vmLocationValue = null;
        java.lang.String title = mTitle;

        // 0x13 covers a location change, a new vm or a full rebind. The registration runs even
        // when vm or its location is null; registering null drops the previous observation, so an
        // old view model's location stops driving this layout.
        if ((dirtyFlags & 0x13L) != 0) {
                MutableLiveData<java.lang.String> vmLocation = null;

                if (vm != null) {
                    // read vm.location
                    vmLocation = vm.getLocation();
                }
                updateLiveDataRegistration(0, vmLocation);


                if (vmLocation != null) {
                    // read vm.location.getValue()
                    vmLocationValue = vmLocation.getValue();
                }
                // The flag ends up true when the location holds text. For "Home", equals("") is
                // false and is negated to true; for "", it is true and is negated to false.
                if(vmLocationValue != null) {
                    // read vm.location.getValue().equals("")
                    locationHasValueValueEmty = vmLocationValue.equals("");
                }


                    // read !vm.location.getValue().equals("")
                    locationHasValueValueEmty = !locationHasValueValueEmty;
        }
        // Handlers are attached only on a full rebind (0x10), which the constructor triggers once.
        // They never need re-attaching because they look up mListener at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.clearLocation.setOnClickListener(mClearLocationClick);
            this.closeBtn.setOnClickListener(mCloseClick);
            this.createPostBtn.setOnClickListener(mCreatePostClick);
            this.gifOption.setOnClickListener(mGifClick);
            this.imageOption.setOnClickListener(mImageClick);
            this.videoOption.setOnClickListener(mVideoClick);
            this.boomerangOption.setOnClickListener(mBoomerangClick);
        }
        // The clear-location button and the location text share one visibility flag, and the text
        // shows the raw LiveData value.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.clearLocation, locationHasValueValueEmty);
            TextViewBindingAdapter.setText(this.tvTagLocation, vmLocationValue);
            com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.tvTagLocation, locationHasValueValueEmty);
        }
        // 0x18 redraws the title after setTitle or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.createPostTitle, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each handler received in the constructor. Every case copies mListener
        // into a local once, so the null check and the call use the same object. With no listener
        // the click is dropped, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onCloseBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickCreatePost();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClearLocation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickGif();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickImage();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickVideo();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // listener
                com.lorvetor.views.fragments.createpost.CreatePostListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickBoomerang();
                }
                break;
            }
        }
    }
}
