/*
 * Concrete binding for the pet-picture screen. It locates six views plus the sign-out include,
 * attaches four click callbacks and one sign-out callback, and forwards each event to the current
 * PetPicListener. No view shows variable data, so executeBindings only wires callbacks on a full
 * refresh and then runs the include. Setting the listener raises a dirty bit, but the handlers
 * read mListener when events fire, so a new listener takes effect at once.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.views.fragments.completeprofile.PetPicFragment;

public class FragmentPetPicBindingImpl extends FragmentPetPicBinding implements com.lorvetor.generated.callback.OnClickListener.Listener, com.lorvetor.generated.callback.Function0.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots. The signout frame at index 2 holds the sign_out include, whose binding goes to
    // slot 6, and name_txt is found by ID into slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(2, 
            new String[] {"sign_out"},
            new int[] {6},
            new int[] {R.layout.sign_out});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_txt, 7);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final com.lorvetor.databinding.SignOutBinding mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback59;
  private final android.view.View.OnClickListener mCallback63;
  private final android.view.View.OnClickListener mCallback61;
  private final android.view.View.OnClickListener mCallback62;
  private final kotlin.jvm.functions.Function0 mCallback60;

  public FragmentPetPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the eight-slot array in one pass over the view tree, and the private
    // constructor casts each slot to the type stored there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPetPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[5]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.TextView) bindings[4]
      );
    // Clears the lookup tag on each tagged view; name_txt, which is found by ID, needs no reset.
    this.backBtn.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.lorvetor.databinding.SignOutBinding) bindings[6];
    // The child binding receives this class's invalidateAll, pending checks, lifecycle owner and
    // execution.
    setContainedBinding(this.mboundView2);
    this.nextBtn.setTag(null);
    this.petPic.setTag(null);
    this.signout.setTag(null);
    this.skipBtn.setTag(null);
    setRootTag(root);
    // listeners
    mCallback59 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
    mCallback63 = new com.lorvetor.generated.callback.OnClickListener(this, 5);
    mCallback61 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
    mCallback62 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
    mCallback60 = new com.lorvetor.generated.callback.Function0(this, 2);
    // Overwrites the all-ones field initializer with the single 0x8 bit, so the first pass wires
    // every callback.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x8L;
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
    // Pending work in the include counts too, so a rebind can be owed even when this binding's own
    // flags are zero.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setPetName((java.lang.String) variable);
    }
    else if (17 == variableId) {
      setFragment((com.lorvetor.views.fragments.completeprofile.PetPicFragment) variable);
    }
    else if (26 == variableId) {
      setListener((com.lorvetor.views.fragments.completeprofile.PetPicListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores only; no dirty bit, notification or rebind follows.
   */
  public void setPetName(@Nullable java.lang.String PetName) {
    this.mPetName = PetName;
  }
  public void setFragment(@Nullable PetPicFragment Fragment) {
    this.mFragment = Fragment;
  }
  public void setListener(@Nullable com.lorvetor.views.fragments.completeprofile.PetPicListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // 0x4 & 0x8 = 0, so the rebind this schedules skips the wiring block and only runs the
      // include.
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
    // Taking and zeroing the flags under the lock lets setters that run mid-pass queue bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvetor.views.fragments.completeprofile.PetPicListener listener = mListener;
    // True on the first pass and after invalidateAll; the callback objects are final, so wiring
    // them once is enough.
    if ((dirtyFlags & 0x8L) != 0) {
            this.backBtn.setOnClickListener(mCallback59);
            this.mboundView2.setFunction(mCallback60);
            this.nextBtn.setOnClickListener(mCallback63);
            this.petPic.setOnClickListener(mCallback61);
            this.skipBtn.setOnClickListener(mCallback62);
    }
    executeBindingsOn(mboundView2);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source 2 never arrives here because it is the Function0. With no listener set the click is
    // ignored, and the View argument is unused.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // listener
        com.lorvetor.views.fragments.completeprofile.PetPicListener listener = mListener;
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
        com.lorvetor.views.fragments.completeprofile.PetPicListener listener = mListener;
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
        com.lorvetor.views.fragments.completeprofile.PetPicListener listener = mListener;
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
        com.lorvetor.views.fragments.completeprofile.PetPicListener listener = mListener;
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
  public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
    // localize variables for thread safety
    // listener
    com.lorvetor.views.fragments.completeprofile.PetPicListener listener = mListener;
    // listener != null
    boolean listenerJavaLangObjectNull = false;



    // Reached only through the sign-out Function0 (source 2), so sourceId is not inspected. With
    // no listener set, sign-out does nothing.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




        listener.onSignOut();
    }
    return null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
    // Always false: the superclass was given zero local fields, so no observable field exists to
    // report a change.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

}
