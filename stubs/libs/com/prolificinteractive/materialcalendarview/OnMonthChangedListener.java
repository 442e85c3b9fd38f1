// Stand-in for com.prolificinteractive.materialcalendarview 2.x (not served in that version).
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

public interface OnMonthChangedListener {
    /** Called with the first day of the page now shown, whenever the shown page changes. */
    void onMonthChanged(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date);
}
