/*
 * Concrete binding for otp_fragment that fills heading text from the phone number and routes four
 * clicks to an OtpFragmentListener. The constructor maps 11 slots, keeps the two root containers
 * that have no ids, builds four click wrappers numbered 1 to 4 and queues a full pass. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings formats the heading only
 * when the phone or a full invalidation is flagged, and installs the click wrappers only on a full
 * invalidation. Each wrapper calls back into _internalCallbackOnClick with its number, and that
 * method reads the current listener at click time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class OtpFragmentBindingImpl extends OtpFragmentBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 10 are views without bindings. Slots 0 to 5 are found by tag: 0 is the root
        // LinearLayout, 1 is the inner ConstraintLayout, 2 is backBtn, 3 is tvHeadingSent, 4 is
        // tvSendOtp and 5 is verifyBtn.
        sViewsWithIds.put(R.id.otpIcon, 6);
        sViewsWithIds.put(R.id.tvEnterOtp, 7);
        sViewsWithIds.put(R.id.firstPinView, 8);
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.tvdrec, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These two containers have no ids but carry bindings (mboundView1 gets a click listener), so
     * they are kept in private fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The number in each field's name is the source id handed to its wrapper and matched in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public OtpFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtpFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lorvetor.views.custom.PinView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            );
        this.backBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvHeadingSent.setTag(null);
        this.tvSendOtp.setTag(null);
        this.verifyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorvetor.generated.callback.OnClickListener(this, 3);
        // Each wrapper holds this binding and its id. A click calls _internalCallbackOnClick with
        // that id.
        mCallback4 = new com.lorvetor.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        // The wrappers are built before the pass is queued, which makes them available when the
        // 0x4 pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It is the only bit that installs the click
                // wrappers, and it is also inside the 0x5 heading mask.
                mDirtyFlags = 0x4L;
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
        // Ids 41 and 26 are the generated ids for phone and listener. Any other id returns false.
        boolean variableSet = true;
        // 41: phone, 26: listener
        if (41 == variableId) {
            setPhone((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.otp.OtpFragmentListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            // The phone bit (0x1) is tested only by the 0x5 heading mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.otp.OtpFragmentListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x2, because 0x5 & 0x2 and 0x4 & 0x2 are both 0. A
            // listener-only change therefore updates no views, and the new listener still takes
            // effect because the wrappers read mListener at click time.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter that runs during
            // the pass flags the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phone = mPhone;
        com.lorvetor.views.fragments.otp.OtpFragmentListener listener = mListener;
        java.lang.String TvHeadingSentAndroidStringPleaseEnter4DigitPhone = null;

        // 0x5 is phone or full invalidation. For example, after setPhone alone the flags are 0x1,
        // so the heading string is formatted again from R.string.please_enter_4_digit and the
        // click wrappers are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {


                // read tvHeadingSent.getResources().getString(R.string.please_enter_4_digit, phone)
                TvHeadingSentAndroidStringPleaseEnter4DigitPhone = tvHeadingSent.getResources().getString(R.string.please_enter_4_digit, phone);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The wrappers are final and never change, so setting them once per full pass is
            // enough.
            this.backBtn.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvSendOtp.setOnClickListener(mCallback3);
            this.verifyBtn.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This sits under the same mask as the formatting above, so the heading is set only
            // when a new string was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeadingSent, TvHeadingSentAndroidStringPleaseEnter4DigitPhone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onResentOtp()
        boolean listenerJavaLangObjectNull = false;
        // listener.onVerifyAndProceed()
        boolean listenerJavaLangObjectNull1 = false;
        // listener
        com.lorvetor.views.fragments.otp.OtpFragmentListener listener = mListener;
        // listener.onOutsideClick()
        boolean listenerJavaLangObjectNull2 = false;
        // listener.onBackPressed()
        boolean listenerJavaLangObjectNull3 = false;



        // The listener is read once into a local variable. Every case skips the call when it is
        // null, so clicks before setListener are ignored.
        switch(sourceId) {
            // Id 3 is the tvSendOtp wrapper.
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull) {


                    // listener.onResentOtp()
                    listener.onResentOtp();
                }
                break;
            }
            // Id 4 is the verifyBtn wrapper.
            case 4: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull1) {


                    // listener.onVerifyAndProceed()
                    listener.onVerifyAndProceed();
                }
                break;
            }
            // Id 1 is the wrapper on the inner ConstraintLayout (mboundView1).
            case 1: {
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull2) {


                    // listener.onOutsideClick()
                    listener.onOutsideClick();
                }
                break;
            }
            // Id 2 is the backBtn wrapper.
            case 2: {
                // listener != null
                listenerJavaLangObjectNull3 = (listener) != (null);
                // listener != null
                if (listenerJavaLangObjectNull3) {


                    // listener.onBackPressed()
                    listener.onBackPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phone
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
