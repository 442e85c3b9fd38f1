/*
 * Fills a writing card from two strings. setDate sets bit 0x1 and setTitle sets bit 0x2, each
 * before requesting a rebind, and invalidateAll sets bit 0x4. executeBindings snapshots and clears
 * the bits under the lock. It then writes the title into feedPostTxt only when bit 0x2 or 0x4 was
 * set, and formats the date into feedTimeTxt only when bit 0x1 or 0x4 was set.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileWritingsItemLayoutBindingImpl extends ProfileWritingsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. mapBindings locates the card root and both text views
        // without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProfileWritingsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card root, feedPostTxt and feedTimeTxt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileWritingsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvetor.utilities.mentionwidget.SocialTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.feedPostTxt.setTag(null);
        this.feedTimeTxt.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 54 and 14 are the ids the title and date setters report through notifyPropertyChanged.
        // An unknown id returns false.
        if (54 == variableId) {
            setTitle((String) variable);
        }
        else if (14 == variableId) {
            setDate((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 is the title's bit; the date uses 0x1, so each setter triggers only its own
            // view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during the pass schedules
            // another one instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String title = mTitle;

        // Mask 0x6 covers a title change or a full invalidation. Example: after setDate alone the
        // flags are 0x1, so this test fails and only the date is reformatted.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedPostTxt, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers a date change or a full invalidation. The date goes through
            // simpleDateFormat rather than setText, so feedTimeTxt shows whatever that helper
            // makes of the string.
            com.lorvetor.utilities.extensions.BindingAdapterKt.simpleDateFormat(this.feedTimeTxt, date);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
