// Stand-in for com.prolificinteractive.materialcalendarview 2.x (not served in that version):
// decides which days get which spans.
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface DayViewDecorator {
    boolean shouldDecorate(@NonNull CalendarDay day);

    void decorate(@NonNull DayViewFacade view);
}
