/*
 * Binds the pet profile screen's views to four variables and sends every click on the screen back
 * to a PetProfileListener. The four variables are a ProfileViewModel, a PetProfileListener, an
 * Integer id and a PetProfile. Setters and observed changes each set a bit in a shared dirty mask
 * and request a rebind. executeBindings then takes and clears that mask under the instance lock,
 * and refreshes only the views whose bits are set. Owner data, owner visibility and the ownership
 * flag come from the view model's LiveData, observed in slots 0 to 3 so that their changes return
 * through onFieldChange. Click listeners are attached only on a full rebind, read the current
 * listener, view model and profile at click time, and pick an action by a numeric source id.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

/**
 * Implements both callback Listener interfaces so that each click wrapper built in the constructor
 * can call back into _internalCallbackOnClick or _internalCallbackOnClick1 with its own source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.lorvetor.generated.callback.OnClickListener.Listener, com.lorvetor.generated.callback.OnClickListener1.Listener {

    /**
     * Stays null: this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that take no bound value to fixed slots 34 to 52 of the
        // bindings array, so the constructor can cast them by index. The lower slots are filled by
        // mapBindings from the rest of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootCoordinator, 34);
        sViewsWithIds.put(R.id.appbar, 35);
        sViewsWithIds.put(R.id.collapsing_toolbar, 36);
        sViewsWithIds.put(R.id.topBar, 37);
        sViewsWithIds.put(R.id.layFollowers, 38);
        sViewsWithIds.put(R.id.layFollowersLinear, 39);
        sViewsWithIds.put(R.id.labelPosts, 40);
        sViewsWithIds.put(R.id.dragLayout, 41);
        sViewsWithIds.put(R.id.tv_dist_miles, 42);
        sViewsWithIds.put(R.id.infoContainer, 43);
        sViewsWithIds.put(R.id.layAgeBreed, 44);
        sViewsWithIds.put(R.id.layGender, 45);
        sViewsWithIds.put(R.id.layAge, 46);
        sViewsWithIds.put(R.id.layColor, 47);
        sViewsWithIds.put(R.id.toolbar, 48);
        sViewsWithIds.put(R.id.tab_layout_profile, 49);
        sViewsWithIds.put(R.id.swipe_refresh_profile, 50);
        sViewsWithIds.put(R.id.profile_post_viewpager, 51);
        sViewsWithIds.put(R.id.lay_account_private, 52);
    }
    // dirty flag bits: 0x1 vm.ownerData, 0x2 vm.ownerData.getValue(), 0x4 vm.ownerVisibility,
    // 0x8 vm.isUserOwner, 0x10 vm, 0x20 listener, 0x40 id, 0x80 profileData,
    // 0x100 / 0x200 owner data fields 37 / 36, 0x400 all bindings
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wrapper whose visibility follows the id variable through showHideView, together with
     * btnFollow.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Owner picture: loaded from the owner's profile pic, and visible only while the view model's
     * owner data value is non-null.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView25;
    /**
     * Placeholder image that is visible only while the owner data value is null, the reverse of
     * mboundView25.
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * Click wrappers for plain views. Field numbers do not match the source ids they carry
     * (mCallback7 uses id 4, for example), so match each field to its action through the
     * constructor, not by its name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The only wrapper of the SocialView listener type. It is set as tvBio's more-or-less listener
     * and reaches _internalCallbackOnClick1 with source id 15.
     */
    @Nullable
    private final com.lorvetor.utilities.mentionwidget.SocialView.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the root and fills a 53-slot array, one slot for each view index 0 to 52
     * used by the private constructor, which then casts each slot to its view type.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observer slots; it matches localFieldId 0 to 3 in
        // onFieldChange and the slot numbers given to the registration calls in executeBindings.
        // Each cast must agree with the view type at that index in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[35]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[34]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[50]
            , (com.google.android.material.tabs.TabLayout) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.lorvetor.utilities.mentionwidget.SocialTextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            );
        // Each bound view's tag is reset to null once the view has been mapped, and the root gets
        // this binding as its tag through setRootTag below.
        this.backBtn.setTag(null);
        this.btnChat.setTag(null);
        this.btnEditProfile.setTag(null);
        this.btnFollow.setTag(null);
        this.humanProfileView.setTag(null);
        this.imageView.setTag(null);
        this.imgCalendar.setTag(null);
        this.imgColor.setTag(null);
        this.imgDogSittingDot.setTag(null);
        this.imgProfile.setTag(null);
        this.imgSettings.setTag(null);
        this.imgWalkRequestDot.setTag(null);
        this.labelFollowers.setTag(null);
        this.labelFollowing.setTag(null);
        this.layDogSitting.setTag(null);
        this.layWalkRequest.setTag(null);
        // Views at indices 0, 14, 25 and 26 are not handed to the superclass, so this class keeps
        // them in its own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView25 = (de.hdodenhof.circleimageview.CircleImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.menuRight.setTag(null);
        this.retryButton.setTag(null);
        this.tvBio.setTag(null);
        this.tvBreed.setTag(null);
        this.tvBreedHead.setTag(null);
        this.tvColor.setTag(null);
        this.tvFollowers.setTag(null);
        this.tvFollowing.setTag(null);
        this.tvGender.setTag(null);
        this.tvHumanName.setTag(null);
        this.tvName.setTag(null);
        this.tvPetName.setTag(null);
        this.tvPosts.setTag(null);
        this.tvYears.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        // Each wrapper holds this binding and a fixed source id, and a click calls
        // _internalCallbackOnClick with that id and the view. Ids 1 to 14, 16 and 17 go there; id
        // 15 belongs only to the OnClickListener1 wrapper below.
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 16);
        mCallback11 = new com.lorvetor.generated.callback.OnClickListener(this, 7);
        mCallback17 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.lorvetor.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.lorvetor.generated.callback.OnClickListener(this, 14);
        mCallback9 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.lorvetor.generated.callback.OnClickListener(this, 17);
        mCallback19 = new com.lorvetor.generated.callback.OnClickListener1(this, 15);
        mCallback6 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.lorvetor.generated.callback.OnClickListener(this, 11);
        mCallback8 = new com.lorvetor.generated.callback.OnClickListener(this, 13);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 12);
        mCallback16 = new com.lorvetor.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.lorvetor.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.lorvetor.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones starting mask with the single full-rebind bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask tested in
                // executeBindings contains 0x400. The only exception is the local 0x4000 test, and
                // that bit is itself set whenever 0x400 reaches the profile branch. This one bit
                // therefore refreshes every view and attaches the click listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the all-ones value a new
            // instance starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 62 is vm, 26 is listener, 22 is id, 46 is profileData. Any
     * other id returns false and changes nothing. A value of the wrong type for a known id throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setVm((com.lorvetor.viewmodels.ProfileViewModel) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.profile.PetProfileListener) variable);
        }
        else if (22 == variableId) {
            setId((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setProfileData((com.lorvetor.models.profiles.profile.PetProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lorvetor.viewmodels.ProfileViewModel Vm) {
        // The field is written before its bit is set, so the pass that sees 0x10 reads the new
        // view model. That bit reaches the owner data, owner visibility and ownership branches
        // (masks 0x713, 0x414, 0x418), which fetch and re-register the new LiveData.
        // notifyPropertyChanged then reports id 62, the same id setVariable accepts.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.profile.PetProfileListener Listener) {
        // Bit 0x20 appears in none of the masks tested by executeBindings. The listener is read
        // only when a click arrives, so setting it refreshes no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable java.lang.Integer Id) {
        // Bit 0x40 reruns only the id branch: the Integer is unboxed, with null becoming 0, and
        // the five show/hide adapters run again.
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setProfileData(@Nullable com.lorvetor.models.profiles.profile.PetProfile ProfileData) {
        // Bit 0x80 refreshes every profile-driven view in one pass through mask 0x480. tvBio's
        // see-more handler also reads this field at click time.
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot a value was registered in by executeBindings: 0 is the owner data
     * LiveData, 1 its current OwnerData value, 2 owner visibility and 3 the ownership flag.
     * Returning true reports that a bit was marked and a rebind is needed; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOwnerData((androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData>) object, fieldId);
            case 1 :
                return onChangeVmOwnerDataGetValue((com.lorvetor.models.owner.profile.OwnerData) object, fieldId);
            case 2 :
                return onChangeVmOwnerVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsUserOwner((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOwnerData(androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData> VmOwnerData, int fieldId) {
        // A LiveData change arrives with field id 0, so any new owner data value sets 0x1. Other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOwnerDataGetValue(com.lorvetor.models.owner.profile.OwnerData VmOwnerDataGetValue, int fieldId) {
        // The OwnerData value reports three kinds of change: 0 for the whole object, and 37 and 36
        // for single properties. 37 sets 0x100, whose mask 0x513 only reloads the owner picture.
        // 36 sets 0x200, whose mask 0x613 only redoes the owner name text. Any other property id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: a new owner visibility value sets 0x4, which reruns only the humanProfileView
     * visibility branch.
     */
    private boolean onChangeVmOwnerVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> VmOwnerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: a new ownership flag sets 0x8, which reruns only the imageView visibility branch.
     */
    private boolean onChangeVmIsUserOwner(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsUserOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. Changes that arrive while views are
        // being updated set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.models.owner.profile.OwnerData vmOwnerDataGetValue = null;
        java.lang.String ownerProfilePicToString = null;
        boolean ownerNameMissing = false;
        boolean vmIsUserOwnerGetValue = false;
        // The variables are copied into locals once, so the whole pass works on one consistent set
        // even if a setter runs during it.
        com.lorvetor.viewmodels.ProfileViewModel vm = mVm;
        java.lang.String petGender = null;
        boolean vmOwnerVisibilityGetValue = false;
        java.lang.Integer id = mId;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsUserOwner = null;
        java.lang.String ownerName = null;
        java.lang.String petAge = null;
        com.lorvetor.models.profiles.profile.PetProfile profileData = mProfileData;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmOwnerVisibility = null;
        int following = 0;
        java.lang.String profilePictureBasePath = null;
        java.lang.String petName = null;
        java.lang.String petColorCode = null;
        int followers = 0;
        java.lang.String petBreed = null;
        boolean walkRequest = false;
        java.lang.String dateOfBirth = null;
        java.lang.String bioString = null;
        java.lang.String username = null;
        boolean usernameJavaLangObjectNull = false;
        java.lang.String atUsername = null;
        java.lang.String petInfo = null;
        java.lang.String petColorName = null;
        boolean dogSitting = false;
        int postCount = 0;
        boolean seeMoreEnabled = false;
        java.lang.String userName = null;
        int idJavaLangIntegerUnboxIntId = 0;
        boolean vmOwnerDataGetValueJavaLangObjectNull = false;
        boolean vmOwnerDataGetValueJavaLangObjectNull1 = false;
        androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData> vmOwnerData = null;

        // 0x71f gathers every bit that involves the view model: its own 0x10, the four observed
        // slots 0x1 to 0x8, the owner property bits 0x100 and 0x200, and the full-rebind bit.
        if ((dirtyFlags & 0x71fL) != 0) {


            // Owner data path. Example: with only 0x100 set (the owner picture changed), this
            // block and the 0x513 block run while 0x413 and 0x613 are skipped, so only
            // mboundView25's image is reloaded.
            if ((dirtyFlags & 0x713L) != 0) {

                    if (vm != null) {
                        // read vm.ownerData
                        vmOwnerData = vm.getOwnerData();
                    }
                    // Registering again on each pass moves the observer to the current LiveData,
                    // or drops it when vm or its owner data is null. The slot number must stay
                    // equal to case 0 in onFieldChange.
                    updateLiveDataRegistration(0, vmOwnerData);


                    if (vmOwnerData != null) {
                        // read vm.ownerData.getValue()
                        vmOwnerDataGetValue = vmOwnerData.getValue();
                    }
                    // Observing the value itself in slot 1 lets property changes on OwnerData (ids
                    // 36 and 37) reach onChangeVmOwnerDataGetValue. A null value leaves that slot
                    // empty.
                    updateRegistration(1, vmOwnerDataGetValue);
                // Both flags come from the same value, so mboundView25 and mboundView26 always get
                // opposite booleans: one is true while owner data is present, the other while it
                // is absent.
                if ((dirtyFlags & 0x413L) != 0) {

                        // read vm.ownerData.getValue() != null
                        vmOwnerDataGetValueJavaLangObjectNull = (vmOwnerDataGetValue) != (null);
                        // read vm.ownerData.getValue() == null
                        vmOwnerDataGetValueJavaLangObjectNull1 = (vmOwnerDataGetValue) == (null);
                }
                if ((dirtyFlags & 0x513L) != 0) {

                        if (vmOwnerDataGetValue != null) {
                            // read vm.ownerData.getValue().getOwnerProfilePic()
                            ownerProfilePicToString = vmOwnerDataGetValue.getOwnerProfilePic();
                        }
                }
                // A missing owner and an owner with no name both leave ownerName null, so both
                // cases later show the fallback text.
                if ((dirtyFlags & 0x613L) != 0) {

                        if (vmOwnerDataGetValue != null) {
                            // read vm.ownerData.getValue().getOwnerName()
                            ownerName = vmOwnerDataGetValue.getOwnerName();
                        }


                        // read vm.ownerData.getValue().getOwnerName() == null
                        ownerNameMissing = (ownerName) == (null);
                    if((dirtyFlags & 0x613L) != 0) {
                        if(ownerNameMissing) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
            }

            // Same pattern for the visibility LiveData in slot 2. safeUnbox turns a null LiveData
            // or a null value into false.
            if ((dirtyFlags & 0x414L) != 0) {


                    if (vm != null) {
                        // read vm.ownerVisibility
                        vmOwnerVisibility = vm.getOwnerVisibility();
                    }
                    updateLiveDataRegistration(2, vmOwnerVisibility);


                    // read vm.ownerVisibility.getValue()
                    vmOwnerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmOwnerVisibility != null ? vmOwnerVisibility.getValue() : null);
            }

            // The ownership flag comes from slot 3 and is unboxed the same way, so an unknown
            // state counts as false.
            if ((dirtyFlags & 0x418L) != 0) {


                    if (vm != null) {
                        // read vm.isUserOwner
                        vmIsUserOwner = vm.isUserOwner();
                    }
                    updateLiveDataRegistration(3, vmIsUserOwner);


                    // read vm.isUserOwner.getValue()
                    vmIsUserOwnerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsUserOwner != null ? vmIsUserOwner.getValue() : null);
            }
        }

        // A null id unboxes to 0, and that 0 is what the five show/hide adapters receive.
        if ((dirtyFlags & 0x440L) != 0) {

                // read id.intValue()
                idJavaLangIntegerUnboxIntId = androidx.databinding.ViewDataBinding.safeUnbox(id);
        }
        // When profileData is null, every local keeps its default (null, 0 or false), and those
        // defaults are still applied to the views below.
        if ((dirtyFlags & 0x480L) != 0) {

                if (profileData != null) {
                    // read profileData.walkRequest
                    walkRequest = profileData.getWalkRequest();
                    // read profileData.petColorCode
                    petColorCode = profileData.getPetColorCode();
                    // read profileData.petColorName
                    petColorName = profileData.getPetColorName();
                    // read profileData.dogSitting
                    dogSitting = profileData.getDogSitting();
                    // read profileData.petAge
                    petAge = profileData.getPetAge();
                    // read profileData.petGender
                    petGender = profileData.getPetGender();
                    // read profileData.following
                    following = profileData.getFollowing();
                    // read profileData.profilePictureBasePath
                    profilePictureBasePath = profileData.getProfilePictureBasePath();
                    // read profileData.petName
                    petName = profileData.getPetName();
                    // read profileData.followers
                    followers = profileData.getFollowers();
                    // read profileData.petBreed
                    petBreed = profileData.getPetBreed();
                    // read profileData.dateOfBirth
                    dateOfBirth = profileData.getDateOfBirth();
                    // read profileData.username
                    username = profileData.getUsername();
                    // read profileData.petInfo
                    petInfo = profileData.getPetInfo();
                    // read profileData.numberOfPosts
                    postCount = profileData.getNumberOfPosts();
                }


                // read profileData.username != null
                usernameJavaLangObjectNull = (username) != (null);
            // 0x4000 and 0x2000 are added only to this pass's local copy, never to the stored
            // mask. 0x4000 gates the string building below, so the "@" text is made only when a
            // username exists.
            if((dirtyFlags & 0x480L) != 0) {
                if(usernameJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read petInfo.length() > 50, treating a missing bio as empty
                seeMoreEnabled = ((petInfo != null) ? petInfo.length() : 0) > 50;
        }

        // With owner data whose name is null this yields "Add Hooman Bio"; otherwise the name
        // string is used unchanged. The result goes into tvHumanName.
        if ((dirtyFlags & 0x613L) != 0) {

                // read vm.ownerData.getValue().getOwnerName() == null ? "Add Hooman Bio" : vm.ownerData.getValue().getOwnerName()
                bioString = (ownerNameMissing) ? ("Add Hooman Bio") : (ownerName);
        }

        // For username "rex" this yields "@rex".
        if ((dirtyFlags & 0x4000L) != 0) {

                // read "@" + profileData.username
                atUsername = "@" + username;
        }

        // A null username gives an empty string instead of the "@null" that plain concatenation
        // would produce.
        if ((dirtyFlags & 0x480L) != 0) {

                // read profileData.username != null ? "@" + profileData.username : ""
                userName = (usernameJavaLangObjectNull) ? (atUsername) : ("");
        }

        // Listeners are attached only on a full rebind. They are final objects that look up the
        // listener and view model when clicked, so later variable changes need no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {

            // Wrapper names do not match their ids: backBtn gets 1 (onBackPress), btnChat 2,
            // btnFollow 3, imgCalendar 4, imgSettings 5, menuRight 6, btnEditProfile 11,
            // layWalkRequest 12, layDogSitting 13, imageView 14, humanProfileView 16 and
            // retryButton 17.
            this.backBtn.setOnClickListener(mCallback9);
            this.btnChat.setOnClickListener(mCallback13);
            this.btnEditProfile.setOnClickListener(mCallback14);
            this.btnFollow.setOnClickListener(mCallback6);
            this.humanProfileView.setOnClickListener(mCallback1);
            this.imageView.setOnClickListener(mCallback5);
            this.imgCalendar.setOnClickListener(mCallback7);
            this.imgSettings.setOnClickListener(mCallback17);
            this.labelFollowers.setOnClickListener(mCallback15);
            this.labelFollowing.setOnClickListener(mCallback12);
            this.layDogSitting.setOnClickListener(mCallback8);
            this.layWalkRequest.setOnClickListener(mCallback2);
            this.menuRight.setOnClickListener(mCallback16);
            this.retryButton.setOnClickListener(mCallback3);
            // tvBio gets the two-argument SocialView listener, whose clicks go to
            // _internalCallbackOnClick1, not to the single-view dispatcher.
            this.tvBio.setMoreOrLessClickListener(this.mCallback19);
            // tvFollowers and labelFollowers both lead to viewFollowers (ids 7 and 8). tvFollowing
            // and labelFollowing both lead to viewFollowing (ids 9 and 10).
            this.tvFollowers.setOnClickListener(mCallback11);
            this.tvFollowing.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // All five views get the same unboxed id. Edit, calendar and settings use
                // hideShowView, while btnFollow and mboundView14 use showHideView.
                com.lorvetor.utilities.extensions.BindingAdapterKt.hideShowView(this.btnEditProfile, idJavaLangIntegerUnboxIntId);
                com.lorvetor.utilities.extensions.BindingAdapterKt.showHideView(this.btnFollow, idJavaLangIntegerUnboxIntId);
                com.lorvetor.utilities.extensions.BindingAdapterKt.hideShowView(this.imgCalendar, idJavaLangIntegerUnboxIntId);
                com.lorvetor.utilities.extensions.BindingAdapterKt.hideShowView(this.imgSettings, idJavaLangIntegerUnboxIntId);
                com.lorvetor.utilities.extensions.BindingAdapterKt.showHideView(this.mboundView14, idJavaLangIntegerUnboxIntId);
        }
        if ((dirtyFlags & 0x414L) != 0) {

                // humanProfileView follows the owner visibility value, with a null value counted
                // as false.
                com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.humanProfileView, vmOwnerVisibilityGetValue);
        }
        if ((dirtyFlags & 0x418L) != 0) {

                // imageView follows the ownership flag, with a null value counted as false.
                com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.imageView, vmIsUserOwnerGetValue);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.setDrawableColorFilter(this.imgColor, petColorCode);
            com.lorvetor.utilities.extensions.BindingAdapterKt.makeVisibleAndGone(this.imgDogSittingDot, dogSitting);
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.imgProfile, profilePictureBasePath);
            com.lorvetor.utilities.extensions.BindingAdapterKt.makeVisibleAndGone(this.imgWalkRequestDot, walkRequest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBio, petInfo);
            // A petInfo of 51 characters enables see-more; 50 characters or a null petInfo do not.
            this.tvBio.setSeeMoreEnabled(seeMoreEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreed, petBreed);
            // The same breed string fills both tvBreed and tvBreedHead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBreedHead, petBreed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, petColorName);
            com.lorvetor.utilities.extensions.BindingAdapterKt.setTextFromData(this.tvFollowers, followers);
            com.lorvetor.utilities.extensions.BindingAdapterKt.setTextFromData(this.tvFollowing, following);
            com.lorvetor.utilities.extensions.BindingAdapterKt.setGender(this.tvGender, petGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPetName, petName);
            com.lorvetor.utilities.extensions.BindingAdapterKt.setTextFromData(this.tvPosts, postCount);
            // setAgeLabel receives both dateOfBirth and petAge and builds the label from them.
            com.lorvetor.utilities.extensions.BindingAdapterKt.setAgeLabel(this.tvYears, dateOfBirth, petAge);
        }
        if ((dirtyFlags & 0x513L) != 0) {

                    // This branch runs for 0x100 alone, so a new owner picture reloads without
                    // touching the owner name or the visibility pair.
                    com.lorvetor.utilities.extensions.BindingAdapterKt.loadOwnerImage(this.mboundView25, ownerProfilePicToString);
        }
        // Runs on a new view model, owner data LiveData or owner data value, but not on a single
        // property change, since a property change cannot make the value null or non-null.
        if ((dirtyFlags & 0x413L) != 0) {

                // read vmOwnerDataGetValue != null
                com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.mboundView25, vmOwnerDataGetValueJavaLangObjectNull);
                // read vmOwnerDataGetValue == null
                com.lorvetor.utilities.extensions.BindingAdapterKt.visibility(this.mboundView26, vmOwnerDataGetValueJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x613L) != 0) {

            // Runs for 0x200 alone as well as for any new owner data, keeping tvHumanName in step
            // with the name or its fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumanName, bioString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.lorvetor.viewmodels.ProfileViewModel vm = mVm;
        // listener
        com.lorvetor.views.fragments.profile.PetProfileListener listener = mListener;

        // Each case skips its call while no listener is set. Unknown source ids, including 15,
        // which belongs to the SocialView wrapper, match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBackPress();
                }
                break;
            }
            case 2: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onChatBtnClick();
                }
                break;
            }
            case 3: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onFollowButtonClick();
                }
                break;
            }
            case 4: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.goToMySchedule();
                }
                break;
            }
            case 5: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.goToSettings();
                }
                break;
            }
            case 6: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onProfileOptions();
                }
                break;
            }
            case 7: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.viewFollowers();
                }
                break;
            }
            case 8: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.viewFollowers();
                }
                break;
            }
            case 9: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.viewFollowing();
                }
                break;
            }
            case 10: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.viewFollowing();
                }
                break;
            }
            case 11: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onEditProfile();
                }
                break;
            }
            case 12: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.requestWalk();
                }
                break;
            }
            case 13: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.requestDogSitting();
                }
                break;
            }
            case 14: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onProfileSelection();
                }
                break;
            }
            case 16: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // listener != null && vm != null
                boolean listenerJavaLangObjectNullVmJavaLangObjectNull = (listenerJavaLangObjectNull) && (vmJavaLangObjectNull);
                // Opening the owner profile needs both the listener and the view model. Only the
                // LiveData is checked, so its current value is passed even when it is null.
                if (listenerJavaLangObjectNullVmJavaLangObjectNull) {

                    androidx.lifecycle.LiveData<com.lorvetor.models.owner.profile.OwnerData> vmOwnerData = vm.getOwnerData();
                    // vm.ownerData != null
                    boolean vmOwnerDataJavaLangObjectNull = (vmOwnerData) != (null);
                    if (vmOwnerDataJavaLangObjectNull) {

                        listener.openOwnerProfile(vmOwnerData.getValue());
                    }
                }
                break;
            }
            case 17: {
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRetryClick();
                }
                break;
            }
        }
    }
    /**
     * Ignores the view and text it is given. The listener receives the current profile's petInfo,
     * and nothing happens while the listener or the profile is null.
     */
    @Override
    public final void _internalCallbackOnClick1(int sourceId , com.lorvetor.utilities.mentionwidget.SocialView callbackArg_0, java.lang.CharSequence callbackArg_1) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // profileData != null
        boolean profileDataJavaLangObjectNull = false;
        // listener != null && profileData != null
        boolean listenerJavaLangObjectNullProfileDataJavaLangObjectNull = false;
        // listener
        com.lorvetor.views.fragments.profile.PetProfileListener listener = mListener;
        // profileData
        com.lorvetor.models.profiles.profile.PetProfile profileData = mProfileData;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // profileData != null
        profileDataJavaLangObjectNull = (profileData) != (null);
        // listener != null && profileData != null
        listenerJavaLangObjectNullProfileDataJavaLangObjectNull = (listenerJavaLangObjectNull) && (profileDataJavaLangObjectNull);
        if (listenerJavaLangObjectNullProfileDataJavaLangObjectNull) {


            listener.seeMoreClick(profileData.getPetInfo());
        }
    }
}
