// Stand-in for com.addisonelliott.segmentedbutton (not served): a row of SegmentedButton children
// of which one is selected (position, from 0). The selected segment is drawn filled.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SegmentedButtonGroup extends LinearLayout {

    private static final int SELECTED_COLOR = 0xFF5E35B1;
    private static final int UNSELECTED_COLOR = 0xFFEEEEEE;
    private static final int UNSELECTED_TEXT_COLOR = 0xFF212121;

    public interface OnPositionChangedListener {
        void onPositionChanged(int position);
    }

    private int position = 0;
    @Nullable
    private OnPositionChangedListener listener;

    public SegmentedButtonGroup(Context context) {
        this(context, null);
    }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private List<SegmentedButton> buttons() {
        List<SegmentedButton> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SegmentedButton) list.add((SegmentedButton) child);
        }
        return list;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        refresh();
    }

    public int getPosition() {
        return position;
    }

    /** Selects the segment at position; the listener hears of every change. */
    public void setPosition(int position, boolean animate) {
        if (position < 0 || position == this.position) return;
        this.position = position;
        refresh();
        if (listener != null) listener.onPositionChanged(position);
    }

    public void setOnPositionChangedListener(@Nullable OnPositionChangedListener listener) {
        this.listener = listener;
    }

    void select(SegmentedButton button) {
        int index = buttons().indexOf(button);
        if (index >= 0) setPosition(index, true);
    }

    private void refresh() {
        List<SegmentedButton> list = buttons();
        for (int i = 0; i < list.size(); i++) {
            SegmentedButton button = list.get(i);
            boolean on = i == position;
            button.setSelected(on);
            button.setBackgroundColor(on ? SELECTED_COLOR : UNSELECTED_COLOR);
            button.setTextColor(on ? Color.WHITE : UNSELECTED_TEXT_COLOR);
        }
    }
}
