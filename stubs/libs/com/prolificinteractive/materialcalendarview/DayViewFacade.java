// Stand-in for com.prolificinteractive.materialcalendarview 2.x (not served in that version):
// collects the spans that decorators put on one day's number.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();

    /** The span is set over the whole day number when the day is drawn. */
    public void addSpan(@NonNull Object span) {
        spans.add(span);
    }
}
