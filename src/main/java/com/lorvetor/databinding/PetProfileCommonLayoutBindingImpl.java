/*
 * Binds a feed item's pet header (handle, pet name, profile picture, post time, menu icon) to five
 * variables and sends two click sources back to a feed listener. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock, notifies observers of the property id and
 * requests a rebind. executeBindings then takes a snapshot of the flags, clears them, and updates
 * only the views whose inputs changed. Bits 0x1 to 0x10 mark position, post, listener, user and
 * createAt, and 0x20 marks a full invalidation. Clicks reach _internalCallbackOnClick through two
 * callback objects built once in the constructor, which read the current field values at click
 * time.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PetProfileCommonLayoutBindingImpl extends PetProfileCommonLayoutBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * mapBindings collects the layout's views into an array of 6 slots; the private constructor
     * reads indices 0 to 5 from it.
     */
    public PetProfileCommonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PetProfileCommonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the array index: slot 4 is
        // the time text, 1 the menu icon, 2 the breed text, 3 the name and 5 the picture.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        // The tags are cleared once each view is held in a field.
        this.feedTimeTxt.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.petBreed.setTag(null);
        this.petProfileName.setTag(null);
        this.petProfilePic.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.lorvetor.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x20 falls inside both masks, 0x28 and
                // 0x30, so every view block runs. It is also the only bit that attaches the click
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags. The field starts with all
            // bits set, so it is true even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false and stores nothing. A value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (43 == variableId) {
            setPost((com.lorvetor.utilities.commonresponses.Post) variable);
        }
        else if (26 == variableId) {
            setListener((com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener) variable);
        }
        else if (56 == variableId) {
            setUser((com.lorvetor.utilities.commonresponses.PetInformation) variable);
        }
        else if (12 == variableId) {
            setCreateAt((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is tested by no block in executeBindings. For example, setPosition(3) leaves
            // the flags at 0x1, and 0x1 & 0x28, 0x1 & 0x30 and 0x1 & 0x20 are all 0, so no view
            // changes. The position is only read when the menu is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable com.lorvetor.utilities.commonresponses.Post post) {
        this.mPost = post;
        synchronized(this) {
            // Like position, bit 0x2 triggers no view update. The post is only used inside click
            // handling.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x4 updates no view either. The click callbacks read the listener when a click
            // happens, so a later setListener takes effect without rebinding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.lorvetor.utilities.commonresponses.PetInformation user) {
        this.mUser = user;
        synchronized(this) {
            // 0x8 & 0x28 is nonzero, so a new user refreshes the breed text, the name and the
            // profile picture on the next bind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setCreateAt(@Nullable java.lang.String createAt) {
        this.mCreateAt = createAt;
        synchronized(this) {
            // 0x10 & 0x30 is nonzero, so a new createAt refreshes the time text and its
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 local fields, so no observable field can report a change.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under the lock. A setter that runs during the bind
        // then sets bits for the next pass, and those bits are not wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.utilities.commonresponses.PetInformation user = mUser;
        java.lang.String userUsername = null;
        java.lang.String createAt      = mCreateAt;
        java.lang.String user_Username1 = null;
        java.lang.String user_Image = null;
                boolean createAtGetCreateAtEquals = false;
                java.lang.String user_PetName = null;
                int createAtGetCreateAt2 = 0;

        // Example: setUser(null) sets 0x8, and 0x8 & 0x28 is nonzero. The three fields stay null,
        // and Java string concatenation turns the handle into "@null".
        if ((dirtyFlags & 0x28L) != 0) {

                if (user != null) {
                    // read user.username
                    user_Username1 = user.getUserName();
                    // read user.image
                    user_Image = user.getImage();
                    // read user.pet_name
                    user_PetName = user.getPetName();
                }

                // read ("@") + (user.username)
                userUsername = "@" + user_Username1;
            
        }
        // Null createAt gives false, so the view is VISIBLE; the empty string gives GONE. Bits
        // 0x40 and 0x80 are set only in the local copy and are not read later in this method.
        if ((dirtyFlags & 0x30L) != 0) {

                // read createAt.equals("")
                createAtGetCreateAtEquals = false;
                if (createAt != null) {
                    createAtGetCreateAtEquals = (createAt.equals(""));
                }
            if((dirtyFlags & 0x30L) != 0) {
                if(createAtGetCreateAtEquals) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read createAt.equals("") ? View.GONE : View.VISIBLE
                createAtGetCreateAt2 = ((createAtGetCreateAtEquals) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The raw createAt, possibly null or empty, goes to the formatter even when the view
            // is being hidden.
            com.lorvetor.utilities.extensions.BindingAdapterKt.simpleDateFormat(this.feedTimeTxt, createAt);
            this.feedTimeTxt.setVisibility(createAtGetCreateAt2);
        }
        // Only a full invalidation sets 0x20, so the listeners are attached on the first bind and
        // are not reattached for later variable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivMenu.setOnClickListener(mCallback75);
            this.petProfilePic.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petBreed, userUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.petProfileName, user_PetName);
            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.petProfilePic, user_Image);
        }
    }
    /**
     * The fields are copied into locals first, so each branch works on one consistent set of
     * values even if a setter runs during the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // post.post_owner != null
        boolean postPostOwnerJavaLangObjectNull = false;
        java.lang.Integer Position = mPosition;
        // post != null
        boolean postJavaLangObjectNull = false;
        com.lorvetor.utilities.commonresponses.Post post = mPost;
        // listener
        com.lorvetor.views.fragments.feed.adapters.FeedAdapter.FeedItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        switch(sourceId) {
            case 1: {
                // Only the listener is null-checked here. The post and position are forwarded as
                // they are, null included.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onMenuIconClick(post, Position)
                    listener.onMenuIconClick(post, Position);
                }
                break;
            }
            case 2: {

                // The profile-picture click needs the listener, the post and the post owner all to
                // be non-null, or it does nothing. Integer.parseInt throws NumberFormatException
                // if the owner id is null or is not a decimal integer.
                postJavaLangObjectNull = (post) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    if (postJavaLangObjectNull) {
                        com.lorvetor.utilities.commonresponses.PetInformation postPostOwner = post.getPost_owner();
                        postPostOwnerJavaLangObjectNull = (postPostOwner) != (null);
                        if (postPostOwnerJavaLangObjectNull) {
                            // listener.onUserPickClick(Integer.parseInt(post.post_owner.id))
                            listener.onUserPickClick(java.lang.Integer.parseInt(postPostOwner.getId()));
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
