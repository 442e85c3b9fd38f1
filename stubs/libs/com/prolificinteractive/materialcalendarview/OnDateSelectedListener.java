// Stand-in for com.prolificinteractive.materialcalendarview 2.x (not served in that version).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnDateSelectedListener {
    /** Called when the user taps a day. */
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
