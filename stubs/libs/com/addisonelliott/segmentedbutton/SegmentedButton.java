// Stand-in for com.addisonelliott.segmentedbutton (not served): one segment of a
// SegmentedButtonGroup, a text label. A tap runs the segment's own click listener first, then
// selects the segment in its group.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class SegmentedButton extends TextView {

    public SegmentedButton(Context context) {
        this(context, null);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (getParent() instanceof SegmentedButtonGroup) {
            ((SegmentedButtonGroup) getParent()).select(this);
        }
        return true;
    }
}
