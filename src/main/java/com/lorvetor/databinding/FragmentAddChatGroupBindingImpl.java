/*
 * Concrete binding for fragment_add_chat_group that finds the layout's views, keeps a dirty-flag
 * bitmask of changed inputs, and pushes those inputs onto the views in each binding pass. The
 * profileImg and listener setters set their bit and call requestRebind. executeBindings then takes
 * and clears the mask under the lock, and reloads chatUserImage1 or wires the three click handlers
 * as the bits demand. Clicks arrive at _internalCallbackOnClick with the source id each
 * OnClickListener was built with, and go to whatever listener is current.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.generated.callback.OnClickListener;
import com.lorvetor.models.chat.petschatlist.UserList;
import com.lorvetor.views.fragments.chats.group.AddChatGroupListener;

public class FragmentAddChatGroupBindingImpl extends FragmentAddChatGroupBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views without expressions to their slots in the bindings array;
        // slots 0 to 4 are filled from the tagged views instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.chat_user_image_3, 6);
        sViewsWithIds.put(R.id.chat_user_image_2, 7);
        sViewsWithIds.put(R.id.rvProfilePicGroup, 8);
        sViewsWithIds.put(R.id.user_name_tv, 9);
        sViewsWithIds.put(R.id.info_icon, 10);
        sViewsWithIds.put(R.id.pet_name, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback26;

    public FragmentAddChatGroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAddChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's view types at each index: slot 7 holds chatUserImage2
        // and slot 6 holds chatUserImage3, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.addGroupBtn.setTag(null);
        this.backBtn.setTag(null);
        this.chatUserImage1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 3);
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x20 bit, which executeBindings treats as a full pass: 0x20 & 0x28
                // reloads the image, and 0x20 wires the click handlers.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a value to a typed setter by its numeric variable id. An unknown id returns false and
     * stores nothing, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setHeading((String) variable);
        }
        else if (60 == variableId) {
            setUserName((String) variable);
        }
        else if (49 == variableId) {
            setProfileImgs((UserList) variable);
        }
        else if (48 == variableId) {
            setProfileImg((String) variable);
        }
        else if (26 == variableId) {
            setListener((AddChatGroupListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no bit is set and no rebind is requested, because executeBindings
     * never reads the heading.
     */
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
    }
    @Override
    public void setProfileImgs(@Nullable UserList ProfileImgs) {
        this.mProfileImgs = ProfileImgs;
    }
    @Override
    public void setProfileImg(@Nullable String ProfileImg) {
        this.mProfileImg = ProfileImg;
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable AddChatGroupListener Listener) {
        this.mListener = Listener;
        // Bit 0x10 causes a pass, but executeBindings tests no mask that contains it; the
        // callbacks pick up the new listener at click time, so no view needs updating.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are zero local fields and so no observed object whose change
        // could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileImg = mProfileImg;
        com.lorvetor.views.fragments.chats.group.AddChatGroupListener listener = mListener;

        // 0x28 combines the profileImg bit 0x8 with the full-pass bit 0x20. For example, after
        // setProfileImg the mask is 0x8, and 0x8 & 0x28 is nonzero, so loadImage runs while the
        // click-handler block is skipped.
        if ((dirtyFlags & 0x28L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.chatUserImage1, profileImg);
        }
        // Click handlers are attached only on a full pass, since they never depend on a changed
        // variable.
        if ((dirtyFlags & 0x20L) != 0) {

            this.addGroupBtn.setOnClickListener(mCallback28);
            this.backBtn.setOnClickListener(mCallback26);
            this.mboundView2.setOnClickListener(mCallback27);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener once, so the null check and the call use the same object; with
        // no listener set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.group.AddChatGroupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onImageClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.group.AddChatGroupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onAddGroupBtnClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.lorvetor.views.fragments.chats.group.AddChatGroupListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onBackBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 3 (0x8L): profileImg
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
}
