/*
 * Binds one notification row by taking a Notification object, reading its sender's profile picture
 * path and its updatedAt value, and pushing them into the round profile image and the time text.
 * The constructor fills an 18-slot view array with mapBindings, hands those views to the
 * superclass and calls invalidateAll so that a first pass is queued. setVariable and setBindingObj
 * store the Notification, set a dirty bit and request a rebind. The later executeBindings call
 * snapshots those bits under the instance lock and refreshes both views through BindingAdapterKt.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;
import com.lorvetor.models.notification.Notification;

public class NotificationListItemBindingImpl extends NotificationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to slots 3 to 17 of the bindings
        // array. Slots 0 to 2 are found by their layout tags instead: 0 is the root CardView, 1 is
        // the profile CircleImageView and 2 is the time-ago TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 3);
        sViewsWithIds.put(R.id.imgNotification, 4);
        sViewsWithIds.put(R.id.tv_notification_text, 5);
        sViewsWithIds.put(R.id.tv_sitting_msg, 6);
        sViewsWithIds.put(R.id.layScheduleTime, 7);
        sViewsWithIds.put(R.id.tv_schedule_time, 8);
        sViewsWithIds.put(R.id.tvExpire, 9);
        sViewsWithIds.put(R.id.layScheduleLocation, 10);
        sViewsWithIds.put(R.id.imgClock, 11);
        sViewsWithIds.put(R.id.tv_schedule_location, 12);
        sViewsWithIds.put(R.id.tv_message, 13);
        sViewsWithIds.put(R.id.tvEvent, 14);
        sViewsWithIds.put(R.id.cc, 15);
        sViewsWithIds.put(R.id.tv_reject, 16);
        sViewsWithIds.put(R.id.tv_accept, 17);
    }

    public NotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, indices 0 to 17, which covers the highest index (17) used in the
        // map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the three bound views, leaving the tag
        // free for other use.
        this.imgPetProfile.setTag(null);
        this.rooLayout.setTag(null);
        this.tvTimeAgo.setTag(null);
        // Attaches this binding to the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // Queues the first binding pass even if no Notification is ever set, so both views get an
        // initial (null) value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and executeBindings tests it under the same
                // 0x3 mask as bindingObj, so a plain assignment is enough to force the refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag means that a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 5, so a caller can tell that the variable is not
        // declared in this layout.
        boolean variableSet = true;
        // 5: bindingObj
        if (5 == variableId) {
            // The cast throws if the object is not a Notification.
            setBindingObj((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingObj(@Nullable Notification BindingObj) {
        // Only the flag update is done under the lock; the field is written before it.
        this.mBindingObj = BindingObj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the pass sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BindingObjSendByProfilePictureBasePath = null;
        com.lorvetor.models.notification.Notification BindingObj = mBindingObj;
        java.lang.String BindingObjUpdatedAt = null;
        com.lorvetor.models.notification.SendBy BindingObjSendBy = null;

        // 0x3 covers bindingObj (0x1) and full invalidation (0x2). For example, after
        // setBindingObj alone the flags are 0x1, 0x1 & 0x3 is non-zero, and the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Notification or a null sender, the strings stay null and the
                // adapters receive null.
                if (BindingObj != null) {
                    // read bindingObj.sendBy
                    BindingObjSendBy = BindingObj.getSendBy();
                    // read bindingObj.updatedAt
                    BindingObjUpdatedAt = BindingObj.getUpdatedAt();
                }


                if (BindingObjSendBy != null) {
                    // read bindingObj.sendBy.profilePictureBasePath
                    BindingObjSendByProfilePictureBasePath = BindingObjSendBy.getProfilePictureBasePath();
                }
        }
        // This is the same mask as the read above, so the two views are updated exactly when fresh
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvetor.utilities.extensions.BindingAdapterKt.loadImage(this.imgPetProfile, BindingObjSendByProfilePictureBasePath);
            com.lorvetor.utilities.extensions.BindingAdapterKt.simpleDateFormat(this.tvTimeAgo, BindingObjUpdatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingObj
        flag 1 (0x2L): null
    flag mapping end*/
}
