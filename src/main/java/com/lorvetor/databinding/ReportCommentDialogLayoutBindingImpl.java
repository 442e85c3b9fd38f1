/*
 * Concrete binding for the report-comment dialog layout. A static id table lets mapBindings put
 * the four named views into slots 1 to 4 with the root in slot 0, and the constructor hands them
 * to the parent in its parameter order. There are no variables or observed fields. As a result,
 * the single dirty bit 0x1 that invalidateAll sets is only ever cleared by executeBindings, which
 * writes nothing to the views.
 */
package com.lorvetor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvetor.R;

public class ReportCommentDialogLayoutBindingImpl extends ReportCommentDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers match the indices cast in the private constructor: title 1, button 2,
        // container 3, radio group 4.
        sViewsWithIds.put(R.id.report_title_txt, 1);
        sViewsWithIds.put(R.id.report_comment_btn, 2);
        sViewsWithIds.put(R.id.report_layout, 3);
        sViewsWithIds.put(R.id.report_radio_group, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReportCommentDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are resolved: the root plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReportCommentDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in the order button, container, radio group, title, so slots
        // 2, 3, 4, 1 are passed in that order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[3]
                , (android.widget.RadioGroup) bindings[4], (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Stores nothing, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false after a pass; no view
            // values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
