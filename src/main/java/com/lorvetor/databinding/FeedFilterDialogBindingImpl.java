/*
 * Concrete filter-dialog binding that maps the root LinearLayout and five child views into an
 * array with mapBindings, passes them to the base constructor, and routes clicks on signupBtn to
 * the apply listener. A long of dirty flags, guarded by synchronized(this), records pending work:
 * setApply sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags, and it attaches mCallback25 to the button only when 0x2 is set. The callback reads mApply
 * when the click happens, so a listener set after binding still takes effect without reattaching
 * the click handler.
 */
package com.lorvetor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvetor.R;

// CHECKSTYLE:OFF Generated code
@SuppressWarnings("unchecked")
public class FeedFilterDialogBindingImpl extends FeedFilterDialogBinding implements com.lorvetor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 0 (root) and 1 (signupBtn) are not
        // listed here; the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.tvFilterName, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.filterRecycler, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;

    public FeedFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signupBtn.setTag(null);
        // Tags the root with this binding so that a later bind on the same root view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback25 = new com.lorvetor.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so the first executeBindings pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 bit is replaced. Nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags; the initial all-ones value makes
            // a new binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the apply variable and is the same id passed to notifyPropertyChanged. Any other
        // id returns false, so callers can tell that the variable is not part of this layout.
        if (3 == variableId) {
            setApply((com.lorvetor.views.fragments.feed.filter.FilterSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApply(@Nullable com.lorvetor.views.fragments.feed.filter.FilterSelectionListener Apply) {
        this.mApply = Apply;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test. Changing the listener
            // therefore does no view work; the click path picks up the new value from mApply.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it at once, so several setter calls before
        // the next frame collapse into one pass.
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
            // Reading and clearing inside the lock means a setter that runs after this point marks
            // a new pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvetor.views.fragments.feed.filter.FilterSelectionListener apply = mApply;
        // Example: after construction the flags are 0x2, so the listener is attached; after
        // setApply alone they are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.signupBtn.setOnClickListener(mCallback25);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorvetor.views.fragments.feed.filter.FilterSelectionListener apply = mApply;
        // apply != null
        boolean applyJavaLangObjectNull = false;



        // The field is copied to a local before the null check, so the object that was checked is
        // the one called even if mApply changes meanwhile. With no listener set, a click does
        // nothing.
        applyJavaLangObjectNull = (apply) != (null);
        if (applyJavaLangObjectNull) {




            apply.onApply();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apply
        flag 1 (0x2L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
