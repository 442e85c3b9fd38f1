/*
 * Concrete binding for the pet-name screen. It locates the views, wires four click callbacks and
 * one sign-out callback that forward to the current PetNameListener, and fills the two text-field
 * hints from the pet type. Setters record what changed as bits in mDirtyFlags and request a
 * rebind; executeBindings later snapshots and clears those bits and applies only the affected
 * updates. The included sign-out layout is a child binding that follows this one through
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.fragments.completeprofile.PetNameFragment;

public class FragmentPetNameBindingImpl extends FragmentPetNameBinding implements com.lorvetor.generated.callback.OnClickListener.Listener, com.lorvetor.generated.callback.Function0.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots for mapBindings. The view tagged at index 2 (the signout frame) contains the
    // sign_out include, whose binding lands in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(2, 
            new String[] {"sign_out"},
            new int[] {8},
            new int[] {R.layout.sign_out});
    // Views with no binding expressions are found by ID and get the slots after the tagged ones, 9
    // to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_txt, 9);
    sViewsWithIds.put(R.id.tvPetName, 10);
    sViewsWithIds.put(R.id.tvUserName, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final com.lorvetor.databinding.SignOutBinding mboundView2;
  // listeners
  private final kotlin.jvm.functions.Function0 mCallback179;
  private final android.view.View.OnClickListener mCallback178;
  private final android.view.View.OnClickListener mCallback182;
  private final android.view.View.OnClickListener mCallback180;
  private final android.view.View.OnClickListener mCallback181;

  public FragmentPetNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the twelve-slot array indexed as set up
    // in the static block. The private constructor then casts each slot to its view or binding
    // type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentPetNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.EditText) bindings[4]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
      , (android.widget.EditText) bindings[5]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      );
    // Clears the tag mapBindings used to find this view. The ID-found views in slots 9 to 11 need
    // no such reset.
    this.backBtn.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.lorvetor.databinding.SignOutBinding) bindings[8];
    // Registers the include as a child, so it rebinds along with this binding.
    setContainedBinding(this.mboundView2);
    this.nextBtn.setTag(null);
    this.petName.setTag(null);
    this.petPic.setTag(null);
    this.petUserName.setTag(null);
    this.signout.setTag(null);
    this.skipBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback179 = new com.lorvetor.generated.callback.Function0(this, 2);
    mCallback178 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
    mCallback182 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
    mCallback180 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
    mCallback181 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
    // Replaces the all-ones initial value of mDirtyFlags with just the 0x8 bit. As a result the
    // first executeBindings both wires the callbacks and computes the hints.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 8L;
    }
    mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (17 == variableId) {
      setFragment((com.lorvetor.views.fragments.completeprofile.PetNameFragment) variable);
    }
    else if (39 == variableId) {
      setPetType((java.lang.String) variable);
    }
    else if (26 == variableId) {
      setListener((com.lorvetor.views.fragments.completeprofile.PetNameListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFragment(@Nullable PetNameFragment Fragment) {
    // Only stores the reference. No dirty bit is raised and no rebind is requested, and
    // executeBindings reads nothing from this field.
    this.mFragment = Fragment;
  }
  public void setPetType(@Nullable java.lang.String PetType) {
    this.mPetType = PetType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property observers, then schedules executeBindings; the 0x2 bit makes that pass
    // recompute both hints.
    notifyPropertyChanged(39);
    super.requestRebind();
  }
  public void setListener(@Nullable com.lorvetor.views.fragments.completeprofile.PetNameListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The 0x4 bit drives no view update in executeBindings, because each click handler re-reads
      // mListener when it fires.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A setter that runs during this pass then sets fresh bits
    // for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String petType = mPetType;
    com.lorvetor.views.fragments.completeprofile.PetNameListener listener = mListener;
    java.lang.String petNameHint = null;
    java.lang.String petUserNameHint = null;

    // 0xa is 0x2 combined with 0x8. Example: after setPetType alone the flags are 0x2, and 0x2 &
    // 0xa = 0x2, so the hints are rebuilt, while 0x2 & 0x8 = 0 skips the callback wiring.
    if ((dirtyFlags & 0xaL) != 0) {
        petNameHint = petName.getResources().getString(R.string.type_pet_name, petType);
        petUserNameHint = petUserName.getResources().getString(R.string.type_pet_user_name, petType);
    }
    // Runs only on the first pass or after invalidateAll, because the callback objects are final
    // and never change.
    if ((dirtyFlags & 0x8L) != 0) {
            this.backBtn.setOnClickListener(mCallback178);
            this.mboundView2.setFunction(mCallback179);
            this.nextBtn.setOnClickListener(mCallback182);
            this.petPic.setOnClickListener(mCallback180);
            this.skipBtn.setOnClickListener(mCallback181);
    }
    if ((dirtyFlags & 0xaL) != 0) {
            this.petName.setHint(petNameHint);
            this.petUserName.setHint(petUserNameHint);
    }
    // Runs the sign-out include's pending work after this layout's own updates.
    executeBindingsOn(mboundView2);
  }
  // callback impls
  public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
    // localize variables for thread safety
    // listener
    com.lorvetor.views.fragments.completeprofile.PetNameListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Reached through the Function0 held by the sign-out include. sourceId goes unchecked because
    // source 2 is this binding's only Function0, and with no listener the sign-out is dropped.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onSignOut();
    }
    return null;
  }
  /**
   * Dispatch for the four OnClickListener sources; with no listener set, any click does nothing.
   * The clicked View argument is not used.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetNameListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onBack();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetNameListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClickPic();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetNameListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onSkip();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetNameListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onNext();
        }
        break;
      }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
    // Always false: the superclass was given zero local fields, so there is no observable field to
    // report a change.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

}
